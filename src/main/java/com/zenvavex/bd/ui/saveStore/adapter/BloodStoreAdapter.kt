/*
 * Lists EcgMonitorMainItemBean.Element items in a BaseQuickAdapter, using the monitor main item
 * layout and an empty mutable list when no arguments are given.
 */
package com.zenvavex.bd.ui.saveStore.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.EcgMonitorMainItemBean

class BloodStoreAdapter(
    layoutResId: Int = R.layout.adapter_monitor_main_item,
    datas: MutableList<EcgMonitorMainItemBean.Element> = ArrayList()
): BaseQuickAdapter<EcgMonitorMainItemBean.Element, BaseViewHolder>(layoutResId, datas) {
    override fun convert(helper: BaseViewHolder, item: EcgMonitorMainItemBean.Element) {

    }
}
