/*
 * Shows the outcome of one device measurement for a patient, either blood pressure with heart rate
 * or blood glucose. Callers start it through action, passing the patient id and the result
 * serialized as JSON. init reads both extras, deserializes the result into a
 * DeviceInspectResultBean and, by its type, hides the card for the other measurement and fills the
 * remaining views. initData does nothing and this class makes no calls to its presenter, so all
 * the work happens once, in init.
 */
package com.zenvavex.bd.ui.monitor.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.utils.JsonUtils
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityBloodMonitorResultBinding
import com.zenvavex.bd.entity.DeviceInspectResultBean
import com.zenvavex.bd.type.EquipmentResourceType
import com.zenvavex.bd.type.GlucoseDetectType
import com.zenvavex.bd.ui.monitor.mvp.presenter.BloodMonitorResultPresenter
import com.zenvavex.bd.ui.monitor.mvp.view.IBloodMonitorResultView
import com.orhanobut.logger.Logger
import java.text.SimpleDateFormat

/**
 * 详细的监测血压,血糖界面
 */
class BloodMonitorResultActivity :
    BaseMiddleActivity<IBloodMonitorResultView, BloodMonitorResultPresenter, ActivityBloodMonitorResultBinding>(),
    IBloodMonitorResultView {

    /**
     * The measurement parsed from the "result" extra. It stays null if there is no intent or the
     * deserializer returns null, and then no values are shown.
     */
    var mResult: DeviceInspectResultBean? = null
    var mPatientUserId: String = ""
    override fun initData() {
    }

    override fun getViewBinding(): ActivityBloodMonitorResultBinding {
        return ActivityBloodMonitorResultBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): BloodMonitorResultPresenter {
        return BloodMonitorResultPresenter()
    }

    override fun init() {
        intent?.let {
            // The !! throws if the starting intent lacks a "patientUserId" extra; action always
            // puts one in.
            mPatientUserId = it.getStringExtra("patientUserId")!!
            mResult = JsonUtils.deserialize(
                it.getStringExtra("result"),
                DeviceInspectResultBean::class.java
            )
        }
        mViewBinding.toolbar.setBackListener { finish() }

        // Only the two type strings below are handled; any other type leaves both cards visible
        // and unfilled.
        mResult?.let { bean ->
            when (bean.type) {
                "BLOOD_PRESSURE_METER" -> {//血压
                    // Blood-pressure results hide the glucose card.
                    mViewBinding.cvGlucose.visibility = View.GONE
                    mViewBinding.tvMonitorResultTitle.text = "已完成血压监测"
                    mViewBinding.llBloodPressureDigitBoard.tvBloodLowPressureValue.text =
                        bean.result.bloodMeasureLow.value
                    mViewBinding.llBloodPressureDigitBoard.tvBloodShrinkValue.text =
                        bean.result.bloodMeasureHigh.value
                    // The progress bars take Ints, so the values must be whole-number strings:
                    // "135" gives 135, while "135.5" makes toInt throw NumberFormatException.
                    mViewBinding.llBloodHighPressureProgress.setValue(bean.result.bloodMeasureHigh.value.toInt())
                    mViewBinding.llBloodLowPressureProgress.setValue(bean.result.bloodMeasureLow.value.toInt())
                    mViewBinding.llBloodPressureDigitBoard.tvMonitorBloodDetectType.text =
                        EquipmentResourceType.BLUE_TOOTH.des//= 血压检测类型
                    // Every date on this screen is the clock time when init runs, not a time taken
                    // from the result.
                    mViewBinding.llBloodPressureDigitBoard.tvMonitorBloodPressureDate.text =
                        SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(System.currentTimeMillis())//= 血压检测时间
                    mViewBinding.llInspectHeartDigitBoard.tvHeartValue.text =
                        bean.result.p.value   //心率
                    mViewBinding.llInspectHeartDigitBoard.tvInspectHeartTime.text =
                        SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(System.currentTimeMillis())//心率检测时间
                    mViewBinding.llInspectHeartDigitBoard.tvHeartResourceType.text =
                        EquipmentResourceType.BLUE_TOOTH.des  //心率检测类型
                    // The heart-rate value must also be a whole-number string, for the same toInt
                    // reason.
                    mViewBinding.pvHeartProgress.setValue(bean.result.p.value.toInt())  //心率进度条


                }

                "GLUCOSE_METER" -> {//血糖
                    // Glucose results hide the blood-pressure card instead.
                    mViewBinding.llBloodResult.visibility = View.GONE
                    mViewBinding.tvMonitorResultTitle.text = "已完成血糖监测"
                    mViewBinding.tvBloodGlucoseValue.text = bean.result.GLU.value  //= 血糖值
                    Logger.i("血糖值：${bean.result.GLU.value}")

                    // The text joins the Bluetooth source label and the detect type translated by
                    // GlucoseDetectType with " | ".
                    mViewBinding.tvMonitorGlucoseDetectType.text =
                        EquipmentResourceType.BLUE_TOOTH.des + " | " + GlucoseDetectType.getTransferCN(
                            bean.glucoseDetectType
                        ) //= 血糖检测类型
                    // Glucose is parsed as a Float, so a reading of "5.6" becomes 5.6f; a
                    // non-numeric string throws.
                    mViewBinding.pvBloodGlucose.setValue(bean.result.GLU.value.toFloat())//= 血糖进度条
                    mViewBinding.tvMonitorGlucoseDate.text =
                        SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(
                            System.currentTimeMillis()
                        )//= 血糖检测时间
                }

            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_blood_monitor_result
    }

    companion object {
        /**
         * Entry point for this screen. result must be JSON that JsonUtils can turn into a
         * DeviceInspectResultBean, and patientUserId is required because init asserts it is
         * present.
         */
        fun action(context: Context, patientUserId: String, result: String) {
            context.startActivity(
                Intent(
                    context,
                    BloodMonitorResultActivity::class.java
                ).putExtra("patientUserId", patientUserId).putExtra("result", result)
            )
        }
    }
}
