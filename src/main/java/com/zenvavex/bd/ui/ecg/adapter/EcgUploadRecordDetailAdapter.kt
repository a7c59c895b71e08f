/*
 * Binds upload detail rows, each showing the site, the uploader, the device serial number and one
 * combined block of start time, end time and duration.
 */
package com.zenvavex.bd.ui.ecg.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.base.utils.TransformSecondTimeUtil
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.EcgUploadRecordIDetailItemBean

import java.text.SimpleDateFormat

class EcgUploadRecordDetailAdapter(
    layoutResId: Int = R.layout.adapter_device_ecg_upload_record_detail_item
,datas:MutableList<EcgUploadRecordIDetailItemBean.Element> = mutableListOf()) :
    BaseQuickAdapter<EcgUploadRecordIDetailItemBean.Element, BaseViewHolder>(layoutResId, datas) {

    override fun convert(helper: BaseViewHolder, item: EcgUploadRecordIDetailItemBean.Element) {
        // The names are joined without checking for empty values, so an empty name leaves a
        // trailing full-width colon.
        helper.setText(R.id.tv_siteInfo,item.hospitalName+"："+item.name )
        helper.setText(R.id.tv_ecgUploadPeopleName,"上传人："+ item.uploadName)
        helper.setText(R.id.tv_deviceSn,"设备号："+ item.deviceSn)

        val sdf = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
        val startTime = "开始时间：${sdf.format(item.startUploadTime)}"

        // The blank lines between the three parts come from the leading "\n\n" on the end and
        // duration strings, and all three are set into one TextView.
        val endTime = "\n\n结束时间：${sdf.format(item.endUploadTime)}"
        // The duration text comes from uploadTimeConsuming through secToTime, not from the two
        // timestamps.
        val actionTime = "\n\n耗时时间：${
            TransformSecondTimeUtil.secToTime(
                item.uploadTimeConsuming
            )
        }"

        helper.setText(R.id.tv_actionTime, startTime + endTime + actionTime)
    }
}
