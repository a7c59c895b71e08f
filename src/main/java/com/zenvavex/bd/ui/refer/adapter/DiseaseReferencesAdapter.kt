/*
 * Binds each DiseaseReferenceBean's title into a row and makes the whole row open that item's url
 * in ExplorerWebActivity, using the title as the page title.
 */
package com.zenvavex.bd.ui.refer.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.DiseaseReferenceBean
import com.zenvavex.bd.ui.web.ExplorerWebActivity

class DiseaseReferencesAdapter(layoutResId: Int = R.layout.adapter_disease_references_item, datas: MutableList<DiseaseReferenceBean> = mutableListOf())
    : BaseQuickAdapter<DiseaseReferenceBean, BaseViewHolder>(layoutResId, datas){

    override fun convert(helper: BaseViewHolder, item: DiseaseReferenceBean) {
        helper.setText(R.id.tv_referenceTitle, item.title)

        // A new listener is set on every bind, so a recycled row always opens the item it
        // currently shows.
        helper.itemView.setOnClickListener {
            ExplorerWebActivity.action(context, item.url, item.title)
        }
    }
}
