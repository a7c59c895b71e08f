/*
 * Screen for unbinding an ECG device from a patient once the user has picked a reason and retyped
 * the device SN. init reads the patient id, SN and optional caller class name from the intent
 * extras that action or actionForResult put there. The reason dialog stores the chosen key in
 * unbindReason and shows its label. The unbind button validates the input and opens a warning
 * dialog whose confirm sends the parameters to the presenter. When onUnBindSuccess is invoked, the
 * screen either returns a result code to Ecg24Activity or posts an EventBus refresh message, and
 * then finishes.
 */
package com.zenvavex.bd.ui.ecg.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.zenvavex.base.base.BaseActivity
import com.zenvavex.base.bean.EventBusConstants
import com.zenvavex.base.bean.EventBusMessageBean
import com.zenvavex.bd.dialog.ListSingleAttachNoteDialogMethodUtil
import com.zenvavex.bd.type.EquipmentType
import com.zenvavex.bd.type.UnbindReasonStatus
import com.zenvavex.base.utils.UserInfoUtil
import com.zenvavex.base.view.CommonSetupDialogUtil
import com.zenvavex.bd.R
import com.zenvavex.bd.ui.ecg.mvp.presenter.EcgUnbindPresenter
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgUnbindView
import com.zenvavex.bd.ui.view.TopToolbar
import com.hjq.toast.ToastUtils
import kotlinx.android.synthetic.main.activity_ecg_unbind.*
import org.greenrobot.eventbus.EventBus
import com.zenvavex.bd.databinding.ActivityEcgUnbindBinding

class EcgUnbindActivity : BaseActivity<IEcgUnbindView, EcgUnbindPresenter, ActivityEcgUnbindBinding>(), IEcgUnbindView {

    /**
     * SN supplied by the launcher; it is both the value auto-fill writes and the only value the
     * typed SN may match.
     */
    lateinit var mDeviceSn: String
    lateinit var mPatientUserId: String
    /**
     * Simple class name of the caller; it is empty when the screen is launched through action, and
     * it decides how onUnBindSuccess ends.
     */
    lateinit var mClazz: String

    override fun createPresenter(): EcgUnbindPresenter {
        return EcgUnbindPresenter()
    }

    override fun getViewBinding() = ActivityEcgUnbindBinding.inflate(layoutInflater)

    override fun getLayoutId(): Int {
        return R.layout.activity_ecg_unbind;
    }

    override fun initData() {
    }

    override fun init() {
        intent?.let {
            // The !! throws if the extra is missing; both launchers always put PatientUserId and
            // deviceSn.
            mPatientUserId = it.getStringExtra("PatientUserId")!!
            mDeviceSn = it.getStringExtra("deviceSn")!!
            // action puts no clazz extra, so this falls back to the empty string.
            mClazz = it.getStringExtra("clazz") ?: ""
        }
        initView()
    }

    private fun initView() {
        initTopToolbar()
        // mDeviceSn is only assigned inside the intent block, so the check avoids an
        // UninitializedPropertyAccessException; the SN is appended to the label's existing text.
        if (::mDeviceSn.isInitialized) {
            device_tv_bindSn.text = device_tv_bindSn.text.toString() + mDeviceSn
        }
        // Auto-fill only writes the expected SN when the field is blank or whitespace; existing
        // input is left as typed.
        tv_autoFull.setOnClickListener {
            val input = del_inputDeviceSn.editText.text.toString()
            if (input.trim().isEmpty()) {
                del_inputDeviceSn.editText.setText(mDeviceSn)
            }
        }
        device_tv_unBindReason.setOnClickListener { showUnbindReasonDialog() }
        tv_unbindEcg.setOnClickListener { checkInputValid() }
    }

    /**
     * The checks run in order: the reason label, then whether an SN was typed, then whether it
     * matches. The first failure shows a toast and stops, and the reason check reads the label
     * text rather than the unbindReason field.
     */
    private fun checkInputValid() {
        val unbindReason = device_tv_unBindReason.text.toString()
        if (TextUtils.isEmpty(unbindReason.trim())){
            ToastUtils.show("请选择解绑原因")
            return
        }
        val deviceSn = del_inputDeviceSn.editText.text.toString()
        if (TextUtils.isEmpty(deviceSn.trim())){
            ToastUtils.show("请输入解绑设备的SN编号")
            return
        }
        // The input is trimmed but mDeviceSn is not. With mDeviceSn "A1", typing " A1 " opens the
        // warning, while "A2" shows the SN error toast.
        if (del_inputDeviceSn.editText.text.toString().trim() != mDeviceSn) {
            ToastUtils.show("设备SN错误")
        } else {
            showWarnDialog()
        }
    }

    /**
     * Nothing is sent until the user confirms; cancel only closes the dialog.
     */
    private fun showWarnDialog() {
        CommonSetupDialogUtil(this, true, true).apply {
            setTitle("提示")
            setContent("解除绑定关系会将心电\n设备中的数据清除，确定解绑？")
            setWarnNotice("此操作需谨慎执行！")
            setCancelText("取消")
            setConfirmText("确认")
            setmListener(object : CommonSetupDialogUtil.ICallBackListener {
                override fun clickCancel() {
                    this@apply.dismiss()
                }

                override fun clickConfirm() {
                    this@apply.dismiss()
                    val params: MutableMap<String, String> = mutableMapOf()
                    params["deviceSn"] = mDeviceSn
                    params["patientUserId"] = mPatientUserId
                    params["hospitalId"] = UserInfoUtil.getHospitalId()
                    // This is the class field holding the raw key from the reason dialog, not the
                    // translated text shown in the label.
                    params["unbindReason"] = unbindReason
                    mPresenter.deleteEcgEquipmentStateInfo(params)
                }
            })
        }.show()
    }

    /**
     * Empty until a reason is chosen; each new selection overwrites it.
     */
    var unbindReason = ""
    private fun showUnbindReasonDialog() {
        val dialog = ListSingleAttachNoteDialogMethodUtil(this, true, true)
        // The options are the UnbindReasonStatus entries listed for the ECG_FILE equipment type
        // name.
        dialog.syncMethodList(UnbindReasonStatus.getTransferIndexList(EquipmentType.ECG_FILE.name))
        // The callback receives the chosen key, stores it, and shows both its translated label and
        // its note, making the note visible.
        dialog.setListener {
            unbindReason = it
            device_tv_unBindReason.text = UnbindReasonStatus.getTransferCN(it)
            device_tv_unBindReasonNote.visibility = View.VISIBLE
            device_tv_unBindReasonNote.text = "注：${UnbindReasonStatus.getTransferNote(it)}"
        }
        dialog.show()
    }

    private fun initTopToolbar() {
        toolbar.setClickListener(object : TopToolbar.OnTitleClickListener {
            override fun onSearchInfo(searchSn: String) {

            }

            override fun onClickBack() {
                finish()
            }
        })
    }

    /**
     * Both branches finish the screen. Only a launch from Ecg24Activity through actionForResult
     * gets RESULT_ECG24_UNBIND_CODE; every other launch, including action with its empty clazz,
     * posts the monitor-list refresh event instead.
     */
    override fun onUnBindSuccess() {
        if (mClazz.isNotEmpty() && mClazz == Ecg24Activity::class.simpleName) {
            setResult(RESULT_ECG24_UNBIND_CODE)
            finish()
        }else{
            EventBus.getDefault().post(
                EventBusMessageBean(
                    EventBusConstants.EVENT_BUS_REPEAT_REFRESH_MONITOR_LIST.flag,
                    "更新体检列表"
                )
            )
            finish()
        }
    }

    companion object {
        /**
         * Starts the screen without a clazz extra, so a successful unbind always takes the
         * EventBus path.
         */
        fun action(context: Context, patientUserId: String, deviceSn: String) {
            val intent = Intent(context, EcgUnbindActivity::class.java)
            intent.putExtra("PatientUserId", patientUserId)
            intent.putExtra("deviceSn", deviceSn)
            context.startActivity(intent)
        }

        /**
         * The caller's onActivityResult compares against these: the request code is passed by
         * actionForResult, and the result code is set in onUnBindSuccess.
         */
        const val REQUEST_ECG24_UNBIND_CODE = 0x1002
        const val RESULT_ECG24_UNBIND_CODE = 0x1003
        /**
         * context must be an Activity; the cast throws ClassCastException for any other Context.
         */
        fun actionForResult(context: Context, patientUserId: String, deviceSn: String, clazz: String) {
            val intent = Intent(context, EcgUnbindActivity::class.java)
            intent.putExtra("PatientUserId", patientUserId)
            intent.putExtra("deviceSn", deviceSn)
            intent.putExtra("clazz", clazz)
            (context as Activity).startActivityForResult(intent, REQUEST_ECG24_UNBIND_CODE)
        }
    }
}
