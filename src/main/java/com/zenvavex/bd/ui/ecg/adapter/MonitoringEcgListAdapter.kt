/*
 * Binds one monitoring ECG record per list row: avatar, patient name, age, an ID card and phone
 * line, device number and inspection time. The adapter's mutable type decides whether the
 * give-back block is also filled, with the uploader name and upload time each preceded by a string
 * the state itself carries.
 */
package com.zenvavex.bd.ui.ecg.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.base.utils.GlideUtil
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.MonitoringEcgRecordBean
import com.zenvavex.bd.ui.ecg.activity.EcgUsedStateActivity
import java.text.SimpleDateFormat
import java.util.Date

class MonitoringEcgListAdapter(
    var type: EcgUsedStateActivity.Companion.EcgState,
    layoutResId: Int = R.layout.adapter_monitoring_ecg_list_item,
    datas: MutableList<MonitoringEcgRecordBean.Element> = mutableListOf(),
) : BaseQuickAdapter<MonitoringEcgRecordBean.Element, BaseViewHolder>(layoutResId, datas) {

    override fun convert(helper: BaseViewHolder, item: MonitoringEcgRecordBean.Element) {
        // Only the upload and revert states make the give-back block and its divider visible and
        // fill them; other states leave those views as they are.
        if (type == EcgUsedStateActivity.Companion.EcgState.ECG_MONITOR_UPLOAD || type == EcgUsedStateActivity.Companion.EcgState.ECG_MONITOR_REVERT) {
            helper.setVisible(R.id.ll_giveBack, true)
            helper.setVisible(R.id.v_line, true)
            helper.setText(R.id.tv_giveBackPeopleName, type.uploadPostfix + item.uploadUserName)
            helper.setText(R.id.tv_giveBackTime,
                type.exportFilePrefix + SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(item.uploadTime))
        }

        GlideUtil.imageHolderUrl(helper.getView<ImageView>(R.id.iv_avatar),
            item.avatarUrl,
            R.mipmap.ic_default_doctor_header)

        helper.setText(R.id.tv_patientName, item.userName)
        val age = item.age
        helper.setVisible(R.id.tv_patientAge, true)
        helper.setText(R.id.tv_patientAge, "${age}岁")

        // ID card and phone are joined by a bar only when the phone is present: "A" and "B" give
        // "A|B", an empty ID card with phone "B" gives "|B", and both empty give an empty line.
        val patientInfoBuilder = StringBuilder("")
        if (item.idCard.isNotEmpty()) patientInfoBuilder.append(item.idCard)
        if (item.phone.isNotEmpty()) patientInfoBuilder.append("|" + item.phone)
        helper.setText(R.id.tv_patientInfo, patientInfoBuilder.toString())

        helper.setText(R.id.tv_deviceSn, "设备号：${item.deviceSn}")
        // inspectionTime goes through Date(long), so it is read as epoch milliseconds before
        // formatting.
        helper.setText(R.id.tv_deviceInspectionTime,
            "监测时间：" + SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(Date(item.inspectionTime)))
    }

}
