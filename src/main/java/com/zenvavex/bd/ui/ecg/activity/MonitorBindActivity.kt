/*
 * Binds a monitoring device's serial number to a patient. A caller starts the screen through
 * action with a patient id and an equipment type. init reads both extras before initView sets the
 * label and cover image and wires the scan and bind buttons. A scan opens QrCameraActivity for a
 * result, and onActivityResult writes the scanned code into the serial field. Binding validates
 * the input, builds a parameter map for the presenter, and the presenter's callback
 * bindEquipmentResult posts a refresh event and closes the screen.
 */
package com.zenvavex.bd.ui.ecg.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.bean.EventBusConstants
import com.zenvavex.base.bean.EventBusMessageBean
import com.zenvavex.base.utils.UserInfoUtil
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityBindMonitorBinding
import com.zenvavex.bd.type.EquipmentType
import com.zenvavex.bd.ui.camera.QrCameraActivity
import com.zenvavex.bd.ui.ecg.mvp.presenter.BindMonitorPresenter
import com.zenvavex.bd.ui.ecg.mvp.view.IBindMonitorView
import com.pelvaza.permissionx.utils.PermissionX
import com.hjq.toast.ToastUtils
import org.greenrobot.eventbus.EventBus

class MonitorBindActivity : BaseMiddleActivity<IBindMonitorView, BindMonitorPresenter, ActivityBindMonitorBinding>(), IBindMonitorView {

    /**
     * Patient id from the intent extra, or an empty string when the extra is absent; it is sent as
     * is in the bind request.
     */
    var mUserId = ""

    /**
     * Holds an EquipmentType name, compared against literal strings here; any other value keeps
     * the layout's default label and cover and skips the length check.
     */
    var mEquipmentType: String = ""

    companion object {
        const val USER_ID = "userId"
        const val EQUIPMENT_TYPE = "equipmentType"

        /**
         * Request code handed to QrCameraActivity and matched in onActivityResult to recognise the
         * scan result.
         */
        const val MONITOR_SCAN_RESULT_CODE = 0x100100

        @JvmStatic
        fun action(context: Context, patientUserId: String, type: EquipmentType) {
            val intent = Intent(context, MonitorBindActivity::class.java)
            intent.putExtra(USER_ID, patientUserId)
            // The enum's name is sent as a string, so the receiving side compares strings, not
            // enum values.
            intent.putExtra(EQUIPMENT_TYPE, type.name)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityBindMonitorBinding {
        return ActivityBindMonitorBinding.inflate(layoutInflater)
    }

    override fun getLayoutId(): Int = R.layout.activity_bind_monitor

    override fun createPresenter(): BindMonitorPresenter {
        return BindMonitorPresenter()
    }

    override fun initData() {

    }

    override fun init() {
        // Extras must be read before initView, because its when branches depend on mEquipmentType.
        intent?.let {
            mUserId = it.getStringExtra(USER_ID) ?: ""
            mEquipmentType = it.getStringExtra(EQUIPMENT_TYPE) ?: ""
        }
        initView()
    }

    private fun initView() {
        val context = this
        mViewBinding.toolbar.setBackListener { finish() }

        when (mEquipmentType) {
            "BLOOD_PRESSURE_METER" -> {
                mViewBinding.tvBindMonitorName.text = "血压计"
                mViewBinding.ivEquipmentCover.setImageResource(R.mipmap.ic_monitor_blood_template)
            }
            "GLUCOSE_METER" -> {
                mViewBinding.tvBindMonitorName.text = "血糖仪"
                mViewBinding.ivEquipmentCover.setImageResource(R.mipmap.ic_monitor_glucose_template)
            }
        }

        mViewBinding.llScanQr.setOnClickListener {
            // With the camera permission already granted, the camera opens at once; otherwise it
            // opens only if the request grants it, and a refusal does nothing.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                val permissions = arrayOf(Manifest.permission.CAMERA)
                PermissionX.request1(context, *permissions) { allGranted, _ ->
                    if (allGranted) {
                        QrCameraActivity.actionForResult(
                            context,
                            MONITOR_SCAN_RESULT_CODE,
                            mEquipmentType
                        )
                    }
                }
            } else {
                QrCameraActivity.actionForResult(
                    context,
                    MONITOR_SCAN_RESULT_CODE,
                    mEquipmentType
                )
            }
        }

        mViewBinding.btnBindMonitor.setOnClickListener {
            val deviceSn = mViewBinding.delMonitorSn.editText.text.toString()
            if (deviceSn.isEmpty()) {
                ToastUtils.show("设备号不能为空")
                return@setOnClickListener
            }
            //格式验证
            when (mEquipmentType) {
                "GLUCOSE_METER" -> {
                    // Only the length is checked: an 11-character glucose serial passes and a
                    // 12-character one is rejected; blood pressure serials need exactly 15
                    // characters, and other types accept any non-empty value.
                    if (deviceSn.length != 11) {
                        ToastUtils.show("设备号无效")
                        return@setOnClickListener
                    }
                }
                "BLOOD_PRESSURE_METER" -> {
                    if (deviceSn.length != 15) {
                        ToastUtils.show("设备号无效")
                        return@setOnClickListener
                    }
                }
            }

            val param = mutableMapOf<String, Any>("equipmentType" to mEquipmentType)// 设备类型
            param["patientUserId"] = mUserId // 患者id

            param["deviceSn"] = deviceSn // 设备号
            // A missing hospital id stops the request before it reaches the presenter.
            if (UserInfoUtil.getHospitalId().isEmpty()) {
                ToastUtils.show("医院id不能为空")
                return@setOnClickListener
            }
            param["hospitalId"] = UserInfoUtil.getHospitalId() // 医院id

            // The presenter reports success through bindEquipmentResult.
            mPresenter.bindMonitorSn(param)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code is accepted; only the request code and non-null data are checked before
        // the "RESULT_BAR_CORD" extra is read.
        if (requestCode == MONITOR_SCAN_RESULT_CODE && data != null) {
            val barResult = data.getStringExtra("RESULT_BAR_CORD")
            if (TextUtils.isEmpty(barResult)) {
                ToastUtils.show("条形码无效")
                return
            }
            // The scanned value only fills the field, so the user still presses bind and the
            // length checks still apply.
            mViewBinding.delMonitorSn.editText.setText(barResult)
        }
    }

    override fun bindEquipmentResult(result: String) {
        ToastUtils.show("绑定设备成功")
        // The refresh event lets monitor list screens reload before this screen finishes.
        EventBus.getDefault()
            .post(EventBusMessageBean(EventBusConstants.EVENT_BUS_REPEAT_REFRESH_MONITOR_LIST.flag, "绑定设备成功"))
        finish()
    }

}
