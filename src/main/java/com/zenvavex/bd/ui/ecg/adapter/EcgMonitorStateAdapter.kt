/*
 * Binds each ECG device into a list row: a site label, a status description, the serial number,
 * the time elapsed since ecgStartTime, a battery gauge, and a section whose visibility and colours
 * depend on deviceStatus. A tap on the row goes to the listener given to
 * setInnerItemClickListener, along with the holder's position and the bound device. That listener
 * must be set before any row can be tapped, because the lateinit field throws if it is read while
 * unset.
 */
package com.zenvavex.bd.ui.ecg.adapter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.base.utils.TransformSecondTimeUtil
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.EcgDeviceBean
import com.zenvavex.bd.type.DeviceStatementType
import com.zenvavex.bd.utils.ImageCropUtils
import java.text.SimpleDateFormat
import java.util.Date

class EcgMonitorStateAdapter(@LayoutRes layoutResId: Int =  R.layout.adapter_device_ecg_moniot_item,
                             datas: MutableList<EcgDeviceBean> = mutableListOf()) :
    BaseQuickAdapter<EcgDeviceBean, BaseViewHolder>(layoutResId, datas) {
    var filterType: String = ""
    fun filterState(type: String) {
        filterType = type
    }

    interface OnInnerItemClickClickListener {
        fun onClickItem(position: Int, ecgBean: EcgDeviceBean)
    }

    /**
     * Holds only the last listener passed to setInnerItemClickListener.
     */
    private lateinit var onItemClickListener: OnInnerItemClickClickListener

    override fun convert(helper: BaseViewHolder, item: EcgDeviceBean) {
        item.run {
            // The hospital name and the device name are joined with a colon, so "A" and "B" give
            // "A:B"; if the hospital name is empty but the name is not, the text starts with the
            // colon.
            var siteinfoBuild = java.lang.StringBuilder()
            if (hospitalName.length > 0) {
                siteinfoBuild.append(hospitalName)
            }
            if (name.length > 0) {
                siteinfoBuild.append(":")
                siteinfoBuild.append(name)
            }
            helper.setText(R.id.tv_siteInfo, siteinfoBuild.toString())
            helper.setText(
                R.id.tv_ecgUpdateState,
                DeviceStatementType.valueOf(deviceStatus!!).description
            )
            helper.setText(R.id.tv_deviceSn, "设备号：${deviceSn}")


            val currentTimestamp = System.currentTimeMillis()
            val intervalMs = currentTimestamp - ecgStartTime
            // The elapsed time is only shown for a positive start time; a start 90,000ms ago is
            // passed to dayToTime as 90 seconds.
            if (ecgStartTime > 0) {
                helper.setVisible(R.id.tv_intervalTime, true)
                helper.setText(
                    R.id.tv_intervalTime,
                    TransformSecondTimeUtil.dayToTime((intervalMs / 1000).toInt())
                )
            } else {
                helper.setGone(R.id.tv_intervalTime, true)
            }
            // Battery is capped at 100, so 130 shows as 100%. Above zero, the frame and a cropped
            // fill image are shown; at zero, the frame is shown without the fill; below zero, the
            // frame is hidden, although the percentage text is still set.
            val numInt = if (item.battery > 100) 100 else item.battery
            if (numInt > 0) {
                helper.setVisible(R.id.fl_ecgBattery, true)
                helper.setVisible(R.id.iv_batteryValue, true)
                // The gauge resource is decoded again on every bind and passed with the capped
                // percentage to ImageCropUtils.cropBitmap.
                val batterySource: Bitmap? = BitmapFactory.decodeResource(
                    context.getResources(),
                    R.mipmap.ic_bg_ecg_battery_value
                )
                val img = ImageCropUtils.cropBitmap(batterySource, numInt)
                helper.getView<ImageView>(R.id.iv_batteryValue).setImageBitmap(img)
            } else if (numInt == 0) {
                helper.setVisible(R.id.fl_ecgBattery, true)
                helper.setVisible(R.id.iv_batteryValue, false)
            } else {
                helper.setVisible(R.id.fl_ecgBattery, false)
            }
            helper.setText(R.id.tv_batteryValue, "${numInt}%")

            // SYNC and IDLE hide the info row and top line and show the state name. COLLECT and
            // EXPORT show them, with the formatted start time, and differ only in colours. Any
            // other status leaves these views as a reused holder last set them.
            if (deviceStatus == DeviceStatementType.DEVICE_SYNC.name) {
                helper.setGone(R.id.ll_ecgInfo, true)
                helper.setGone(R.id.v_topLine, true)
                helper.setTextColor(R.id.tv_ecgUpdateState, Color.parseColor("#2EAC99"))
                helper.setText(
                    R.id.tv_inspectTime,
                    DeviceStatementType.getStateName(item.deviceStatus)
                )
            } else if (deviceStatus == DeviceStatementType.DEVICE_IDLE.name) {
                helper.setGone(R.id.ll_ecgInfo, true)
                helper.setGone(R.id.v_topLine, true)
                helper.setTextColor(R.id.tv_ecgUpdateState, Color.parseColor("#2EAC99"))
                helper.setText(
                    R.id.tv_inspectTime,
                    DeviceStatementType.getStateName(item.deviceStatus)
                )
            } else if (deviceStatus == DeviceStatementType.DEVICE_COLLECT.name) {
                helper.setVisible(R.id.ll_ecgInfo, true)
                helper.setVisible(R.id.v_topLine, true)
                helper.setTextColor(R.id.tv_ecgUpdateState, Color.parseColor("#2EAC99"))
                helper.setTextColor(R.id.tv_intervalTime, Color.parseColor("#2EAC99"))
                helper.setText(
                    R.id.tv_inspectTime,
                    "正在监测：${SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(Date(ecgStartTime))}"
                )
            } else if (deviceStatus == DeviceStatementType.DEVICE_EXPORT.name) {
                helper.setVisible(R.id.ll_ecgInfo, true)
                helper.setVisible(R.id.v_topLine, true)
                helper.setTextColor(R.id.tv_ecgUpdateState, Color.parseColor("#0090FF"))
                helper.setTextColor(R.id.tv_intervalTime, Color.parseColor("#999999"))
                helper.setText(
                    R.id.tv_inspectTime,
                    "正在监测：${SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(Date(ecgStartTime))}"
                )
            }

            helper.getView<LinearLayout>(R.id.ll_monitorStateItem).setOnClickListener {
                // layoutPosition is read when the click happens rather than at bind time, and
                // this@run is the bound device.
                onItemClickListener.onClickItem(helper.layoutPosition, this@run)

            }


        }



    }

    fun setInnerItemClickListener(listener: OnInnerItemClickClickListener) {
        this.onItemClickListener = listener
    }


}
