package com.zenvavex.bd.ui.ecg.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.EcgDetailAnalysisBean

/**
 * 解析视图，item
 */
class EcgDetailAnalysisProvider<T>(private val itemViewType: Int = 2,
                                   private val layoutId: Int = R.layout.adapter_provider_ecg_detail_analysis) :
    BaseItemProvider<T>() {

    /**
     * The view type must be unique among the providers of one multi-type adapter. The defaults are
     * 1 heart, 2 analysis, 3 effect, 5 index.
     */
    override fun getItemViewType(): Int {
        return itemViewType
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun convert(helper: BaseViewHolder, data: T) {
        // Only EcgDetailAnalysisBean is bound, and any other data leaves the views unchanged.
        // Shows avg, max and min, then the normal, fast and slow rates.
        if (data is EcgDetailAnalysisBean) {
            val item = data
            val reportBean = item.data
            helper.setText(R.id.device_tv_heart_avg, reportBean.body.data.avg.toString())
            helper.setText(R.id.device_tv_heart_max, reportBean.body.data.max.toString())
            helper.setText(R.id.device_tv_heart_min, reportBean.body.data.min.toString())
            helper.setText(R.id.device_tv_heart_avgRate, reportBean.body.data.normalRate.toString() + "")
            helper.setText(R.id.device_tv_heart_fastRate, reportBean.body.data.heartbeatRate.toString() + "")
            helper.setText(R.id.device_tv_heart_lowRate, reportBean.body.data.slowRate.toString() + "")
        }
    }
}
