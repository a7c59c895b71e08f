/*
 * Binds blood pressure records into list rows. Each row shows the systolic and diastolic values as
 * text and drives a separate progress view for each, plus the inspection time and the device
 * source name. Unlike the glucose and ECG rows, the subtitle carries no detect type.
 */
package com.zenvavex.bd.ui.monitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.EcgMonitorRecodeBean
import com.zenvavex.bd.type.EquipmentResourceType
import com.zenvavex.bd.ui.view.BloodLowPressureProgressView
import com.zenvavex.bd.ui.view.BloodShrinkPressureProgressView

import java.text.SimpleDateFormat

class MonitorBloodPressureRecordAdapter constructor(layoutResId: Int = R.layout.adapter_monitor_blood_pressure_record_item, datas: MutableList<EcgMonitorRecodeBean.Element> = ArrayList()) : BaseQuickAdapter<EcgMonitorRecodeBean.Element, BaseViewHolder>(layoutResId, datas) {
    override fun convert(helper: BaseViewHolder, item: EcgMonitorRecodeBean.Element) {
        helper.apply {
            setText(R.id.tv_bloodShrinkValue, item.shrinkHighPressure.toString())
            setText(R.id.tv_bloodLowPressureValue, item.diastoleLowPressure.toString())
            if (item.inspectionTime.isNotEmpty())
                // Parses inspectionTime as epoch milliseconds and formats it in the device's
                // default time zone. An empty string skips the date.
                setText(R.id.tv_monitorBloodPressureDate, SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(item.inspectionTime.toLong()))
            setText(R.id.tv_monitorBloodDetectType, "" + EquipmentResourceType.getTransferCN(item.equipmentResourceType))
            val mBloodShrinkPressureProgress = getView<BloodShrinkPressureProgressView>(R.id.ll_bloodShrinkPressureProgress)
            val mBloodLowPressureProgress = getView<BloodLowPressureProgressView>(R.id.ll_bloodLowPressureProgress)
            // Systolic feeds the shrink view and diastolic feeds the low view. Swapping them would
            // pair each bar with the wrong label above.
            mBloodShrinkPressureProgress.setValue(item.shrinkHighPressure)
            mBloodLowPressureProgress.setValue(item.diastoleLowPressure)
        }
    }

}
