/*
 * Unbinds a device from a patient after the user picks a reason and re-types the device serial
 * number. A caller starts it through action or actionForResult, which pass the patient id, the
 * serial, the equipment type name and optionally a caller class name as extras; init copies these
 * into fields. The reason dialog stores the chosen key in unBindReason, which the confirm step
 * later reads. The user then passes validation and a warning dialog, and the presenter request is
 * chosen by type. onUnBindSuccess then either returns a result code to the caller or broadcasts a
 * list refresh.
 */
package com.zenvavex.bd.ui.ecg.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.bean.EventBusConstants
import com.zenvavex.base.bean.EventBusMessageBean
import com.zenvavex.base.utils.UserInfoUtil
import com.zenvavex.base.view.CommonSetupDialogUtil
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityEcgUnbindBinding
import com.zenvavex.bd.dialog.ListSingleAttachNoteDialogMethodUtil
import com.zenvavex.bd.type.EquipmentType
import com.zenvavex.bd.type.UnbindReasonStatus
import com.zenvavex.bd.ui.ecg.mvp.presenter.EcgUnbindPresenter
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgUnbindView
import com.hjq.toast.ToastUtils
import org.greenrobot.eventbus.EventBus

class UnbindEquipmentActivity:BaseMiddleActivity<IEcgUnbindView,EcgUnbindPresenter,ActivityEcgUnbindBinding>(),IEcgUnbindView {

    companion object{

        /**
         * 24小时动态心电解绑
         */
        const val REQUEST_ECG24_UNBIND_CODE = 0x1002
        /**
         * Result code set in onUnBindSuccess only when the launching class name matches
         * Ecg24Activity.
         */
        const val RESULT_ECG24_UNBIND_CODE = 0x1003

        @JvmStatic
        fun action(context: Context,patientUserId: String, deviceSn: String,type: EquipmentType){
            val intent = Intent(context, UnbindEquipmentActivity::class.java)
            intent.putExtra("patientUserId", patientUserId)
            intent.putExtra("deviceSn", deviceSn)
            // The type travels as the enum constant's name; the screen matches these exact
            // strings, so renaming a constant stops its branches from matching.
            intent.putExtra("type",type.name)
            context.startActivity(intent)
        }

        /**
         * Casts context to Activity, so a non-Activity context throws ClassCastException; the
         * result arrives with request code REQUEST_ECG24_UNBIND_CODE.
         */
        fun actionForResult(context: Context,patientUserId: String, deviceSn: String,clazz:String,type: EquipmentType){
            val intent = Intent(context, UnbindEquipmentActivity::class.java)
            intent.putExtra("patientUserId", patientUserId)
            intent.putExtra("deviceSn", deviceSn)
            intent.putExtra("clazz", clazz)
            intent.putExtra("type",type.name)
            (context as Activity).startActivityForResult(intent, REQUEST_ECG24_UNBIND_CODE)
        }

    }


    override fun getViewBinding(): ActivityEcgUnbindBinding {
        return ActivityEcgUnbindBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): EcgUnbindPresenter {
        return EcgUnbindPresenter()
    }

    lateinit var mPatientUserId:String
    lateinit var mDeviceSn:String
    lateinit var mClazz:String
    /**
     * Raw reason key from the reason dialog, sent as unbindReason; the displayed text is its
     * Chinese label.
     */
    var unBindReason:String = ""
    lateinit var mUnBindType:String
    override fun getLayoutId(): Int {
        return R.layout.activity_ecg_unbind
    }

    override fun init() {
        val intent = intent
        if (intent != null) {
            // The !! throws if either extra is missing; both launchers always supply them.
            mPatientUserId = intent.getStringExtra("patientUserId")!!
            mDeviceSn = intent.getStringExtra("deviceSn")!!
            // A missing clazz or type becomes an empty string, so no type-specific branch runs.
            mClazz = intent.getStringExtra("clazz") ?: ""
            mUnBindType = intent.getStringExtra("type") ?: ""
        }
        initView()
    }

    override fun initData() {
        //注意：如该设备损坏或丢失，即可解除绑定关系；注意会将该设备中的数据清除，解除关系之后，即可与其他人进行绑定。
        if (mUnBindType == "BLOOD_PRESSURE_METER" || mUnBindType == "GLUCOSE_METER"){
            mViewBinding.tvUnbindHint.text =
                """注意：如该设备损坏或丢失，即可解除绑定关系；注意会将该设备中的数据清除，解除关系之后，即可与其他人进行绑定。""".trimIndent()
        }
    }

    private fun initView() {
        mViewBinding.toolbar.setBackListener { v: View? -> finish() }
        // The field is uninitialized only if the intent was null; the serial is appended after the
        // label's existing text.
        if (this::mDeviceSn.isInitialized) {
            mViewBinding.deviceTvBindSn.text = mViewBinding.deviceTvBindSn.text.toString() + mDeviceSn
        }
        // Fills the input with the expected serial only when the field is blank after trimming, so
        // typed text is never overwritten.
        mViewBinding.tvAutoFull.setOnClickListener { v: View? ->
            if (mViewBinding.delInputDeviceSn.editText.text.toString().trim().length == 0) {
                mViewBinding.delInputDeviceSn.editText.setText(mDeviceSn)
            }
        }
        mViewBinding.deviceTvUnBindReason.setOnClickListener{v:View? -> showUnbindReasonDialog()  }
        mViewBinding.tvUnbindEcg.setOnClickListener { v: View? -> checkInputValid() }

    }

    /**
     * Checks run in order: reason chosen, serial entered, serial matches. For example, " AB12 "
     * passes against "AB12" because the input is trimmed first.
     */
    private fun checkInputValid() {
        // Tests the displayed label rather than unBindReason, so it relies on the label starting
        // empty.
        if (TextUtils.isEmpty(mViewBinding.deviceTvUnBindReason.getText().toString().trim())) {
            ToastUtils.show("请选择解绑原因")
            return
        }
        if (TextUtils.isEmpty(mViewBinding.delInputDeviceSn.editText.getText().toString().trim())
        ) {
            ToastUtils.show("请输入解绑设备的SN编号")
            return
        }
        if (mViewBinding.delInputDeviceSn.editText.getText().toString().trim() != mDeviceSn) {
            ToastUtils.show("设备SN错误")
            return
        }
        showWarnDialog()
    }

    private fun showWarnDialog() {
        val setupDialogUtil = CommonSetupDialogUtil(this, true, true)
        setupDialogUtil.setTitle("提示")
        var info = ""
        // Types other than these three leave info empty, and the dialog shows no content.
        when(mUnBindType){
            "ECG_FILE" ->{
                info =  "解除绑定关系会将心电\n设备中的数据清除，确定解绑？"
            }
            "BLOOD_PRESSURE_METER","GLUCOSE_METER"->{
                info = "解除绑定关系后数据无法记录，确定解绑？"
            }
        }
        setupDialogUtil.setContent(info)
        setupDialogUtil.setWarnNotice("此操作需谨慎执行！")
        setupDialogUtil.setCancelText("取消")
        setupDialogUtil.setConfirmText("确认")
        setupDialogUtil.setmListener(object : CommonSetupDialogUtil.ICallBackListener {
            override fun clickCancel() {
                setupDialogUtil.dismiss()
            }

            override fun clickConfirm() {
                setupDialogUtil.dismiss()
                // LinkedHashMap keeps the parameters in insertion order.
                val params: MutableMap<String, String> = LinkedHashMap()
                params["deviceSn"] = mDeviceSn
                params["patientUserId"] = mPatientUserId
                params["hospitalId"] = UserInfoUtil.getHospitalId()
                params["unbindReason"] = unBindReason
                // For an unrecognized type, no request is sent and confirming only closes the
                // dialog.
                when(mUnBindType){
                    "ECG_FILE" -> {
                        mPresenter.deleteEcgEquipmentStateInfo(params)
                    }
                    "BLOOD_PRESSURE_METER","GLUCOSE_METER"->{
                        // Only the meter endpoint receives equipmentType, set to the same type
                        // name.
                        params["equipmentType"] = mUnBindType
                        mPresenter.unBindBloodPressureOrGlucose(params)
                    }
                }

            }
        })
        setupDialogUtil.show()
    }

    private fun showUnbindReasonDialog() {

        val dialogUtil = ListSingleAttachNoteDialogMethodUtil(this,true,true)
        // Glucose meters reuse the blood pressure meter's reason list; other types look up their
        // own.
        when(mUnBindType){
            "GLUCOSE_METER" -> dialogUtil.syncMethodList(UnbindReasonStatus.getTransferIndexList("BLOOD_PRESSURE_METER"))
            else -> dialogUtil.syncMethodList(UnbindReasonStatus.getTransferIndexList(mUnBindType))
        }
        dialogUtil.setListener { s ->
            unBindReason = s
            mViewBinding.deviceTvUnBindReason.text = UnbindReasonStatus.getTransferCN(s)
            // The note line is made visible only when the chosen reason has a non-empty note; this
            // listener never hides it.
            if (UnbindReasonStatus.getTransferNote(s).isNotEmpty()){
                mViewBinding.deviceTvUnBindReasonNote.visibility = View.VISIBLE
                mViewBinding.deviceTvUnBindReasonNote.text= "注："+UnbindReasonStatus.getTransferNote(s)
            }
        }
        dialogUtil.show()
    }

    override fun onUnBindSuccess() {
        // Compares against Ecg24Activity's simple name, which only actionForResult can pass.
        if (mClazz.isNotEmpty() && mClazz == Ecg24Activity::class.simpleName){
            setResult(RESULT_ECG24_UNBIND_CODE)
            finish()
        }else{
            //刷新监测列表
            EventBus.getDefault().post(
                EventBusMessageBean(
                    EventBusConstants.EVENT_BUS_REPEAT_REFRESH_MONITOR_LIST.flag,"更新体检列表")
            )
            finish()
        }

    }

}
