/*
 * Backs a list of ECG devices. Rows start out not connectable and show a "fetching" placeholder.
 * Tapping one of those rows asks the listener to load its details. The caller passes the result to
 * updateViewItem, which copies the details into matching rows, marks them connectable and rebuilds
 * the list grouped by status. convert binds each row from its bean: the serial filter, battery,
 * status-specific visibility and colours, and click handlers that lead to the upload screen, the
 * unbind screen or a confirmation dialog.
 */
package com.zenvavex.bd.ui.ecg.adapter

import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.base.utils.TransformSecondTimeUtil
import com.zenvavex.base.utils.UserInfoUtil
import com.zenvavex.base.view.CommonSetupDialogUtil
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.BatchEcgInfoBean
import com.zenvavex.bd.entity.EcgDeviceBean
import com.zenvavex.bd.entity.EcgSyncState
import com.zenvavex.bd.type.DeviceStatementType
import com.zenvavex.bd.type.EquipmentType
import com.zenvavex.bd.ui.ecg.activity.EcgAutoUploadActivity
import com.zenvavex.bd.ui.ecg.activity.UnbindEquipmentActivity
import com.zenvavex.bd.utils.ImageCropUtils
import com.zenvavex.bd.utils.ToggleUtil
import com.hjq.toast.ToastUtils
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date

class EcgScanAdapter(
	layoutResId: Int = R.layout.adapter_device_ecg_item,
	datas: MutableList<EcgDeviceBean> = arrayListOf()
) :
	BaseQuickAdapter<EcgDeviceBean, BaseViewHolder>(layoutResId, datas) {
	
	/**
	 * Only called when isInitialized says it is set; it is set through setOnItemClickListener.
	 */
	lateinit var mListener: OnItemClickListener
	private var filterSn: String = ""
	/**
	 * Filtering does not remove items. Every row is rebound, and convert collapses rows that do
	 * not match, so positions and the data list stay the same. An empty string shows every row.
	 */
	fun notifyFilterSn(sn: String) {
		this.filterSn = sn
		notifyDataSetChanged()
	}

	/**
	 * Each returned element is compared with every row by deviceSn, so duplicate serials are all
	 * updated. A null status becomes the DEVICE_IDLE name, and the row is marked connectable so
	 * convert shows its details instead of the placeholder.
	 */
	fun updateViewItem(result: BatchEcgInfoBean) {
		// 更新设备信息
		for (ecgBean in result.elements) {
			val data = this.data
			val size = data.size
			for (i in 0 until size) {
				val ecgDeviceBean = data[i]
				if (ecgDeviceBean.deviceSn == ecgBean.deviceSn) {
					ecgDeviceBean.canConnect = true
					ecgDeviceBean.deviceSn = ecgBean.deviceSn
					ecgDeviceBean.deviceStatus =
						if (ecgBean.deviceStatus == null) DeviceStatementType.DEVICE_IDLE.name else ecgBean.deviceStatus
					ecgDeviceBean.hospitalName = ecgBean.hospitalName
					ecgDeviceBean.name = ecgBean.name
					ecgDeviceBean.ecgStartTime = ecgBean.ecgStartTime
					ecgDeviceBean.avatarUrl = ecgBean.avatarUrl
					ecgDeviceBean.patientUserId = ecgBean.patientUserId
					ecgDeviceBean.status = EcgSyncState.FETCHING
					notifyItemChanged(i)
				}
			}
		}

		// The flag is always true here, so after an update the list is always ordered export,
		// collect, idle, then empty status.
		sortEcgStateByIndex(this.data, true)
	}

	// 按状态分组排序：上传视图为 监测完成=>开始监测=>设备空闲=>无状态，否则为 设备空闲=>无状态=>监测完成=>开始监测
	private fun sortEcgStateByIndex(datas: MutableList<EcgDeviceBean>, uploadingView: Boolean) {
		// Sorts by descending index first. Grouping keeps that order, so inside each status group
		// higher indexes come first; indexes 1, 3, 2 become 3, 2, 1.
		Collections.sort(datas) { o1: EcgDeviceBean, o2: EcgDeviceBean -> o2.index - o1.index }
		val ecgStartInspect: MutableList<EcgDeviceBean> = mutableListOf()
		val ecgEndInspect: MutableList<EcgDeviceBean> = mutableListOf()
		val ecgNoInspect: MutableList<EcgDeviceBean> = mutableListOf()
		val ecgOtherInspect: MutableList<EcgDeviceBean> = mutableListOf()
		// A non-empty status that is none of the three names goes into no group, so that device is
		// left out of the list passed to setNewInstance.
		for (ecgDeviceBean in datas) {
			when {
				TextUtils.isEmpty(ecgDeviceBean.deviceStatus) -> {
					ecgOtherInspect.add(ecgDeviceBean)
				}

				// 开始监测
				ecgDeviceBean.deviceStatus == DeviceStatementType.DEVICE_COLLECT.name -> {
					ecgStartInspect.add(ecgDeviceBean)
				}

				// 监测完成
				ecgDeviceBean.deviceStatus == DeviceStatementType.DEVICE_EXPORT.name -> {
					ecgEndInspect.add(ecgDeviceBean)
				}

				// 设备空闲
				ecgDeviceBean.deviceStatus == DeviceStatementType.DEVICE_IDLE.name -> {
					ecgNoInspect.add(ecgDeviceBean)
				}
			}
		}
		if (uploadingView) {
			ecgEndInspect.addAll(ecgStartInspect)
			ecgEndInspect.addAll(ecgNoInspect)
			ecgEndInspect.addAll(ecgOtherInspect)
			// The merged list becomes the adapter's backing data, so later reads of this.data see
			// this new list.
			setNewInstance(ecgEndInspect)
		} else {
			ecgNoInspect.addAll(ecgOtherInspect)
			ecgNoInspect.addAll(ecgEndInspect)
			ecgNoInspect.addAll(ecgStartInspect)
			setNewInstance(ecgNoInspect)
		}
		notifyDataSetChanged()
	}

	override fun convert(helper: BaseViewHolder, item: EcgDeviceBean) {
		// The match is a case-sensitive substring test on the serial. Non-matching rows get height
		// 0 rather than being removed. Every branch sets the layout params because recycled views
		// keep the previous row's height.
		if (filterSn.isNotEmpty()) {
			if (item.deviceSn.contains(filterSn)) {
				val lp = helper.itemView.layoutParams
				lp.width = ViewGroup.LayoutParams.MATCH_PARENT
				lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
				helper.itemView.layoutParams = lp
			} else {
				val lp = helper.itemView.layoutParams
				lp.width = ViewGroup.LayoutParams.MATCH_PARENT
				lp.height = 0
				helper.itemView.layoutParams = lp
			}
		} else {
			val lp = helper.itemView.layoutParams
			lp.width = ViewGroup.LayoutParams.MATCH_PARENT
			lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
			helper.itemView.layoutParams = lp
		}
		// Only the top is clamped: 120 becomes 100, while a negative value stays negative.
		// Negative hides the whole battery frame, 0 shows the frame without the fill, and anything
		// above 0 shows a fill cropped to that percentage.
		val percent = if(item.battery <=100) item.battery else 100
		// 电量处理
		if (percent > 0) {
			helper.setVisible(R.id.fl_ecgBattery, true).setVisible(R.id.iv_batteryValue, true)
			// The resource is decoded again on every bind and then cropped by ImageCropUtils
			// according to percent.
			val bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_bg_ecg_battery_value)
			val clipBitmap = ImageCropUtils.cropBitmap(bitmap, percent)
			helper.getView<ImageView>(R.id.iv_batteryValue).setImageBitmap(clipBitmap)
		} else if (percent == 0) {
			helper.setVisible(R.id.fl_ecgBattery, true).setVisible(R.id.iv_batteryValue, false)
		} else {
			helper.setVisible(R.id.fl_ecgBattery, false)
		}

		// Set on every bind, so a negative reading shows as text such as "-1%".
		helper.setText(R.id.tv_batteryValue, "${percent}%")


		// 当设备可以连接的时候显示设备详情
		if (item.canConnect) {
			// 医院名显示
			if (item.hospitalName.isNotEmpty()) {
				helper.setText(R.id.tv_uploadHospitalName, "${item.hospitalName}：")
			} else {
				helper.setText(R.id.tv_uploadHospitalName, "")
			}
			// 用户名展示
			if (item.name.isNotEmpty()) {
				helper.setText(R.id.tv_uploadUserName, item.name)
			} else {
				helper.setText(R.id.tv_uploadUserName, "")
			}
			// 设置上传状态
			helper.setText(
				R.id.tv_ecgUpdateState,
				item.deviceStatus?.let { DeviceStatementType.valueOf(it).getDescription() })
			// 设备
			helper.setText(R.id.tv_deviceSn, "设备号：${item.deviceSn}")
			// 计算监测时长
			val now = System.currentTimeMillis()
			// ecgStartTime is in milliseconds since the epoch, the same value given to Date below.
			// A start 90000 ms ago gives 90 seconds to dayToTime. A start of 0 or less hides the
			// duration instead.
			val ecgStartMonitorTime = item.ecgStartTime
			val interval = now - ecgStartMonitorTime
			if (ecgStartMonitorTime > 0) {
				helper.setVisible(R.id.tv_intervalTime, true)
				helper.setText(
					R.id.tv_intervalTime,
					TransformSecondTimeUtil.dayToTime(interval.div(1000).toInt())
				)
			} else {
				helper.setGone(R.id.tv_intervalTime, true)
			}

			// 设备空闲时隐藏操作区域
			if (item.deviceStatus == DeviceStatementType.DEVICE_IDLE.name) {
				helper.setGone(R.id.ll_siteInfo, true)
				helper.setGone(R.id.v_topLine, true)
				helper.setGone(R.id.ll_ecgNext, true)
				// 更新状态
				helper.setTextColor(R.id.tv_ecgUpdateState, Color.parseColor("#2EAC99"))
				// 时间显示
				helper.setText(R.id.tv_inspectTime, "设备空闲中")

				helper.setTextColor(R.id.tv_uploadHospitalName, Color.parseColor("#999999"))


			} else {
				// For collecting devices the return button reads "归还" and is not selected. Its
				// click handler below only continues if the minimum measuring time has passed.
				if (item.deviceStatus == DeviceStatementType.DEVICE_COLLECT.name) {
					helper.setVisible(R.id.ll_siteInfo, true)
					helper.setVisible(R.id.v_topLine, true)
					helper.setText(R.id.tv_revertEcg,"归还")
					helper.setVisible(R.id.iv_revertGuide, true)
					helper.setVisible(R.id.ll_ecgNext, true)
					helper.getView<ConstraintLayout>(R.id.cl_revertEcg).isSelected = false
					// 更新状态
					helper.setTextColor(R.id.tv_ecgUpdateState, Color.parseColor("#2EAC99"))

					helper.setTextColor(R.id.tv_intervalTime, Color.parseColor("#2EAC99"))
					// A new formatter is built on each bind, using the device's default locale and
					// time zone.
					val time =
						SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(
							Date(
								item.ecgStartTime
							)
						)
					// 时间显示
					helper.setText(
						R.id.tv_inspectTime,
						"正在监测：$time"
					)
					// A device registered to another hospital than the logged-in user's shows the
					// expandable section, and the hospital name is tinted.
					if (item.hospitalName != UserInfoUtil.hospitalName) {
						helper.setVisible(R.id.ll_cycleRoot, true)
						helper.setTextColor(
							R.id.tv_uploadHospitalName, Color.parseColor("#40857B")
						)
					} else {
						helper.setGone(R.id.ll_cycleRoot, true)
						helper.setTextColor(
							R.id.tv_uploadHospitalName, Color.parseColor("#999999")
						)
					}
				} else if (item.deviceStatus == DeviceStatementType.DEVICE_EXPORT.name) {
					// 是否存在同步显示隐藏并且设置内容
					if (item.hospitalName != UserInfoUtil.hospitalName) {
						helper.setVisible(R.id.ll_cycleRoot, true)
					} else {
						helper.setGone(R.id.ll_cycleRoot, true)
					}
					helper.setGone(R.id.iv_revertGuide, true)
					helper.setVisible(R.id.ll_siteInfo, true)
					helper.setVisible(R.id.v_topLine, true)
					helper.setVisible(R.id.ll_ecgNext, true)
					helper.setText(R.id.tv_revertEcg,"已归还")
					// Selected state marks the return as done; its click opens the upload screen
					// directly.
					helper.getView<ConstraintLayout>(R.id.cl_revertEcg).isSelected = true

					// 更新状态
					helper.setTextColor(R.id.tv_ecgUpdateState, Color.parseColor("#0090FF"))

					// 时间显示
					helper.setTextColor(R.id.tv_intervalTime, Color.parseColor("#999999"))

					// 时间显示
					val time = SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(Date(item.ecgStartTime))
					helper.setText(R.id.tv_inspectTime, "正在监测：${time}")

					// 是否同一家医院
					if (item.hospitalName != UserInfoUtil.hospitalName) {
						helper.setVisible(R.id.ll_cycleRoot, true)
						helper.setTextColor(
							R.id.tv_uploadHospitalName, Color.parseColor("#40857B")
						)
					} else {
						helper.setGone(R.id.ll_cycleRoot, true)
						helper.setTextColor(
							R.id.tv_uploadHospitalName, Color.parseColor("#999999")
						)
					}
				}
			}

			// isExpand lives on the bean and is flipped by the ll_cycleRoot click, so the state
			// survives recycling.
			if (item.isExpand) {
				helper.setImageResource(R.id.iv_cycleIndicator, R.mipmap.ic_cyan_down_guide)
				helper.setVisible(R.id.tv_expandCycleContent, true)
			} else {
				helper.setImageResource(R.id.iv_cycleIndicator, R.mipmap.ic_cyan_right_guide)
				helper.setGone(R.id.tv_expandCycleContent, true)
			}
		} else {
			// 既有医院显示
			helper.setGone(R.id.ll_cycleRoot, true)
			// These rows wait for updateViewItem to supply status data; until then most click
			// handlers below do nothing for them.
			helper.setGone(R.id.ll_siteInfo, true)
			// 设备
			helper.setText(R.id.tv_deviceSn, "设备号：${item.deviceSn}")
			// 时间显示
			helper.setText(R.id.tv_inspectTime, "设备使用状态获取中...")

		}

		// Handlers are reattached on every bind so they capture the current item. Statuses other
		// than export and collect do nothing.
		helper.getView<TextView>(R.id.tv_revertEcg).setOnClickListener {
			if (item.canConnect && item.deviceStatus == DeviceStatementType.DEVICE_EXPORT.name) {
				// 跳转页面
				EcgAutoUploadActivity.action(context, item)
			} else if (item.canConnect && item.deviceStatus == DeviceStatementType.DEVICE_COLLECT.name) {
				val inspectEcgMeasuringTime = ToggleUtil.inspectEcgMeasuringTime(item.ecgStartTime)
				if (inspectEcgMeasuringTime){
					// 跳转页面
					EcgAutoUploadActivity.action(context, item)
				}else{
					ToastUtils.show("监测时间要大于${ToggleUtil.getLimitInspectTimeOut()}")
				}
			}
		}

		// Flips the flag and rebinds only this position, so convert swaps the arrow icon and shows
		// or hides the content.
		helper.getView<LinearLayout>(R.id.ll_cycleRoot).setOnClickListener {
			item.isExpand = !item.isExpand
			notifyItemChanged(helper.layoutPosition)
		}

		// Unbinding passes the patient, serial and ECG_FILE type, and only for rows that already
		// have details.
		helper.getView<TextView>(R.id.tv_unbindEcg).setOnClickListener {
			if (item.canConnect) {
				// 弹出页面
				UnbindEquipmentActivity.action(
					context,
					item.patientUserId,
					item.deviceSn,
					EquipmentType.ECG_FILE
				)
			}
		}

		helper.getView<TextView>(R.id.tv_uploadEcgData).setOnClickListener {
			if (item.canConnect)
				showWarnDialog(item)
		}

		// With a listener set, a placeholder row requests its details using the row's current
		// layout position. Otherwise the click goes to the dialog logic.
		helper.itemView.setOnClickListener {
			if (!item.canConnect && ::mListener.isInitialized) {
				mListener.onRequestHttpInfo(helper.layoutPosition, item)
			} else
				showWarnDialog(item)

		}

	}

	/**
	 * Export status skips the dialog and opens the upload screen at once. Collect status shows one
	 * of three dialogs, depending on the two ToggleUtil time checks. Any other status builds the
	 * dialog but never shows it.
	 */
	private fun showWarnDialog(ecgDeviceBean: EcgDeviceBean) {
		val bluetooth = CommonSetupDialogUtil(context, false, false)
		bluetooth.setTitle("提示")
		bluetooth.setConfirmText("确认")
		bluetooth.setCancelText("取消")
		if (ecgDeviceBean.deviceStatus == DeviceStatementType.DEVICE_EXPORT.name) {
			// 跳转页面
			EcgAutoUploadActivity.action(context, ecgDeviceBean)
			return
		} else if (ecgDeviceBean.deviceStatus == DeviceStatementType.DEVICE_COLLECT.name) {
			val matchMinMeasure = ToggleUtil.isMatchMinMeasure(ecgDeviceBean.ecgStartTime)
			if (!matchMinMeasure){
				val content =
					"本次测量时间小于3分钟，无法停止，如需强制停止请解绑。"
				// The start is just past "小于" and the end takes in "分钟". "小于" sits at index 6 and
				// "分钟" at index 9, so the span runs from 8 to 11 and blackens "3分钟".
				val spanStartTx = content.indexOf("小于")
				val spanEndTx = content.indexOf("分钟")
				val spannable = SpannableString(content)
				// Only the cancel button remains, relabelled as a confirm, so this dialog can only
				// be dismissed.
				bluetooth.setCancelText("确认")
				spannable.setSpan(
					ForegroundColorSpan(Color.BLACK), spanStartTx + 2, spanEndTx + 2,
					Spannable.SPAN_INCLUSIVE_EXCLUSIVE
				)
				bluetooth.setContent(spannable)
				bluetooth.setGoneConfirm()
				bluetooth.show()
			}else{
				val inspectEcgMeasuringTime = ToggleUtil.inspectEcgMeasuringTime(ecgDeviceBean.ecgStartTime)
				// 弹出停止采集窗口
				if (!inspectEcgMeasuringTime){
					val content =
						"本次测量时间小于${ToggleUtil.getLimitInspectTimeOut()}小时，确定停止采集并上传数据吗？"
					// The same arithmetic as above: the span covers the inserted limit value
					// together with "小时".
					val spanStartTx = content.indexOf("小于")
					val spanEndTx = content.indexOf("小时")
					val spannable = SpannableString(content)
					spannable.setSpan(
						ForegroundColorSpan(Color.BLACK), spanStartTx + 2, spanEndTx + 2,
						Spannable.SPAN_INCLUSIVE_EXCLUSIVE
					)
					bluetooth.setContent(spannable)
				}else{
					val content =
						"确定停止采集并上传数据吗？"
					bluetooth.setContent(content)
				}
				bluetooth.show()
			}
		}
		// The listener is attached after show(), which works because button callbacks only arrive
		// on later user input.
		bluetooth.setmListener(object : CommonSetupDialogUtil.ICallBackListener {
			override fun clickCancel() {
				bluetooth.dismiss()
			}

			override fun clickConfirm() {
				bluetooth.dismiss()
				// Status and canConnect are checked again at click time. Both accepted statuses
				// open the same upload screen.
				if (ecgDeviceBean.canConnect && ecgDeviceBean.deviceStatus == DeviceStatementType.DEVICE_EXPORT.name) {
					// 跳转页面
					EcgAutoUploadActivity.action(context, ecgDeviceBean)
				} else if (ecgDeviceBean.canConnect && ecgDeviceBean.deviceStatus == DeviceStatementType.DEVICE_COLLECT.name) {
					// 跳转页面
					EcgAutoUploadActivity.action(context, ecgDeviceBean)
				}
			}
		})
	}

	fun setOnItemClickListener(listener: OnItemClickListener) {
		mListener = listener
	}

	/**
	 * The only callback, used for rows that still need their details loaded.
	 */
	interface OnItemClickListener {
		fun onRequestHttpInfo(pos: Int, ecgDeviceBean: EcgDeviceBean)
	}


}
