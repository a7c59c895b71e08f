/*
 * Renders the view type 3 item of a multi-type list by putting the ecgResultTz text from an
 * EcgDetailAnalysisEffectBean's report into one TextView.
 */
package com.zenvavex.bd.ui.ecg.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.EcgDetailAnalysisEffectBean

/**
 * 解析视图，效果
 */
class EcgDetailEffectProvider<T>(override val itemViewType: Int = 3,
                                 override val layoutId: Int = R.layout.adapter_provider_ecg_detail_effect) :
    BaseItemProvider<T>() {

    /**
     * Any other data type leaves the row's text unchanged.
     */
    override fun convert(helper: BaseViewHolder, data: T) {
        if (data is EcgDetailAnalysisEffectBean) {
            val item = data
            helper.setText(R.id.device_tv_effectContent, item.data.body.data.ecgResultTz)
        }
    }
}
