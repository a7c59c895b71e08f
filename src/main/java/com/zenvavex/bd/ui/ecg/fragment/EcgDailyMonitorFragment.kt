/*
 * Drives the daily ECG monitoring screen from caller callbacks. monitorCountTime shows a
 * three-second preparation countdown followed by a sixty-second measurement countdown.
 * syncEcgOffStatue switches between the monitoring and lead-off messages, and
 * syncDeviceElectricityRate sizes the battery bar and picks its icon. onResume resets the status
 * to preparing and reloads the device serial.
 */
package com.zenvavex.bd.ui.ecg.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvavex.base.base.BaseMiddleFragment
import com.zenvavex.base.utils.DisplayHelperUtil
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.FragmentEcgDailyMonitorStateBinding
import com.zenvavex.bd.ui.ecg.mvp.presenter.EcgScanChildPresenter
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgScanChildView
import com.evmelor.sdk.ecg.biz.UserAndDeviceBiz
import com.orhanobut.logger.Logger
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * 心电每日监测
 */
class EcgDailyMonitorFragment :
        BaseMiddleFragment<IEcgScanChildView, EcgScanChildPresenter, FragmentEcgDailyMonitorStateBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_ecg_daily_monitor_state

    companion object {
        fun getInstance(): Fragment {
            return EcgDailyMonitorFragment()
        }
    }

    override fun initData() {
    }

    override fun initView() {

    }

    override fun createPresenter(): EcgScanChildPresenter = EcgScanChildPresenter()

    @SuppressLint("WrongConstant")
    fun monitorCountTime(time: Int) {
        // Ticks of 3 and above count the measurement down: tick 3 shows 60s, tick 30 shows 33s and
        // tick 63 shows 0s.
        if (time >= 3) {
            mViewBinding.tvTimer.text = "${60 - (time - 3)}s"
        } else {
            // Ticks 0 to 2 show 3s, 2s and 1s while the status reads preparing.
            var textTime = (3 - time)
            if (textTime <= 0) textTime = 0
            mViewBinding.tvConnectState.text = ("准备中")
            mViewBinding.tvTimer.text = "${textTime}s"
        }
        // 0 is View.VISIBLE passed as a raw int, hence the lint suppression.
        mViewBinding.clConnect.visibility = 0
        mViewBinding.tvDeviceSn.text = UserAndDeviceBiz.sn
    }

    fun syncEcgOffStatue(leadsFail: Int) {
        // Any non-zero lead-off flag shows the reattach prompt; zero means monitoring.
        if (leadsFail != 0) {
            mViewBinding.tvConnectState.text = ("导联脱落，请贴紧心电仪")
        } else {
            mViewBinding.tvConnectState.text = ("监测中")
        }
    }

    fun syncDeviceElectricityRate(value: Int) {
        Logger.i("电量:$value")
        var rateValue = value
        // Clamps to 0..100 for the icon choice and bar width, while the label shows the raw value.
        if (rateValue <= 0) rateValue = 0
        if (rateValue > 100) rateValue = 100
        mViewBinding.flBattery.visibility = 0
        mViewBinding.tvBatteryWarnValue.text = "${value}%"
        var drawableRes = 0
        // 21–80 uses the warning icon, 81–100 the full icon and 0–20 the low icon.
        drawableRes = if (rateValue >= 21 && rateValue < 81) {
            R.mipmap.ic_max_battery_warn
        } else if (rateValue >= 81 && rateValue < 101) {
            R.mipmap.ic_max_battery_full
        } else {
            R.mipmap.ic_max_battery_low
        }
        // Locale.US forces a dot separator, so toFloat can parse the formatted text in any device
        // locale.
        val df = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
        val ivElectricity = mViewBinding.ivBatteryWarnValue
        val layoutParams = ivElectricity.layoutParams
        val width = DisplayHelperUtil.dp2px(context, 79f)
        val scale = rateValue / 100.0

        df.format(scale).toFloat()
        // The bar is 79dp scaled by the rate: at 45% the ratio 0.45 gives 0.45 × 79dp in pixels,
        // truncated to an int.
        layoutParams.width = (df.format(scale).toFloat() * width).toInt()
        ivElectricity.layoutParams = layoutParams
        ivElectricity.setImageResource(drawableRes)
    }


    override fun onResume() {
        super.onResume()
        mViewBinding.tvDeviceSn.text = UserAndDeviceBiz.sn
        mViewBinding.tvConnectState.text = "准备中"
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentEcgDailyMonitorStateBinding {
        return { inflater, prent, s ->
            FragmentEcgDailyMonitorStateBinding.inflate(inflater, prent, false)
        }
    }


}
