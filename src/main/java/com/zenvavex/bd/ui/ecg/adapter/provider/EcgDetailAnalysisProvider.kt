/*
 * Renders the view type 2 item of a multi-type list. It reads six heart-rate figures from the
 * report inside an EcgDetailAnalysisBean and converts each one to text.
 */
package com.zenvavex.bd.ui.ecg.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.EcgDetailAnalysisBean

/**
 * 解析视图，item
 */
class EcgDetailAnalysisProvider<T>(override val itemViewType: Int = 2,
                                   override val layoutId: Int = R.layout.adapter_provider_ecg_detail_analysis) :
    BaseItemProvider<T>() {

    /**
     * Rows whose data is not an EcgDetailAnalysisBean are left unbound; the is-check smart-casts
     * data so its nested report body can be read.
     */
    override fun convert(helper: BaseViewHolder, data: T) {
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
