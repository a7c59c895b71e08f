/*
 * Binds each MineFunctionsBean to a row that shows its icon and title; the row titled "切换环境" also
 * shows Constants.baseUrl.
 */
package com.zenvavex.bd.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.base.configs.Constants
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.MineFunctionsBean

class MineFunctionAdapter(
    layoutResId: Int = R.layout.adapter_mine_tools_item,
    datas: MutableList<MineFunctionsBean> = mutableListOf()
) :
    BaseQuickAdapter<MineFunctionsBean, BaseViewHolder>(layoutResId, datas) {

    init {
        // Registers the row container so that taps on it reach the adapter's child-click listener.
        addChildClickViewIds(R.id.ll_function)
    }

    override fun convert(helper: BaseViewHolder, item: MineFunctionsBean) {
        helper.setImageResource(R.id.iv_functionIcon, item.resId)
        helper.setText(R.id.iv_functionDistribute, item.functionTitle)

        // The match is on the exact title text, so renaming that entry stops the URL from showing.
        if (item.functionTitle == "切换环境") {
            helper.setText(R.id.tv_baseUrl, Constants.baseUrl)
        }
    }

}
