/*
 * Binds each manual list element to a row showing its cover image, title, read count and an unread
 * marker, with the title colored by read state. Tapping a row opens MarketManualDetailActivity
 * with that element's id, read flag and title.
 */
package com.zenvavex.bd.ui.manual.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.base.utils.GlideUtil
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.MarketManualBean
import com.zenvavex.bd.ui.manual.activity.MarketManualDetailActivity

class MarketManualAdapter(
    layoutResId: Int = R.layout.adapter_manual_item,
    datas: MutableList<MarketManualBean.Element> = mutableListOf()
) :
    BaseQuickAdapter<MarketManualBean.Element, BaseViewHolder>(
        layoutResId, datas
    ) {
    override fun convert(helper: BaseViewHolder, item: MarketManualBean.Element) {

        val coverUrl = item.coverUrl
        GlideUtil.imageHolderUrl(helper.getView(R.id.iv_manualDecor), coverUrl, 2131624091)
        helper.setText(R.id.iv_manualNewsTitle, item.title)
        helper.setText(R.id.tv_manualBrowseNumber, "阅读次数：${item.readTimes}")

        // Read items hide the unread marker and get a gray title, while unread items show it with
        // a black title; both cues are set on every bind because rows are recycled.
        helper.setVisible(R.id.iv_unread, !item.read)

        if (item.read) {
            helper.setTextColor(R.id.iv_manualNewsTitle, Color.GRAY)
        } else {
            helper.setTextColor(R.id.iv_manualNewsTitle, Color.BLACK)
        }


        // The listener is set again on each bind, so a recycled row opens the element it now
        // shows.
        helper.itemView.setOnClickListener { v: View? ->
            MarketManualDetailActivity.action(
                context,
                item.id,
                item.read,
                item.title
            )
        }
    }
}
