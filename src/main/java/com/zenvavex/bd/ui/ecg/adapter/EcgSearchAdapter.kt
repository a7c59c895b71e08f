/*
 * Binds ECG device search results into list rows and offers a confirmation dialog that records a
 * device serial number to a file. convert builds the site label, status text, serial number and
 * elapsed monitoring time for each item. It then sets visibility and colors from the device
 * status, so binding a row depends on deviceStatus matching a DeviceStatementType constant name.
 * showConfirmDialog is called with an element and its adapter position, and after writing it
 * rebinds that row through notifyItemChanged.
 */
package com.zenvavex.bd.ui.ecg.adapter

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.base.utils.FileUtil
import com.zenvavex.base.utils.TransformSecondTimeUtil
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.EcgSearchBean
import com.zenvavex.bd.type.DeviceStatementType
import com.zenvavex.bd.type.EquipmentType
import com.zenvavex.bd.ui.ecg.activity.UnbindEquipmentActivity

import java.text.SimpleDateFormat
import java.util.Date

class EcgSearchAdapter(
    layoutResId: Int = R.layout.adapter_device_ecg_search_item,
    datas: MutableList<EcgSearchBean.Element> = mutableListOf()
) :
    BaseQuickAdapter<EcgSearchBean.Element, BaseViewHolder>(layoutResId, datas) {

    override fun convert(helper: BaseViewHolder, item: EcgSearchBean.Element) {

        // The colon is added only when the name is present, so an empty hospital name with name
        // "X" gives ":X", and both empty give an empty label.
        val siteInfo = StringBuilder()
        if (item.hospitalName.isNotEmpty()) {
            siteInfo.append(item.hospitalName)
        }

        if (item.name.isNotEmpty())
            siteInfo.append(":").append(item.name)

        helper.setText(R.id.tv_siteInfo, siteInfo.toString())

        // Kotlin enum valueOf throws IllegalArgumentException when deviceStatus is not exactly a
        // constant name, so an unknown status stops binding here.
        helper.setText(
            R.id.tv_ecgUpdateState,
            DeviceStatementType.valueOf(item.deviceStatus).description
        )

        helper.setText(R.id.tv_deviceSn, "设备号：" + item.deviceSn)
        val startTime = item.ecgStartTime
        val nowTime = System.currentTimeMillis()
        // Elapsed time is measured against the device clock in milliseconds; a start 90,000 ms ago
        // passes 90 seconds to dayToTime.
        val interv = nowTime - startTime
        // A start time of zero or less means no monitoring start is known, so the interval view is
        // removed from the layout instead of showing a time counted from the epoch.
        if (startTime > 0) {
            helper.setVisible(R.id.tv_intervalTime, true)
            helper.setText(
                R.id.tv_intervalTime,
                TransformSecondTimeUtil.dayToTime((interv / 1000).toInt())
            )
        } else {
            helper.setGone(R.id.tv_intervalTime, true)
        }

        val unBind = helper.getView<TextView>(R.id.tv_unbindEcg)
        // The click listener is replaced on each bind, so it always captures the item the recycled
        // holder currently shows.
        unBind.setOnClickListener {
            if (it is TextView) {
                val unbindStr = it.text
                // Whether the unbind screen opens depends on the label the view shows, not on the
                // device status, so changing that text in the layout changes this path.
                if (unbindStr == "解绑设备") {
                    UnbindEquipmentActivity.action(
                        context,
                        item.patientUserId,
                        item.deviceSn,
                        EquipmentType.ECG_FILE
                    )
                }
            }
        }


        val type = item.deviceStatus
        // Each status branch sets every affected view explicitly because view holders are recycled
        // and would otherwise keep the previous row's visibility and colors.
        if (type == DeviceStatementType.DEVICE_IDLE.name) {
            helper.setGone(R.id.ll_ecgInfo, true)
            helper.setGone(R.id.v_topLine, true)
            helper.setGone(R.id.tv_unbindEcg, true)
            helper.setTextColor(R.id.tv_ecgUpdateState, Color.parseColor("#2EAC99"))
            helper.setText(R.id.tv_inspectTime, "设备空闲中")

        } else if (type == DeviceStatementType.DEVICE_COLLECT.name) {
            helper.setVisible(R.id.ll_ecgInfo, true)
            helper.setVisible(R.id.v_topLine, true)
            helper.setVisible(R.id.tv_unbindEcg, true)
            helper.setTextColor(R.id.tv_ecgUpdateState, Color.parseColor("#2EAC99"))
            helper.setTextColor(R.id.tv_intervalTime, Color.parseColor("#2EAC99"))
            // The formatter uses the default locale and time zone and is created on each bind.
            val sdf = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
            helper.setText(R.id.tv_inspectTime, "正在监测：" + sdf.format(Date(item.ecgStartTime)))
        } else if (type == DeviceStatementType.DEVICE_EXPORT.name) {
            helper.setVisible(R.id.ll_ecgInfo, true)
            helper.setVisible(R.id.v_topLine, true)
            helper.setVisible(R.id.tv_unbindEcg, true)
            helper.setTextColor(R.id.tv_ecgUpdateState, Color.parseColor("#0090FF"))
            helper.setTextColor(R.id.tv_intervalTime, Color.parseColor("#999999"))
            val sdf = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
            helper.setText(R.id.tv_inspectTime, "正在监测：" + sdf.format(Date(item.ecgStartTime)))
        }


    }

    /**
     * Shows a confirm or cancel dialog; the adapter context must be an Activity, or the cast in
     * the confirm handler throws ClassCastException.
     */
    fun showConfirmDialog(element: EcgSearchBean.Element, position: Int) {

        val builder: android.app.AlertDialog.Builder =
            android.app.AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("确定要" + element.deviceSn + "写入文件嘛？")
                .setPositiveButton("确定") { dialog, which ->
                    FileUtil.writeFile(context as Activity, "brokenEcgSn.txt", element.deviceSn + "\n")
                    // Rebinding the row after the write makes convert run again for that position.
                    notifyItemChanged(position)

                }
                .setNegativeButton("取消"
                ) { dialog: DialogInterface?, which: Int ->
                    dialog?.dismiss()
                }
        val dialog: android.app.AlertDialog =
            builder.create()
        dialog.show()

    }
}
