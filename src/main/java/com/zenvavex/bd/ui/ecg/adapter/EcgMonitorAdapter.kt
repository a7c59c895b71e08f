/*
 * Binds each patient row of the ECG monitoring list: convert fills the avatar, identity, phone,
 * device and blood pressure or glucose sections from one element, and attaches click listeners
 * that open activities or dialogs for that element. The device status string, compared against
 * DeviceStatementType names, decides whether a tap starts live 24-hour ECG or the upload screen.
 * showSureUploadDialog picks its message from two ToggleUtil time checks and later re-matches that
 * message to decide what confirming does. The nested ChildBloodOrGlucoseAdapter renders the bound
 * blood pressure and glucose meters inside each row.
 */
package com.zenvavex.bd.ui.ecg.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.base.utils.GlideUtil
import com.zenvavex.base.view.CommonSetupDialogUtil
import com.zenvavex.bd.R
import com.zenvavex.bd.dialog.PersonMonitorMenuUtil
import com.zenvavex.bd.entity.EcgDeviceBean
import com.zenvavex.bd.entity.EcgMonitorMainItemBean
import com.zenvavex.bd.type.DeviceStatementType
import com.zenvavex.bd.type.EquipmentType
import com.zenvavex.bd.ui.ecg.activity.Ecg24Activity
import com.zenvavex.bd.ui.ecg.activity.EcgAutoUploadActivity
import com.zenvavex.bd.ui.ecg.activity.EcgMonitorRecordActivity
import com.zenvavex.bd.ui.ecg.activity.UnbindEquipmentActivity
import com.zenvavex.bd.ui.files.activity.FilesManagerActivity
import com.zenvavex.bd.utils.ToggleUtil

import java.text.SimpleDateFormat

/**
 * Rows come from the layout passed in, adapter_monitor_main_item by default, and the list given to
 * the base adapter, empty by default.
 */
class EcgMonitorAdapter (@LayoutRes layoutResId: Int = R.layout.adapter_monitor_main_item,datas: MutableList<EcgMonitorMainItemBean.Element> = mutableListOf()): BaseQuickAdapter<EcgMonitorMainItemBean.Element,BaseViewHolder>(layoutResId,datas) {

    /**
     * Created lazily by showMonitorFunctionMenuDialog and then reused for every row, so only the
     * first call's context builds it.
     */
    lateinit var monitorMenuDialog : PersonMonitorMenuUtil

    /**
     * Runs for every bind, including recycled views, so each visibility, text and listener is set
     * again here to keep values from a previous row.
     */
    override fun convert(helper: BaseViewHolder, item: EcgMonitorMainItemBean.Element) {
        //头像
        val avatarUrl = item.avatarUrl
        // The default header mipmap is passed for an empty or failing avatar URL.
        GlideUtil.imageHolderUrl(helper.getView(R.id.iv_patientAvatar),avatarUrl,R.mipmap.ic_default_header)
        //姓名
        helper.setText(R.id.tv_patientName,item.userName)
        //年龄
        helper.setVisible(R.id.tv_patientAge,true)
        // Age is shown as the number followed by the 岁 suffix, e.g. 35 becomes 35岁.
        helper.setText(R.id.tv_patientAge,item.age.toString() + "岁")
        //身份证号
        helper.setText(R.id.tv_patientIdCard,"证件：" + item.idCard )
        //心电设备状态
        helper.setGone(R.id.cv_equipmentState,true)

        // An empty phone hides the row entirely instead of showing a bare label.
        if (item.phone.isNotEmpty()){
            helper.setVisible(R.id.tv_patientPhone,true)
            helper.setText(R.id.tv_patientPhone,"手机：" + item.phone)
        }else{
            helper.setGone(R.id.tv_patientPhone,true)
        }

        // The device card was hidden just above and is shown again only when a status exists, so
        // rows without a device never show a stale serial.
        if (item.deviceStatus != null){
            helper.setVisible(R.id.cv_equipmentState,true)
            helper.setText(R.id.tv_ecgDeviceNo,"设备号：" + item.deviceSn)
        }


        // Tapping the card acts only for the collecting and export statuses; any other status
        // string does nothing.
        helper.getView<CardView>(R.id.cv_equipmentState).setOnClickListener {
            if (item.deviceStatus == DeviceStatementType.DEVICE_COLLECT.name){
                Ecg24Activity.action(context,item.avatarUrl,item.userName,item.userId,
                    item.age.toString(),item.idCard,item.deviceSn,item.phone)
            }else if (item.deviceStatus == DeviceStatementType.DEVICE_EXPORT.name) {

                // Same bean filling as the upload branches below; mac is left empty, and
                // monitorDate is used as the ECG start time.
                val bean = EcgDeviceBean()
                bean.mac = ""
                bean.name = item.userName
                bean.deviceSn = item.deviceSn
                bean.ecgStartTime = item.monitorDate
                bean.patientUserId = item.userId
                bean.deviceStatus = item.deviceStatus
                bean.hospitalName = item.hospitalName
                EcgAutoUploadActivity.action(context, bean)
            }
        }

        //监测日期
        val monitorDate = item.monitorDate
        // The monitor date is formatted with the pattern yyyy年MM月dd HH:mm, without a separator
        // between the day and the hour.
        helper.setText(R.id.tv_ecgMonitorDate,"监测日期：" + SimpleDateFormat("yyyy年MM月dd HH:mm").format(monitorDate))
        //监测文件
        helper.getView<ImageView>(R.id.iv_patientAvatar).setOnClickListener {
            // Both the avatar and the forward arrow open the file manager keyed by the ID card
            // number, not by the user id.
            FilesManagerActivity.action(context, item.idCard)
        }
        helper.getView<ImageView>(R.id.iv_forwardFiles).setOnClickListener {
            FilesManagerActivity.action(context, item.idCard)
        }
        //操作
        helper.getView<TextView>(R.id.tv_operation).setOnClickListener {
            // Passes the adapter's own context, so the menu dialog is tied to the list's context.
            showMonitorFunctionMenuDialog(context,item)
        }


        if (item.deviceStatus != null){

            // getStateName turns the status string into the label shown. When the status is null
            // the text is not touched here.
            helper.setText(R.id.tv_ecgMonitorState,DeviceStatementType.getStateName(item.deviceStatus))
        }

        // A fresh child adapter is built for each bind. Clearing the adapter when the list is null
        // keeps a recycled row from showing another patient's devices.
        if (item.bloodPressureSugarBindVOList != null){
            val bloodGlucose = helper.getView<RecyclerView>(R.id.rl_bloodOrGlucose)
            bloodGlucose.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
            bloodGlucose.adapter = ChildBloodOrGlucoseAdapter(datas = item.bloodPressureSugarBindVOList)
        }else{
            helper.getView<RecyclerView>(R.id.rl_bloodOrGlucose).adapter = null
        }
    }

    /**
     * Rebuilds the operation buttons from titles. removeAllViews first keeps repeated calls from
     * stacking duplicates, and each button acts according to its own displayed text.
     */
    private fun addViewByCustom(llOperate: LinearLayout, titles: MutableList<String>, item: EcgMonitorMainItemBean.Element) {
        llOperate.removeAllViews() // 清空已有的视图
        titles.forEach { buttonText ->
            val view = createRadioButton(buttonText) as TextView
            llOperate.addView(view) // 添加子布局
            view.setOnClickListener {
                // The action is chosen by exact string match on the label, so a title outside the
                // four cases gives a button that does nothing.
                val text = view.text
                when (text) {
                    "监测记录" -> {
                        EcgMonitorRecordActivity.action(context, item.userId)
                    }

                    "解绑设备" -> {
                        UnbindEquipmentActivity.action(context, item.userId, item.deviceSn, EquipmentType.ECG_FILE)
                    }

                    "上传数据" -> {
                        // A device still collecting must first go through the stop-confirmation
                        // dialog. Any other status goes straight to the upload screen.
                        if (item.deviceStatus == DeviceStatementType.DEVICE_COLLECT.name){
                            showSureUploadDialog(context,item)
                        }else {
                            val bean = EcgDeviceBean()
                            bean.mac = ""
                            bean.name = item.userName
                            bean.deviceSn = item.deviceSn
                            bean.ecgStartTime = item.monitorDate
                            bean.patientUserId = item.userId
                            bean.deviceStatus = item.deviceStatus
                            bean.hospitalName = item.hospitalName
                            EcgAutoUploadActivity.action(context, bean)
                        }
                    }

                    "心电监测" -> {
                        Ecg24Activity.action(context,item.avatarUrl,item.userName,item.userId,item.age.toString(),
                            item.idCard,item.deviceSn,item.phone)
                    }
                }
            }
        }
    }


    /**
     * Builds a plain TextView styled as an outlined button, despite the method's name.
     */
    private fun createRadioButton(buttonText: String): View {
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // LayoutParams margins are in pixels, so this is 10px, not 10dp.
        params.marginStart = 10

        val radioButton = TextView(context).apply {
            text = buttonText
            setTextColor(context.resources.getColor(com.zenvavex.base.R.color.color_425C5A))
            textSize = 14f
            background = context.resources.getDrawable(R.drawable.shape_ecg_operation_stroke)
            layoutParams = params
        }

        return radioButton
    }


    /**
     * 停止采集并上传数据的确认弹框
     */
    private fun showSureUploadDialog(context: Context, item: EcgMonitorMainItemBean.Element){
        // Holds the chosen message. The confirm callback later compares it to decide what
        // confirming does.
        var content = ""
        val stopMeasureDialog = CommonSetupDialogUtil(context, false, false).apply {
            setTitle("提示")
            setCancelText("取消")
            setConfirmText("确认")
            // If the minimum measurement time has not been reached, the dialog only informs: the
            // cancel button is hidden and confirming starts nothing.
            if (!ToggleUtil.isMatchMinMeasure(item.monitorDate)) {
                content = "本次测量时间小于3分钟，无法停止，如需强制停止请解绑。"
                // The span runs from startIndex + 2 to endIndex + 2. In this text 小于 is at 6 and
                // 分钟 at 9, so characters 8 to 10, "3分钟", are drawn in black.
                val startIndex = content.indexOf("小于")
                val endIndex = content.indexOf("分钟")
                //设置字体颜色
                val styledText = SpannableString(content)
                styledText.setSpan(
                    ForegroundColorSpan(Color.BLACK),
                    startIndex + 2,
                    endIndex + 2,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setContent(styledText)
                setGoneCancel()
            } else {
                // When the measurement is long enough to stop but below the inspection limit, the
                // warning names the limit in hours from getLimitInspectTimeOut.
                if (!ToggleUtil.inspectEcgMeasuringTime(item.monitorDate)) {
                    content = "您的监测时长小于${ToggleUtil.getLimitInspectTimeOut()}小时，确定停止采集上传数据吗？"
                    setContent(content)
                } else {
                    // The buttons are relabelled to continue measuring and upload data only in
                    // this fully-timed case.
                    content = "确定停止采集并上传数据吗？"
                    setCancelText("继续测量")
                    setConfirmText("上传数据")
                    setContent(content)
                }
            }
        }
        // Cancel only closes the dialog. Confirm closes it, builds the upload bean and then acts
        // according to the message that was shown.
        stopMeasureDialog.setmListener(object : CommonSetupDialogUtil.ICallBackListener{
            override fun clickCancel() {
                stopMeasureDialog.dismiss()
            }

            override fun clickConfirm() {

                stopMeasureDialog.dismiss()
                val bean = EcgDeviceBean()
                bean.mac = ""
                bean.name = item.userName
                bean.deviceSn = item.deviceSn
                bean.ecgStartTime = item.monitorDate
                bean.patientUserId = item.userId
                bean.deviceStatus = item.deviceStatus
                bean.hospitalName = item.hospitalName

                // The second case rebuilds its string with a new getLimitInspectTimeOut call, so
                // it matches only if that value is the same as when the dialog was built. The
                // first case intentionally does nothing.
                when(content){
                    "本次测量时间小于3分钟，无法停止，如需强制停止请解绑。" -> {

                    }
                    "您的监测时长小于${ToggleUtil.getLimitInspectTimeOut()}小时，确定停止采集上传数据吗？" -> {
                        EcgAutoUploadActivity.action(context, bean)
                    }
                    "确定停止采集并上传数据吗？" -> {
                        EcgAutoUploadActivity.action(context, bean)
                    }
                }

            }
        })


        stopMeasureDialog.show()

    }

    /**
     * 显示监测功能菜单弹框
     */
    private fun showMonitorFunctionMenuDialog(context: Context, item: EcgMonitorMainItemBean.Element){
        // Checks the lateinit field so the dialog is constructed once. Later calls only refresh it
        // with setInfo for the tapped row.
        if (!this@EcgMonitorAdapter::monitorMenuDialog.isInitialized){
            monitorMenuDialog = PersonMonitorMenuUtil(context, true, true)
        }
        monitorMenuDialog.setInfo(item)
        monitorMenuDialog.show()
    }


    /**
     * Child list for one row's bound blood pressure and glucose meters, using its own item layout.
     */
    class ChildBloodOrGlucoseAdapter(@LayoutRes layoutResId: Int = R.layout.adapter_monitor_main_child_blood_or_glucose_item, datas: MutableList<EcgMonitorMainItemBean.BloodPressureSugarBindElement> = mutableListOf()
    ): BaseQuickAdapter<EcgMonitorMainItemBean.BloodPressureSugarBindElement, BaseViewHolder>(layoutResId, datas) {
        override fun convert(helper: BaseViewHolder, item: EcgMonitorMainItemBean.BloodPressureSugarBindElement) {
            val bindDevice = StringBuilder()
            // Only the two meter types set an icon and the 设备号 prefix. Any other type keeps
            // whatever icon the view already had and shows the serial with no prefix.
            when(item.equipmentType){
                EquipmentType.BLOOD_PRESSURE_METER.name -> {
                    helper.getView<ImageView>(R.id.iv_bloodHeader).setImageResource(R.mipmap.ic_blood_pressure_item)
                    bindDevice.append("设备号：")
                }
                EquipmentType.GLUCOSE_METER.name -> {
                    helper.getView<ImageView>(R.id.iv_bloodHeader).setImageResource(R.mipmap.ic_blood_glucose_item)
                    bindDevice.append("设备号：")
                }
            }
            helper.setText(R.id.iv_bloodSn,bindDevice.append(item.deviceSn).toString())
            // The bind time is formatted with the same pattern as the parent row's monitor date.
            helper.setText(R.id.tv_BloodMonitorDate,"绑定日期：" + SimpleDateFormat("yyyy年MM月dd HH:mm").format(item.bindTime))
        }
    }
}
