/*
 * Binds blood glucose records into list rows. Each row shows the score both as text and on a
 * progress bar, the formatted inspection time, and a subtitle that joins the device source name
 * and the detect type with " | ", e.g. "<device> | <type>".
 */
package com.zenvavex.bd.ui.monitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.EcgMonitorRecodeBean
import com.zenvavex.bd.type.EquipmentResourceType
import com.zenvavex.bd.type.GlucoseDetectType
import com.zenvavex.bd.ui.view.BloodGlucoseProgressView

import java.text.SimpleDateFormat

class MonitorBloodGlucoseRecordAdapter constructor(layoutResId: Int = R.layout.adapter_monitor_blood_glucose_record_item, datas: MutableList<EcgMonitorRecodeBean.Element> = ArrayList()) : BaseQuickAdapter<EcgMonitorRecodeBean.Element, BaseViewHolder>(layoutResId, datas) {
    override fun convert(helper: BaseViewHolder, item: EcgMonitorRecodeBean.Element) {
        helper.apply {
            setText(R.id.tv_glucoseValue, item.glucoseScore)
            // The score string is parsed to a float for the bar, so it must be numeric text or
            // toFloat throws.
            getView<BloodGlucoseProgressView>(R.id.ll_bloodGlucoseProgress).setValue(item.glucoseScore.toFloat())
            if (item.inspectionTime.isNotEmpty())
                // inspectionTime holds epoch milliseconds as a string and is formatted with the
                // default time zone. When it is empty, the date text is not set.
                setText(R.id.tv_monitorGlucoseDate, SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(item.inspectionTime.toLong()))
            val deviceCn: String = EquipmentResourceType.getTransferCN(item.equipmentResourceType)
            val type = " | " + GlucoseDetectType.getTransferCN(item.detectType)
            setText(R.id.tv_monitorGlucoseDetectType, deviceCn + type)
        }
    }
}
