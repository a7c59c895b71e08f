/*
 * Binds a two-level distribution statistics list: each outer row shows a hospital name, a nested
 * list of per-category stock counts, and a collapsible nested list of per-user entries. Expansion
 * state lives on the data element itself in isExpand, so it survives view recycling. The expand
 * control flips that flag and asks the adapter to rebind that one row. Every bind creates fresh
 * layout managers and child adapters, so nested rows are rebuilt from the element each time. Each
 * per-user entry in turn holds its own category list, drawn by a third-level adapter with the same
 * count columns.
 */
package com.zenvavex.bd.ui.statistics.adapter

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.base.view.CustomDividerLine
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.DistributionStatisticsBean
import com.zenvavex.bd.type.OperationUserType

class DistributionStatisticsAdapter @JvmOverloads constructor(
    layoutResId: Int = R.layout.adapter_distribution_statistics_item,
    datas: MutableList<DistributionStatisticsBean.Element> = mutableListOf()
) : BaseQuickAdapter<DistributionStatisticsBean.Element, BaseViewHolder>(layoutResId,
    datas) {
    init {
        addChildClickViewIds(R.id.ll_expand)
    }
    /**
     * Runs for each bind of an outer row, including the rebind triggered by the expand toggle, and
     * sets up both nested lists from the element's data.
     */
    override fun convert(helper: BaseViewHolder, item: DistributionStatisticsBean.Element) {
        val distributionHospitalName = item.hospitalName
        helper.setText(R.id.tv_distributionHospitalName, distributionHospitalName)

        val rlvChildDistributionStatistics =
            helper.getView<RecyclerView>(R.id.rlv_childDistributionStatistics)
        rlvChildDistributionStatistics.layoutManager = LinearLayoutManager(context)
        // A new child adapter per bind means rows from a previously bound element never linger in
        // a recycled view.
        val childAdapter = DistributionStatisticsChildAdapter()
        rlvChildDistributionStatistics.adapter = childAdapter
        // The decoration is added only on the first bind, so rebinding does not stack dividers.
        if (rlvChildDistributionStatistics.itemDecorationCount == 0) rlvChildDistributionStatistics.addItemDecoration(CustomDividerLine(context))
        rlvChildDistributionStatistics.itemAnimator = null

        val stockStatisticsVO = item.stockStatisticsVO
        // When the element has no categories, the fresh adapter keeps its empty default list, so
        // the nested list shows no rows.
        if (stockStatisticsVO.isNotEmpty()) {
            childAdapter.setNewInstance(stockStatisticsVO)
        }

        val isExpand = item.isExpand
        // Expanded: the per-user list gets full width (-1, MATCH_PARENT) and wraps its content
        // (-2, WRAP_CONTENT), so its height follows the number of entries.
        if (isExpand) {
            // 展开
            val rlvChildDistributionStatisticsBdLayoutParams =
                helper.getView<RecyclerView>(R.id.rlv_childDistributionStatisticsBd).layoutParams
            rlvChildDistributionStatisticsBdLayoutParams.width = -1
            rlvChildDistributionStatisticsBdLayoutParams.height = -2

            helper.getView<RecyclerView>(R.id.rlv_childDistributionStatisticsBd).layoutParams =
                rlvChildDistributionStatisticsBdLayoutParams
            helper.getView<RecyclerView>(R.id.rlv_childDistributionStatisticsBd).visibility =
                View.VISIBLE

            val rlvChildDistributionStatisticsBd =
                helper.getView<RecyclerView>(R.id.rlv_childDistributionStatisticsBd)
            rlvChildDistributionStatisticsBd.layoutManager = LinearLayoutManager(context)
            val childMarketAdapter = DistributionStatisticsMarketAdapter()
            rlvChildDistributionStatisticsBd.adapter = childMarketAdapter
            rlvChildDistributionStatistics.addItemDecoration(CustomDividerLine(context))

            // Entries are shown, and the label and arrow switch to the collapse state, only when
            // the per-user list is non-empty.
            val stockUserVOList = item.stockUserVOList
            if (stockUserVOList.isNotEmpty()) {
                childMarketAdapter.setNewInstance(stockUserVOList)
                helper.setText(R.id.tv_expandFlag, "收起")
                helper.setImageResource(R.id.tv_expandArrowFlag, R.mipmap.ic_grey_up_arrow)
            }
        } else {
            // 收起
            val rlvChildDistributionStatisticsBdLayoutParams =
                helper.getView<RecyclerView>(R.id.rlv_childDistributionStatisticsBd).layoutParams
            // Collapsed: height 0 hides the per-user list while leaving its visibility untouched,
            // and the label and arrow switch to the expand state.
            rlvChildDistributionStatisticsBdLayoutParams.width = -1
            rlvChildDistributionStatisticsBdLayoutParams.height = 0

            helper.getView<RecyclerView>(R.id.rlv_childDistributionStatisticsBd).layoutParams =
                rlvChildDistributionStatisticsBdLayoutParams
            helper.setText(R.id.tv_expandFlag, "展开")
            helper.setImageResource(R.id.tv_expandArrowFlag, R.mipmap.ic_grey_down_arrow)
        }
        // Toggling is ignored for elements without per-user entries, so such a row is never
        // switched open. Example: an element with 2 entries and isExpand false becomes true,
        // notifyItemChanged rebinds just the holder's current position, and convert takes the
        // expanded branch above.
        helper.getView<LinearLayout>(R.id.ll_expand).setOnClickListener {
            if (item.stockUserVOList.isNotEmpty()) {
                item.isExpand = !item.isExpand
                notifyItemChanged(helper.layoutPosition)
            }
        }
    }

    /**
     * Fills one category row with the category label and eight counters, each written with
     * toString.
     */
    inner class DistributionStatisticsChildAdapter @JvmOverloads constructor(
        layoutResId: Int = R.layout.adapter_distribution_statistics_item_bd,
        datas: MutableList<DistributionStatisticsBean.DistributionStatisticsVO> = mutableListOf()
    ) : BaseQuickAdapter<DistributionStatisticsBean.DistributionStatisticsVO,BaseViewHolder>(layoutResId, datas){
        override fun convert(
            helper: BaseViewHolder,
            item: DistributionStatisticsBean.DistributionStatisticsVO
        ) {
            helper.setText(R.id.tv_distributeCategory, "类目：" + item.categoryName)
            helper.setText(R.id.tv_balanceCount, item.balance.toString())
            helper.setText(R.id.tv_stockCount, item.stock.toString())
            helper.setText(R.id.tv_receiverCount, item.receive.toString())
            helper.setText(R.id.tv_revertCount, item.revert.toString())
            helper.setText(R.id.tv_accountCount, item.account.toString())
            helper.setText(R.id.tv_salesCount, item.sales.toString())
            helper.setText(R.id.tv_lossCount, item.loss.toString())
            helper.setText(R.id.tv_monitorCount, item.monitor.toString())
        }
    }

    /**
     * Fills the same eight-counter category row as the first-level child adapter, but with its own
     * layout, and is used beneath each per-user entry. A null category name is shown as an empty
     * label.
     */
    inner  class DistributionStatisticsBdChildAdapter @JvmOverloads constructor(
        layoutResId: Int = R.layout.adapter_distribution_statistics_item_second_bd,
        datas: MutableList<DistributionStatisticsBean.DistributionStatisticsVO> = mutableListOf()
    ) :
        BaseQuickAdapter<DistributionStatisticsBean.DistributionStatisticsVO, BaseViewHolder>(layoutResId,
        datas)  {
        override fun convert(
            helper: BaseViewHolder,
            item: DistributionStatisticsBean.DistributionStatisticsVO
        ) {
            helper.setText(R.id.tv_distributeCategory, "类目：" + (item.categoryName ?: ""))
            helper.setText(R.id.tv_balanceCount, item.balance.toString())
            helper.setText(R.id.tv_stockCount, item.stock.toString())
            helper.setText(R.id.tv_receiverCount, item.receive.toString())
            helper.setText(R.id.tv_revertCount, item.revert.toString())
            helper.setText(R.id.tv_accountCount, item.account.toString())
            helper.setText(R.id.tv_salesCount, item.sales.toString())
            helper.setText(R.id.tv_lossCount, item.loss.toString())
            helper.setText(R.id.tv_monitorCount, item.monitor.toString())
        }

    }

    /**
     * Renders one per-user entry: a blue header made of the user's group name, a fixed separator
     * and the entry's name, followed by a nested category list drawn by the third-level adapter.
     */
    inner  class DistributionStatisticsMarketAdapter @JvmOverloads constructor(
        layoutResId: Int = R.layout.adapter_distribution_statistics_item_expand,
        datas: MutableList<DistributionStatisticsBean.Element> = mutableListOf()
    ) :
        BaseQuickAdapter<DistributionStatisticsBean.Element, BaseViewHolder>(layoutResId,
        datas) {
        override fun convert(helper: BaseViewHolder, item: DistributionStatisticsBean.Element) {
            val stringBuffer = StringBuffer()
            val userType = item.userType
            val distributeSite = stringBuffer.append(OperationUserType.fetchGroupName(userType))
                .append("调拨-" + item.name)
            helper.setText(R.id.tv_distributeSite, distributeSite.toString())
            helper.setTextColor(R.id.tv_distributeSite, Color.parseColor("#0090FF"))

            val adapter3RlvChildDistributionStatistics =
                helper.getView<RecyclerView>(R.id.rlv_childDistributionStatistics)
            adapter3RlvChildDistributionStatistics.layoutManager = LinearLayoutManager(context)
            val bdAdapter = DistributionStatisticsBdChildAdapter()
            adapter3RlvChildDistributionStatistics.adapter = bdAdapter
            if (adapter3RlvChildDistributionStatistics.itemDecorationCount == 0) adapter3RlvChildDistributionStatistics.addItemDecoration(CustomDividerLine(context))

            // stockStatistics must be non-null when an entry is bound, because the !! throws
            // otherwise. An empty list leaves the fresh adapter empty.
            val stockStatisticsVO = item.stockStatistics!!
            if (stockStatisticsVO.isNotEmpty()) {
                bdAdapter.setNewInstance(item.stockStatistics)
            }
        }
    }
}
