/*
 * Shows the ECG devices in one device state, with a scanning animation when the list is empty, and
 * hands taps on a device to the host Ecg24Activity. getInstance stores the state's enum name in
 * the arguments, and initView reads it back and applies it as the adapter's filter before the list
 * is attached. The host pushes each new device list through refreshRenderList, which does nothing
 * until initView has created the adapter. A tap is routed by the device's status string: sync,
 * idle, or any other status.
 */
package com.zenvavex.bd.ui.ecg.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvavex.base.base.BaseMiddleFragment
import com.zenvavex.base.utils.GlideUtil
import com.zenvavex.base.utils.UserInfoUtil
import com.zenvavex.base.view.CustomDividerLine
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.FragmentMonitorStateBinding
import com.zenvavex.bd.entity.BatchEcgInfoBean
import com.zenvavex.bd.entity.EcgDeviceBean
import com.zenvavex.bd.type.DeviceStatementType
import com.zenvavex.bd.ui.ecg.activity.Ecg24Activity
import com.zenvavex.bd.ui.ecg.adapter.EcgMonitorStateAdapter
import com.zenvavex.bd.ui.ecg.mvp.presenter.EcgScanPresenter
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgScanView

class EcgMonitorStateFragment :
    BaseMiddleFragment<IEcgScanView, EcgScanPresenter, FragmentMonitorStateBinding>(), IEcgScanView {

    companion object {
        /**
         * The state travels as its enum name under the key "type", which initRecyclerView reads
         * back and passes to the adapter's filter.
         */
        fun getInstance(type: DeviceStatementType): Fragment {
            val fragment = EcgMonitorStateFragment()
            val bundle = Bundle().apply {
                putString("type", type.name)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Created in initRecyclerView, so refreshRenderList checks isInitialized before using it.
     */
    lateinit var mAdapter: EcgMonitorStateAdapter

    private lateinit var mPageType: String

    override fun createPresenter(): EcgScanPresenter {
        return EcgScanPresenter()
    }

    override fun initView() {
        initRecyclerView()
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_monitor_state

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentMonitorStateBinding = { layoutInflater, viewGroup, _ -> FragmentMonitorStateBinding.inflate(layoutInflater, viewGroup, false) }

    private fun initRecyclerView() {
        mAdapter = EcgMonitorStateAdapter()
        arguments?.let {
            // The !! makes a bundle that lacks the "type" key throw here rather than leave the
            // filter unset.
            mPageType = it.getString("type")!!
            mAdapter.filterState(mPageType)
        }
        val itemDecoration = CustomDividerLine(
            activity!!,
            type = CustomDividerLine.ItemDividerType.RecyclerView,
        )
        // Spacing of 10 with a transparent drawable separates the items with blank space only.
        itemDecoration.setVerticalHeight(10f)
        itemDecoration.setDividerDrawable(resources.getDrawable(com.zenvavex.bd.R.color.transparent))

        mViewBinding.rlvSwipe.layoutManager = LinearLayoutManager(activity!!)
        mViewBinding.rlvSwipe.adapter = mAdapter
        mViewBinding.rlvSwipe.addItemDecoration(itemDecoration)
        mAdapter.setInnerItemClickListener(object : EcgMonitorStateAdapter.OnInnerItemClickClickListener {
            override fun onClickItem(position: Int, ecgBean: EcgDeviceBean) {
                // The status is a plain string, so it is compared against enum names, for example
                // "DEVICE_SYNC".
                if (ecgBean.deviceStatus == DeviceStatementType.DEVICE_SYNC.name) {
                    (activity as Ecg24Activity).syncEcgHttpState(ecgBean)
                } else if (ecgBean.deviceStatus == DeviceStatementType.DEVICE_IDLE.name) {
                    if (activity is Ecg24Activity) {
                        (activity as Ecg24Activity).apply {
                            // Start monitoring only when no device is currently bound
                            if (mDeviceSn.isEmpty()) {
                                // A start time of 0 is replaced with the current time, so a device
                                // with no recorded start begins monitoring from this tap.
                                if (ecgBean.ecgStartTime.toString().isEmpty() || ecgBean.ecgStartTime == 0L) {
                                    ecgBean.ecgStartTime = System.currentTimeMillis()
                                }
                                ecgBean.hospitalName = UserInfoUtil.hospitalName
                                startEcg(ecgBean,0)
                            } else {
                                // Another device serial is already bound, so the tapped device
                                // gets a notice instead of starting a second monitor.
                                showFriendNotice(ecgBean)
                            }
                        }
                    }
                } else {
                    // Any status other than sync or idle only shows the notice, and only when the
                    // host is an Ecg24Activity.
                    if (activity is Ecg24Activity) {
                        (activity as Ecg24Activity).showFriendNotice(ecgBean)
                    }
                }
            }
        })
        // The adapter shows this scanning view whenever its list is empty.
        mAdapter.setEmptyView(getScanView())
    }

    private fun getScanView(): View {
        val startView =
            LayoutInflater.from(activity).inflate(R.layout.layout_ecg_scan, mViewBinding.rlvSwipe, false)
        // The scanning GIF is loaded into the view, with the second resource as its placeholder
        // image.
        GlideUtil.imageHolderResGif(
            startView.findViewById<ImageView>(R.id.iv_scanGif),
            R.mipmap.ic_ecg_scanning_fig,
            R.mipmap.ic_ecg_device_undound_bg_fig)
        return startView
    }

    /**
     * Replaces the whole list with the new data. Calls made before initView are silently dropped.
     */
    fun refreshRenderList(datas: MutableList<EcgDeviceBean>) {
        if (this::mAdapter.isInitialized) {
            mAdapter.setNewInstance(datas)
        }
    }

    /**
     * The batch-info result is not used by this screen.
     */
    override fun onRevertBatchInfoSuccess(result: BatchEcgInfoBean) {
    }

}
