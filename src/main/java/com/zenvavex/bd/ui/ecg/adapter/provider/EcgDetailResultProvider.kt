/*
 * Binds an ECG analysis result into the detail list row of view type 4. It copies the conclusion,
 * abnormality analysis, suggestion and health-care advice into four text views.
 */
package com.zenvavex.bd.ui.ecg.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.EcgDetailAnalysisResultBean

/**
 * 心电详情分析结果
 */
class EcgDetailResultProvider<T>(
    override val itemViewType: Int = 4,
    override val layoutId: Int = R.layout.adapter_provider_ecg_detail_result
) : BaseItemProvider<T>() {

    override fun convert(helper: BaseViewHolder, data: T) {
        // Items of any other type are skipped, so the row's text views are left as they were.
        if (data is EcgDetailAnalysisResultBean) {
            helper.setText(R.id.device_tv_suggestTitle, data.data.body.data.ecgResult)
            helper.setText(R.id.device_tv_parseReason, data.data.body.data.abnorAnalysis)
            helper.setText(R.id.device_tv_parseSuggest, data.data.body.data.suggestion)
            helper.setText(R.id.device_tv_protectSuggest, data.data.body.data.healthCareAdvice)
        }
    }

}
