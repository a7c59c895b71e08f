/*
 * Binds a list of hospital monitoring summaries, each with a nested list. The first nested row is
 * a summary built from the hospital element's own counts, and when the element is expanded, its
 * per-user entries follow. The summary row is rebuilt on every bind and stored back on the element
 * in monitorMainVo. Expansion lives in the element's isExpand flag, which the expand control
 * toggles before rebinding only that row. In the nested rows, each positive counter cell opens
 * EcgUsedStateActivity with the matching state, the row's data and that count.
 */
package com.zenvavex.bd.ui.statistics.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.base.view.CustomDividerLine
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.MonitoringStatisticsBean
import com.zenvavex.bd.type.OperationUserType
import com.zenvavex.bd.ui.ecg.activity.EcgUsedStateActivity

class MonitoringStatisticsAdapter @JvmOverloads constructor(
    layoutResId: Int = R.layout.adapter_monitoring_statistics_item,
    datas: MutableList<MonitoringStatisticsBean.Element> = mutableListOf()
) : BaseQuickAdapter<MonitoringStatisticsBean.Element, BaseViewHolder>(layoutResId, datas) {
    /**
     * Called for every bind, including after a toggle. Both branches build the nested list from
     * scratch and hand it to a new child adapter.
     */
    override fun convert(helper: BaseViewHolder, item: MonitoringStatisticsBean.Element) {
        val monitoringHospitalName = item.hospitalName
        helper.setText(R.id.tv_monitoringHospitalName, monitoringHospitalName)

        val rlvChildMonitoringStatistics =
            helper.getView<RecyclerView>(R.id.rlv_childMonitoringStatistics)
        val childAdapter = MonitoringStatisticsChildAdapter()
        rlvChildMonitoringStatistics.layoutManager = LinearLayoutManager(context)
        if (rlvChildMonitoringStatistics.itemDecorationCount == 0) rlvChildMonitoringStatistics.addItemDecoration(CustomDividerLine(context))
        rlvChildMonitoringStatistics.itemAnimator = null
        rlvChildMonitoringStatistics.adapter = childAdapter

        val isExpand = item.isExpand
        if (isExpand) {
            // Expanded list: the summary row first, then each per-user entry marked as not the
            // main hospital. Example: an element with 2 entries yields 3 nested rows, the first
            // labelled as the site itself.
            val list = mutableListOf<MonitoringStatisticsBean.MonitorStatisticsVO>().apply {
                // Copies the element's counters into a new summary object; a null user name,
                // hospital id or hospital name becomes an empty string.
                item.monitorMainVo = MonitoringStatisticsBean.MonitorStatisticsVO().apply {
                    isMainHospital = true
                    userName = item.userName ?: ""
                    hospitalId = item.hospitalId ?: ""
                    hospitalName = item.hospitalName ?: ""
                    inspectionTime = item.inspectionTime
                    monitor = item.monitor
                    revert = item.revert
                    toRevert = item.toRevert
                    toReview = item.toReview
                    upload = item.upload
                }
                add(item.monitorMainVo)
                val childList = item.monitorUserVOList
                childList.forEach {
                    // The flag is set on the element's own entry objects, and the child adapter
                    // reads it to choose the row label.
                    it.apply { isMainHospital = false }
                    add(it)
                }
            }
            childAdapter.setNewInstance(list)
            helper.setText(R.id.tv_expandFlag, "收起")
            helper.setImageResource(R.id.tv_expandArrowFlag, R.mipmap.ic_grey_up_arrow)
        } else {
            // The collapsed list holds only the summary row, so a collapsed element always shows
            // exactly one nested row.
            val list = mutableListOf<MonitoringStatisticsBean.MonitorStatisticsVO>().apply {
                item.monitorMainVo = MonitoringStatisticsBean.MonitorStatisticsVO().apply {
                    isMainHospital = true
                    userName = item.userName ?: ""
                    hospitalId = item.hospitalId ?: ""
                    hospitalName = item.hospitalName ?: ""
                    inspectionTime = item.inspectionTime
                    monitor = item.monitor
                    revert = item.revert
                    toRevert = item.toRevert
                    toReview = item.toReview
                    upload = item.upload
                }
                add(item.monitorMainVo)
            }
            childAdapter.setNewInstance(list)
            helper.setText(R.id.tv_expandFlag, "展开")
            helper.getView<ImageView>(R.id.tv_expandArrowFlag)
                .setImageResource(R.mipmap.ic_grey_down_arrow)
        }
        // Elements without per-user entries ignore the toggle and stay collapsed at one row.
        // Otherwise isExpand flips, and notifyItemChanged at the holder's current position reruns
        // convert in the other branch.
        helper.getView<LinearLayout>(R.id.ll_expand).setOnClickListener {
            if (item.monitorUserVOList.isNotEmpty()) {
                item.isExpand = !item.isExpand
                notifyItemChanged(helper.layoutPosition)
            }
        }
    }

    /**
     * Draws one nested row: the summary row gets a fixed label, per-user rows take their label and
     * text color from their userType group, and five counters each open a detail screen.
     */
    inner class MonitoringStatisticsChildAdapter @JvmOverloads constructor(
        layoutResId: Int = R.layout.adapter_monitoring_statistics_item_bd,
        datas: MutableList<MonitoringStatisticsBean.MonitorStatisticsVO> = mutableListOf()
    ) : BaseQuickAdapter<MonitoringStatisticsBean.MonitorStatisticsVO, BaseViewHolder>(layoutResId,
        datas) {
        override fun convert(
            helper: BaseViewHolder,
            item: MonitoringStatisticsBean.MonitorStatisticsVO
        ) {
            if (item.isMainHospital) {
                helper.setText(R.id.tv_monitoringSite, "站点监测")
            } else {
                val siteLabel =
                    OperationUserType.fetchGroupName(item.userType) + "监测-" + item.userName
                helper.setText(R.id.tv_monitoringSite, "" + siteLabel)
                helper.setTextColor(R.id.tv_monitoringSite,
                    Color.parseColor(OperationUserType.fetchGroupColor(item.userType)))
            }
            helper.setText(R.id.tv_monitorCount, item.monitor.toString())
            helper.setText(R.id.tv_monitorUpload, item.upload.toString())
            helper.setText(R.id.tv_monitorToRevert, item.toRevert.toString())
            helper.setText(R.id.tv_monitorRevert, item.revert.toString())
            helper.setText(R.id.tv_monitorToReview, item.toReview.toString())

            // All five click handlers follow one pattern: a counter of zero or less does nothing;
            // otherwise the activity starts with that counter's state, the row item, and the
            // counter as a string in both remaining arguments. Example: monitor 4 starts
            // ECG_MONITOR with "4" and "4", while monitor 0 is ignored. Listeners are set on every
            // bind, replacing those of the previously bound item, so each click reads the current
            // row's counts.
            helper.getView<LinearLayout>(R.id.ll_monitor).setOnClickListener {
                if (item.monitor <= 0) {
                    return@setOnClickListener
                }

                EcgUsedStateActivity.action(context,
                    EcgUsedStateActivity.Companion.EcgState.ECG_MONITOR,
                    item,
                    item.monitor.toString(),
                    "" + item.monitor)
            }

            helper.getView<LinearLayout>(R.id.ll_monitorUpload).setOnClickListener {
                if (item.upload <= 0) {
                    return@setOnClickListener
                }

                EcgUsedStateActivity.action(context,
                    EcgUsedStateActivity.Companion.EcgState.ECG_MONITOR_UPLOAD,
                    item,
                    item.upload.toString(),
                    "" + item.upload)
            }

            helper.getView<LinearLayout>(R.id.ll_monitorToRevert).setOnClickListener {
                if (item.toRevert <= 0) {
                    return@setOnClickListener
                }

                EcgUsedStateActivity.action(context,
                    EcgUsedStateActivity.Companion.EcgState.ECG_MONITOR_TO_REVERT,
                    item,
                    item.toRevert.toString(),
                    "" + item.toRevert)
            }

            helper.getView<LinearLayout>(R.id.ll_monitorRevert).setOnClickListener {
                if (item.revert <= 0) {
                    return@setOnClickListener
                }

                EcgUsedStateActivity.action(context,
                    EcgUsedStateActivity.Companion.EcgState.ECG_MONITOR_REVERT,
                    item,
                    item.revert.toString(),
                    "" + item.revert)
            }

            helper.getView<LinearLayout>(R.id.ll_monitorToReview).setOnClickListener {
                if (item.toReview <= 0) {
                    return@setOnClickListener
                }

                EcgUsedStateActivity.action(context,
                    EcgUsedStateActivity.Companion.EcgState.ECG_MONITOR_TO_REVIEW,
                    item,
                    item.toReview.toString(),
                    "" + item.toReview)
            }
        }

    }
}
