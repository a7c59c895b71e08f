/*
 * Binds ECG records into list rows showing heart rate, hospital, patient, uploader, exam number,
 * device serial and inspection time, plus a three-step progress strip for AI analysis, audit and
 * push. Each row has a PDF button, enabled only when the record has a pdf URL, that hands the
 * record to a host-supplied ClickListener. Each row also has a detail button that opens the ECG
 * detail screen for the record's patient and report number. Downloads fire only after setListener
 * has been called.
 */
package com.zenvavex.bd.ui.monitor.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.base.utils.NetworkUtil
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.EcgMonitorRecodeBean
import com.zenvavex.bd.type.DetectType
import com.zenvavex.bd.type.EquipmentResourceType
import com.zenvavex.bd.ui.ecg.activity.EcgDetailActivity
import com.hjq.toast.ToastUtils

import java.text.SimpleDateFormat

class MonitorEcgRecordAdapter constructor(layoutResId: Int = R.layout.adapter_monitor_ecg_record_item, datas: MutableList<EcgMonitorRecodeBean.Element> = ArrayList()) : BaseQuickAdapter<EcgMonitorRecodeBean.Element, BaseViewHolder>(layoutResId, datas) {

    override fun convert(holder: BaseViewHolder, item: EcgMonitorRecodeBean.Element) {
        holder.apply {
            setText(R.id.tv_monitorHeartValue, item.heartRateScore)
            setText(R.id.tv_monitorHospitalName, item.hospitalName + " : ")
            setText(R.id.tv_monitorPeopleName, item.patientUserName)
            setText(R.id.tv_monitorOperationName, item.uploadUserName)
            setText(R.id.tv_monitorMedicalExamNo, item.thirdCheckNum)
            setText(R.id.tv_monitorEcgSn, item.serialNumber)
            if (item.inspectionTime.isNotEmpty()) setText(R.id.tv_monitorEcgDate, SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(item.inspectionTime.toLong()))
            val deviceCn: String = EquipmentResourceType.getTransferCN(item.equipmentResourceType)
            val detectType = "|" + DetectType.getTransferCN(item.detectType)
            setText(R.id.tv_monitorEcgDetectType, deviceCn + detectType)
            // Each step's icon and label light up from that step's flag. The connecting lines
            // follow the later step, so line one lights with audit and line two with push.
            getView<ImageView>(R.id.iv_monitorEcgProgressOne).isSelected = item.aiFlag
            getView<ImageView>(R.id.iv_monitorEcgProgressTwo).isSelected = item.auditFlag
            getView<ImageView>(R.id.iv_monitorEcgProgressThree).isSelected = item.pushFlag
            getView<ImageView>(R.id.iv_monitorLineProgressOne).isSelected = item.auditFlag
            getView<ImageView>(R.id.iv_monitorLineProgressTwo).isSelected = item.pushFlag
            getView<TextView>(R.id.tv_monitorEcgAi).isSelected = item.aiFlag
            getView<TextView>(R.id.tv_monitorEcgAudit).isSelected = item.auditFlag
            getView<TextView>(R.id.tv_monitorEcgPush).isSelected = item.pushFlag

            // A time of zero or less means the step has not happened, and its label is left unset.
            if (item.aiTime > 0L) setText(R.id.tv_monitorEcgAiTime, SimpleDateFormat("MM-dd HH:mm").format(item.aiTime))
            if (item.auditTime > 0L) setText(R.id.tv_monitorEcgAuditTime, SimpleDateFormat("MM-dd HH:mm").format(item.auditTime))
            if (item.pushTime > 0L) setText(R.id.tv_monitorEcgPushTime, SimpleDateFormat("MM-dd HH:mm").format(item.pushTime))

            // Without a pdf URL the button is greyed and unclickable; otherwise it gets the active
            // colour.
            if (TextUtils.isEmpty(item.pdfUrl)) {
                getView<TextView>(R.id.tv_downPdf).isClickable = false
                getView<TextView>(R.id.tv_downPdf).isSelected = true
                getView<TextView>(R.id.tv_downPdf).setTextColor(context.resources.getColor(R.color.colorEEEEEE))
            } else {
                getView<TextView>(R.id.tv_downPdf).isClickable = true
                getView<TextView>(R.id.tv_downPdf).isSelected = false
                getView<TextView>(R.id.tv_downPdf).setTextColor(context.resources.getColor(com.zenvavex.base.R.color.color_425C5A))
            }

            // Each rebind replaces the listener, so a tap always acts on the row's current item.
            getView<TextView>(R.id.tv_downPdf).setOnClickListener {
                if (!NetworkUtil.isNetworkConnected(context)) {
                    ToastUtils.show("网络异常，请重新下载")
                    return@setOnClickListener
                }
                // The tap is ignored if no listener has been set yet, or if the record lacks a
                // create time or a pdf URL.
                if (this@MonitorEcgRecordAdapter::mListener.isInitialized && item.createTime.isNotEmpty() && !TextUtils.isEmpty(item.pdfUrl)) {
                    getView<TextView>(R.id.tv_downPdf).isClickable = false
                    // Repeat taps are blocked for 2.5 seconds, so one press starts one download.
                    getView<TextView>(R.id.tv_downPdf).postDelayed({ getView<TextView>(R.id.tv_downPdf).isClickable = true }, 2500)
                    mListener.clickDownloadPdf(item)
                }
            }
            // Setting a click listener makes a view clickable again, so this line restores the
            // disabled state for rows with no pdf URL.
            getView<TextView>(R.id.tv_downPdf).isClickable = !TextUtils.isEmpty(item.pdfUrl)
            getView<TextView>(R.id.tv_lookDetail).setOnClickListener {
                EcgDetailActivity.action(context, item.patientUserId, item.reportNo)
            }
        }
    }

    /**
     * Set through setListener by the screen that owns the list, and checked with isInitialized
     * before each use.
     */
    lateinit var mListener: ClickListener

    fun setListener(listener: ClickListener) {
        this.mListener = listener
    }

    /**
     * The host implements this to perform the actual PDF download for a tapped record.
     */
    interface ClickListener {
        fun clickDownloadPdf(element: EcgMonitorRecodeBean.Element)
    }
}
