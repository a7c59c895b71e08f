/*
 * Renders one row per hospital site with its name and a nested three-column grid of device
 * categories. Each category shows its count, a combined lost and frozen summary, and an optional
 * image. Every bind gives the grid a new layout manager and a new DispatchChildAdapter built from
 * the item's categoryList. The divider is attached to a recycled grid only once. Taps on the
 * record link arrive as child clicks.
 */
package com.zenvavex.bd.ui.dispatch.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.base.utils.GlideUtil
import com.zenvavex.base.view.CustomDividerLine
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.DistributionBean

import java.util.ArrayList

class DispatchMainAdapter(
    layoutResId: Int = R.layout.adapter_distribution_item,
    datas: MutableList<DistributionBean.Element> = ArrayList()
) : BaseQuickAdapter<DistributionBean.Element, BaseViewHolder>(layoutResId, datas) {

    init {
        // Registers the record link so that taps on it reach the owner's child-click listener.
        addChildClickViewIds(R.id.tv_distributeRecord)
    }
    override fun convert(helper: BaseViewHolder, item: DistributionBean.Element) {
        helper.setText(R.id.tv_hospitalSiteName, item.hospitalName)
        helper.getView<RecyclerView>(R.id.rlv_dispatchClassify)
            .layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        helper.getView<RecyclerView>(R.id.rlv_dispatchClassify)
            .run {
                val divider = CustomDividerLine(
                    this@DispatchMainAdapter.context,
                    0,
                    CustomDividerLine.ItemDividerType.GridView, false, false
                )
                divider.setVerticalHeight(1f)
                // Decorations stay on a recycled RecyclerView, so this check keeps dividers from
                // stacking each time a row is rebound.
                if (itemDecorationCount == 0){
                    addItemDecoration(divider)
                }
            }
        helper.getView<RecyclerView>(R.id.rlv_dispatchClassify)
            .adapter = DispatchChildAdapter(datas = item.categoryList)
    }

    inner class DispatchChildAdapter(
        layoutResId: Int = R.layout.adapter_dispatch_item_child,
        datas: MutableList<DistributionBean.Category> = ArrayList()
    ) : BaseQuickAdapter<DistributionBean.Category, BaseViewHolder>(layoutResId, datas) {

        override fun convert(helper: BaseViewHolder, item: DistributionBean.Category) {
            helper.setText(R.id.tv_deviceType, item.categoryName)
            // Hides the separator on the last of every three columns: positions 2, 5 and 8 give (p
            // + 1) % 3 == 0.
            if ((helper.layoutPosition + 1) % 3 == 0) helper.setVisible(R.id.v_line, false)
            val problem = StringBuilder().apply {
                // Each nonzero count becomes a labelled part, and the slash appears only when both
                // are present: lost 2 and freeze 1 give two parts joined by /, while both zero
                // give empty text.
                if (item.lostNumber > 0) {
                    append("丢失${item.lostNumber}")
                }
                if (item.freezeNumber > 0) {
                    if (item.lostNumber > 0) {
                        append("/")
                    }
                    append("冻结${item.freezeNumber}")
                }
            }
            helper.setText(R.id.tv_problemCount, problem.toString())
            helper.setText(R.id.tv_deviceCount, item.number.toString())
            // The image is loaded only when the url is non-empty.
            if (item.url!!.isNotEmpty()) {
                GlideUtil.imageHolderUrl(
                    helper.getView(R.id.iv_smallDevice),
                    item.url,
                    2131624091
                )
            }
        }
    }
}
