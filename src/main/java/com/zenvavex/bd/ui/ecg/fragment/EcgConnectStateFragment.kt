/*
 * Shows the ECG device's connection state as the caller invokes onConnecting, onConnectTimeout or
 * onConnected, each of which swaps the status icon and text in the bound layout. The serial number
 * comes from UserAndDeviceBiz.sn and is shown blank when null. It is refreshed on resume and in
 * the connecting and timeout states, while onConnected keeps whatever serial was last shown.
 */
package com.zenvavex.bd.ui.ecg.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvavex.base.base.BaseMiddleFragment
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.FragmentMonitorConnectStateBinding
import com.zenvavex.bd.ui.ecg.mvp.presenter.EcgScanChildPresenter
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgScanChildView
import com.evmelor.sdk.ecg.biz.UserAndDeviceBiz

class EcgConnectStateFragment :
        BaseMiddleFragment<IEcgScanChildView, EcgScanChildPresenter, FragmentMonitorConnectStateBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_monitor_connect_state

    companion object {
        /**
         * Returns a new instance on each call, with no arguments attached.
         */
        fun getInstance(): Fragment {
            return EcgConnectStateFragment()
        }
    }

    override fun initData() {
    }

    override fun initView() {

    }

    /**
     * Writes straight into mViewBinding, so it is meant to be called while the fragment's view
     * exists.
     */
    fun onConnecting() {
        mViewBinding.tvEcgMonitorSn.text = UserAndDeviceBiz.sn ?: ""
        mViewBinding.ivEcgMonitorConnectState.setImageResource(R.mipmap.ic_ecg_connecting_state)
        mViewBinding.tvEcgMonitorConnectState.text = ("设备连接中")
    }

    fun onConnectTimeout() {
        mViewBinding.tvEcgMonitorSn.text = UserAndDeviceBiz.sn ?: ""
        mViewBinding.ivEcgMonitorConnectState.setImageResource(R.mipmap.ic_ecg_connect_fail_state)
        mViewBinding.tvEcgMonitorConnectState.text = ("设备连接超时")
    }

    /**
     * Leaves the serial text as set by an earlier call or by onResume.
     */
    fun onConnected() {
        mViewBinding.ivEcgMonitorConnectState.setImageResource(R.mipmap.ic_ecg_connect_success_state)
        mViewBinding.tvEcgMonitorConnectState.text = ("设备连接成功")
    }

    override fun createPresenter(): EcgScanChildPresenter = EcgScanChildPresenter()
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentMonitorConnectStateBinding {
        // Passes false so the inflated view is not attached to the parent here.
        return { inflater, parent, s ->
            FragmentMonitorConnectStateBinding.inflate(
                    inflater,
                    parent,
                    false
            )
        }
    }

    override fun onResume() {
        super.onResume()
        mViewBinding.tvEcgMonitorSn.text = UserAndDeviceBiz.sn ?: ""
    }
}
