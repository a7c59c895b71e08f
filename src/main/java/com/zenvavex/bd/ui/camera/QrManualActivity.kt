/*
 * Lets the user type an examination number instead of scanning it. The confirm button runs
 * checkInputQrCode, which requires non-empty numeric text of at least 12 characters. Valid text is
 * broadcast on the default EventBus with the manual-code flag and the screen closes; invalid input
 * only shows a toast and keeps the screen open.
 */
package com.zenvavex.bd.ui.camera

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.bean.EventBusConstants
import com.zenvavex.base.bean.EventBusMessageBean
import com.zenvavex.base.utils.RegularUtil
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityEcgMonitorManualQrBinding
import com.zenvavex.bd.ui.camera.mvp.presenter.QrManualPresenter
import com.zenvavex.bd.ui.camera.mvp.view.IQManualView
import com.hjq.toast.ToastUtils

import org.greenrobot.eventbus.EventBus

/**
 * 二维码手动录入
 * */
class QrManualActivity : BaseMiddleActivity<IQManualView, QrManualPresenter, ActivityEcgMonitorManualQrBinding>(),
    IQManualView {
    override fun getLayoutId(): Int {
        return R.layout.activity_ecg_monitor_manual_qr
    }

    override fun getViewBinding(): ActivityEcgMonitorManualQrBinding {
        return ActivityEcgMonitorManualQrBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): QrManualPresenter {
        return QrManualPresenter()
    }

    override fun initData() {

    }

    override fun init() {
        initView()
    }

    fun initView(){

        mViewBinding.toolbar.setBackListener() {
            finish()
        }

        mViewBinding.cmbBuildArchive.setOnClickListener {
            checkInputQrCode()
        }


    }

    private fun checkInputQrCode(){
        val textSN = mViewBinding.delInputDeviceSn.editText.text.toString()
        if (!TextUtils.isEmpty(textSN)) {
            // Unlike the camera screen's exact 12-digit rule, longer numeric input passes here: a
            // 13-digit number is posted, while an 11-digit one is refused.
            if (textSN.length < 12 || !RegularUtil.isNumeric(textSN)) {
                ToastUtils.show("请填写正确的体检单号")
            } else {
                // The number is posted rather than returned as an activity result, so only
                // EventBus subscribers to this flag receive it.
                EventBus.getDefault().post(
                    EventBusMessageBean(
                        EventBusConstants.EVENT_BUS_REPEAT_QR_MANUAL_CODE.flag,
                        "手动录入体检单号", textSN
                    )
                )
                finish()
            }
        } else {
            ToastUtils.show("请输入体检单号")
        }
    }

    companion object {
        /**
         * Started with plain startActivity, so no result is expected.
         */
        fun action(context: Context) {
            context.startActivity(Intent(context, QrManualActivity::class.java))

        }
    }


}
