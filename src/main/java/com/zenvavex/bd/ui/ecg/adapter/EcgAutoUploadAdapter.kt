/*
 * Shows a list of ECG patch devices and, while rows are bound, can hand one device at a time to a
 * listener for automatic upload. When a row is bound, convert draws its battery, status, hospital
 * and monitoring time, then calls autoMatchEcg. autoMatchEcg fires notifyDataChange for an
 * exporting device, or for a collecting device past the time limit, if it belongs to the user's
 * own hospital and is not in the exception list. The isCanNext flag then blocks further firing
 * until the caller resets it. updateViewItem swaps in fresh device data by serial number and
 * regroups the whole list by state.
 */
package com.zenvavex.bd.ui.ecg.adapter

import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.base.utils.TransformSecondTimeUtil
import com.zenvavex.base.utils.UserInfoUtil
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.EcgDeviceBean
import com.zenvavex.bd.type.DeviceStatementType
import com.zenvavex.bd.utils.ImageCropUtils
import com.zenvavex.bd.utils.ToggleUtil
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date

class EcgAutoUploadAdapter @JvmOverloads constructor(
    layoutResId: Int = R.layout.adapter_device_auto_upload_ecg_item,
    datas: MutableList<EcgDeviceBean> = mutableListOf()
) : BaseQuickAdapter<EcgDeviceBean, BaseViewHolder>(layoutResId, datas) {
    /**
     * Gate for the auto-upload callback: autoMatchEcg sets it false when it fires, and nothing in
     * this class sets it back to true, so the owner must reset it before another device can be
     * handed over.
     */
    var isCanNext = true
    private var mInspectListener: NotifyInspectEcgListener? = null
    /**
     * Serial numbers listed here are never auto-handed to the listener and are sorted into their
     * own group; the setter stores the caller's list reference, so later changes the caller makes
     * to that list show up here.
     */
    private var exceptionDeviceSnList: MutableList<String> = ArrayList()

    fun getExceptionDeviceSnList(): MutableList<String> {
        return exceptionDeviceSnList
    }

    fun setExceptionDeviceSnList(exceptionDeviceSnList: MutableList<String>) {
        this.exceptionDeviceSnList = exceptionDeviceSnList
    }

    /**
     * Every row whose serial matches is replaced, including duplicates, and then the list is
     * regrouped with the uploading-view order, which installs a new list and redraws everything.
     */
    fun updateViewItem(result: EcgDeviceBean) {
        for (i in data.indices) {
            if (data[i].deviceSn == result.deviceSn) {
                data[i] = result
                notifyItemChanged(i)
            }
        }
        sortEcgStateByIndex(this.data, true)
    }

    /**
     * Example: a 24-hour limit gives 24 × 3,600,000 = 86,400,000 ms, so a device that started 25
     * hours ago matches and one that started 23 hours ago does not.
     */
    fun isMatchMeasure(ecgDeviceBean: EcgDeviceBean): Boolean {
        // Limit is configured in hours; converted to milliseconds
        val measureLimitTime: Int =
            ToggleUtil.getLimitInspectTimeOut() * 60 * 60 * 1000
        return System.currentTimeMillis() - ecgDeviceBean.ecgStartTime >= measureLimitTime
    }

    fun removeTarget(ecgDeviceBean: EcgDeviceBean) {
        remove(ecgDeviceBean)
    }

    /**
     * Plain linear scan with string equality; an empty exception list never matches.
     */
    private fun matchExceptionDeviceSn(ecgDeviceBean: EcgDeviceBean): Boolean {
        for (deviceSn: String in exceptionDeviceSnList) {
            if (deviceSn == ecgDeviceBean.deviceSn) {
                return true
            }
        }
        return false
    }

    override fun convert(helper: BaseViewHolder, item: EcgDeviceBean) {
        // Only the first data row (the one right after any headers) shows the device count label;
        // every other row hides it, since recycled views would otherwise keep it.
        if (helper.layoutPosition == headerLayoutCount) {
            helper.setVisible(R.id.tv_ecgCount, true)
            if (data.size > 0) {
                helper.setText(R.id.tv_ecgCount, "设备列表（" + data.size + "）")
            } else {
                helper.setText(R.id.tv_ecgCount, "设备列表")
            }
        } else {
            helper.setGone(R.id.tv_ecgCount, true)
        }
        // Readings above 100 are clamped, so 130 shows as 100%; 0 shows the battery frame with no
        // fill, and a negative value hides the frame.
        val battery: Int = if (item.battery > 100) 100 else item.battery
        if (battery > 0) {
            helper.setVisible(R.id.fl_ecgBattery, true)
            helper.setVisible(R.id.iv_batteryValue, true)
            helper.getView<ImageView>(R.id.iv_batteryValue).setImageBitmap(
                ImageCropUtils.cropBitmap(
                    BitmapFactory.decodeResource(context.resources, R.mipmap.ic_bg_ecg_battery_value),
                    battery
                )
            )
        } else if (battery == 0) {
            helper.setVisible(R.id.fl_ecgBattery, true)
            helper.setVisible(R.id.iv_batteryValue, false)
        } else {
            helper.setVisible(R.id.fl_ecgBattery, false)
        }
        helper.setText(R.id.tv_batteryValue, "$battery%")
        if (item.canConnect) {
            // Auto-upload is checked on every bind, so it runs only for rows being drawn, such as
            // on scroll or after a notify, not for the whole list at once.
            autoMatchEcg(helper.layoutPosition, item)
            // Both are set on every bind, so an idle patch shows no patient from a recycled row.
            helper.setText(R.id.tv_uploadHospitalName, if (item.hospitalName.isNotEmpty()) item.hospitalName + "：" else "")
            helper.setText(R.id.tv_uploadUserName, item.name)
            helper.setText(
                R.id.tv_ecgUpdateState,
                item.deviceStatus?.let { DeviceStatementType.valueOf(it).description }
            )
            helper.setText(R.id.tv_deviceSn, "设备号：" + item.deviceSn)
            if (item.ecgStartTime > 0) {
                helper.setText(
                    R.id.tv_inspectTime,
                    "正在监测：" + SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(
                        Date(
                            item.ecgStartTime
                        )
                    )
                )
                helper.setVisible(R.id.tv_intervalTime, true)
                // Elapsed time is worked out in whole seconds at bind time, for example a start
                // 90,000 ms ago gives 90; the text only changes when the row is bound again.
                helper.setText(
                    R.id.tv_intervalTime,
                    TransformSecondTimeUtil.dayToTime(((System.currentTimeMillis() - item.ecgStartTime) / 1000).toInt())
                )
            } else {
                helper.setGone(R.id.tv_intervalTime, true)
            }
            // The idle branch overwrites the monitoring-time text set just above, so the order of
            // these two steps matters.
            if (item.deviceStatus == DeviceStatementType.DEVICE_IDLE.name) {
                helper.setGone(R.id.v_line, true)
                helper.setGone(R.id.ll_ecgInfo, true)
                helper.setText(R.id.tv_inspectTime, "设备空闲中")
                helper.setGone(R.id.ll_cycleRoot, true)
                helper.setTextColor(R.id.tv_uploadHospitalName, Color.parseColor("#999999"))
            } else if (item.deviceStatus == DeviceStatementType.DEVICE_COLLECT.name) {
                helper.setVisible(R.id.v_line, true)
                helper.setVisible(R.id.ll_ecgInfo, true)
                helper.setTextColor(R.id.tv_ecgUpdateState, Color.parseColor("#2EAC99"))
                helper.setTextColor(R.id.tv_intervalTime, Color.parseColor("#2EAC99"))
                // The expandable cycle section and the highlight colour appear only when the
                // device belongs to a hospital other than the logged-in user's.
                if (item.hospitalName != UserInfoUtil.hospitalName) {
                    helper.setVisible(R.id.ll_cycleRoot, true)
                    helper.setTextColor(R.id.tv_uploadHospitalName, Color.parseColor("#40857B"))
                } else {
                    helper.setGone(R.id.ll_cycleRoot, true)
                    helper.setTextColor(R.id.tv_uploadHospitalName, Color.parseColor("#999999"))
                }
            } else if (item.deviceStatus == DeviceStatementType.DEVICE_EXPORT.name) {
                helper.setVisible(R.id.v_line, true)
                helper.setVisible(R.id.ll_ecgInfo, true)
                helper.setTextColor(R.id.tv_ecgUpdateState, Color.parseColor("#0090FF"))
                helper.setTextColor(R.id.tv_intervalTime, Color.parseColor("#999999"))
                if (item.hospitalName != UserInfoUtil.hospitalName) {
                    helper.setVisible(R.id.ll_cycleRoot, true)
                    helper.setTextColor(R.id.tv_uploadHospitalName, Color.parseColor("#40857B"))
                } else {
                    helper.setGone(R.id.ll_cycleRoot, true)
                    helper.setTextColor(R.id.tv_uploadHospitalName, Color.parseColor("#999999"))
                }
            }
            // Expansion state lives on the bean itself, so it survives scrolling and rebinding.
            if (item.isExpand) {
                helper.setImageResource(R.id.iv_cycleIndicator, R.mipmap.ic_cyan_down_guide)
                helper.setVisible(R.id.tv_expandCycleContent, true)
            } else {
                helper.setImageResource(R.id.iv_cycleIndicator, R.mipmap.ic_cyan_right_guide)
                helper.setGone(R.id.tv_expandCycleContent, true)
            }
        } else {
            // Without connection info, only the serial number and a "fetching status" placeholder
            // are shown.
            helper.setGone(R.id.ll_cycleRoot, true)
            helper.setText(R.id.tv_deviceSn, "设备号：" + item.deviceSn)
            helper.setText(R.id.tv_inspectTime, "设备使用状态获取中...")
        }
        // Listeners are set again on every bind so that each one captures the item currently shown
        // in this recycled view.
        helper.itemView.setOnClickListener {
            if (mInspectListener != null) {
                mInspectListener!!.onItemClick(item)
            }
        }
        helper.getView<LinearLayout>(R.id.ll_cycleRoot).setOnClickListener {
            // Flipping the flag and rebinding this one row is what redraws the indicator and
            // content in convert.
            item.isExpand = !item.isExpand
            notifyItemChanged(helper.layoutPosition)
        }
    }

    /**
     * Handles at most one device per reset of isCanNext. The auto-upload toggle, the open gate and
     * a listener are all required. An exporting device qualifies when it matches the user's
     * hospital. A collecting device must also pass isMatchMeasure. Any device in the exception
     * list is skipped.
     */
    private fun autoMatchEcg(position: Int, ecgItem: EcgDeviceBean) {
        if (!ToggleUtil.getAutoUploadToggle()) {
            return
        }
        if (!isCanNext) {
            return
        }
        if (mInspectListener != null) {
            val isExportExceptionData: Boolean =
                ecgItem.deviceStatus == DeviceStatementType.DEVICE_EXPORT.name
            if (isExportExceptionData && !matchExceptionDeviceSn(ecgItem) && isCanNext) {
                // The non-empty check keeps a user with no hospital name from matching devices
                // that also have an empty hospital name.
                if (ecgItem.hospitalName == UserInfoUtil.hospitalName && UserInfoUtil.hospitalName.isNotEmpty()) {
                    isCanNext = false
                    mInspectListener!!.notifyDataChange(ecgItem)
                }
            } else if (ecgItem.deviceStatus == DeviceStatementType.DEVICE_COLLECT.name && !matchExceptionDeviceSn(
                    ecgItem
                ) && isCanNext) {
                if (ecgItem.hospitalName == UserInfoUtil.hospitalName && UserInfoUtil.hospitalName.isNotEmpty() && isMatchMeasure(
                        ecgItem
                    )
                ) {
                    isCanNext = false
                    mInspectListener!!.notifyDataChange(ecgItem)
                }
            }
        }
    }

    // Sorts by index descending, then groups devices by state
    private fun sortEcgStateByIndex(
        findEcgDeviceBeans: MutableList<EcgDeviceBean>,
        isUploadingView: Boolean
    ) {
        // Collections.sort is stable, so the descending index order set here is kept inside each
        // state group built below; for example, indexes 3, 7, 5 become 7, 5, 3.
        Collections.sort(
            findEcgDeviceBeans,
            object : Comparator<EcgDeviceBean> {
                override fun compare(o1: EcgDeviceBean, o2: EcgDeviceBean): Int {
                    return o2.index - o1.index
                }
            })
        val deviceCollectActionList: MutableList<EcgDeviceBean?> = ArrayList()
        val deviceUploadActionList: MutableList<EcgDeviceBean?> = ArrayList()
        val exceptionDeviceActionList: MutableList<EcgDeviceBean?> = ArrayList()
        val deviceIdleActionList: MutableList<EcgDeviceBean?> = ArrayList()
        val deviceStateGetActionList: MutableList<EcgDeviceBean?> = ArrayList()
        // The first matching branch wins: a missing status goes to the pending group, and
        // exception-listed devices land in the exception group whatever their status. A device
        // with any other non-empty status matches no branch and is left out of the new list.
        for (ecgDeviceBean: EcgDeviceBean in findEcgDeviceBeans) {
            if (TextUtils.isEmpty(ecgDeviceBean.deviceStatus)) {
                deviceStateGetActionList.add(ecgDeviceBean)
            } else if (ecgDeviceBean.deviceStatus == DeviceStatementType.DEVICE_COLLECT.name && !matchExceptionDeviceSn(
                    ecgDeviceBean
                )) {
                deviceCollectActionList.add(ecgDeviceBean)
            } else if (ecgDeviceBean.deviceStatus == DeviceStatementType.DEVICE_EXPORT.name && !matchExceptionDeviceSn(
                    ecgDeviceBean
                )) {
                deviceUploadActionList.add(ecgDeviceBean)
            } else if (matchExceptionDeviceSn(ecgDeviceBean)) {
                exceptionDeviceActionList.add(ecgDeviceBean)
            } else if (ecgDeviceBean.deviceStatus == DeviceStatementType.DEVICE_IDLE.name) {
                deviceIdleActionList.add(ecgDeviceBean)
            }
        }
        // The uploading view orders groups as export, collect, exception, idle, then pending. The
        // other order is idle, pending, export, collect, and it leaves the exception group out.
        // The only call shown here passes true.
        if (isUploadingView) {
            deviceUploadActionList.addAll(deviceCollectActionList)
            deviceUploadActionList.addAll(exceptionDeviceActionList)
            deviceUploadActionList.addAll(deviceIdleActionList)
            deviceUploadActionList.addAll(deviceStateGetActionList)
            setNewInstance(deviceUploadActionList as MutableList<EcgDeviceBean>?)
        } else {
            deviceIdleActionList.addAll(deviceStateGetActionList)
            deviceIdleActionList.addAll(deviceUploadActionList)
            deviceIdleActionList.addAll(deviceCollectActionList)
            setNewInstance(deviceIdleActionList as MutableList<EcgDeviceBean>?)
        }
        notifyDataSetChanged()
    }

    /**
     * Implemented by the owner: notifyDataChange receives the device chosen by auto-upload, and
     * onItemClick receives any tapped row.
     */
    interface NotifyInspectEcgListener {
        fun notifyDataChange(ecgDeviceBean: EcgDeviceBean)
        fun onItemClick(ecgDeviceBean: EcgDeviceBean)
    }

    fun setInspectListener(listener: NotifyInspectEcgListener) {
        mInspectListener = listener
    }
}
