/*
 * Renders the view type 1 header of the report list: the formatted take time, the length passed
 * through secToTime, and either a nested list of image-and-description cells or a single fallback
 * image. The nested list and the full cell list live in provider fields rather than in the view
 * holder, so every bound row shares them. When there are more than three cells, the list starts
 * collapsed to three with a down arrow, and the arrow's click listener switches between all cells
 * and the first three.
 */
package com.zenvavex.bd.ui.ecg.adapter.provider

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.base.utils.GlideUtil
import com.zenvavex.base.utils.TransformSecondTimeUtil
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.EcgDetailHeartBean
import com.zenvavex.bd.entity.EcgDetailReportBean
import java.text.SimpleDateFormat
import java.util.ArrayList

/**
 * 解析视图，心率
 */
class EcgDetailHeartProvider<T>(override val itemViewType: Int = 1,
                                override val layoutId: Int = R.layout.adapter_provider_ecg_detail_heart) :
    BaseItemProvider<T>() {

    /**
     * A single inner adapter is created with the provider and attached to every row it binds, so
     * its contents are whatever the latest bind or tap put there.
     */
    private val mHeartCellAdapter = HeartChartAdapter()
    /**
     * Holds the full cell list from the latest bind that had cells; the expand listener reads it
     * at tap time to rebuild either view.
     */
    private var mDatas: List<EcgDetailReportBean.fileImageItem> = ArrayList()

    override fun convert(helper: BaseViewHolder, data: T) {
        if (data is EcgDetailHeartBean) {
            val item = data
            val reportDetail = item.data.body.data
            helper.setText(R.id.tv_inspectDate, SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(reportDetail.takeTime))
            helper.setText(R.id.tv_inspectTime, TransformSecondTimeUtil.secToTime(item.data.body.data.length))
            val recyclerView = helper.getView<RecyclerView>(R.id.device_rlv_moreAnalysis)
            // The layout manager and adapter are set again on every bind, because a recycled
            // holder may arrive with a RecyclerView from an earlier item.
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = mHeartCellAdapter
            if (item.data.body.data.fileImagePathList.isNotEmpty()) {
                mDatas = item.data.body.data.fileImagePathList
                helper.setGone(R.id.iv_heart, true)
                helper.setVisible(R.id.device_rlv_moreAnalysis, true)
                // Example: five cells show the expand arrow pointing down and only cells 0 to 2;
                // exactly three cells hide the arrow and show all three.
                if (item.data.body.data.fileImagePathList.size > 3) {
                    helper.setVisible(R.id.iv_expand, true)
                    helper.getView<ImageView>(R.id.iv_expand).setImageResource(R.mipmap.base_ic_arrow_down)
                    // take(3) returns a new read-only list, so it is copied with toMutableList
                    // before being passed to setNewInstance.
                    val list: List<EcgDetailReportBean.fileImageItem> = item.data.body.data.fileImagePathList.take(3)
                    mHeartCellAdapter.setNewInstance(list.toMutableList())
                } else {
                    helper.setGone(R.id.iv_expand, true)
                    mHeartCellAdapter.setNewInstance(item.data.body.data.fileImagePathList)
                }
            } else {
                // With no cell list, the arrow and nested list are hidden and the single
                // fileImagePath image is shown instead.
                helper.setGone(R.id.iv_expand, true)
                //ecg图片显示
                helper.setVisible(R.id.iv_heart, true)
                helper.setGone(R.id.device_rlv_moreAnalysis, true)
                val ecgFileUrl = item.data.body.data.fileImagePath
                GlideUtil.loadImageZeroRadius(helper.getView<ImageView>(R.id.iv_heart), ecgFileUrl)
            }
            //展开收起
            helper.getView<ImageView>(R.id.iv_expand).setOnClickListener {
                // More than three entries guarantees that indices 0 to 2 exist. Exactly three rows
                // in the inner adapter marks the collapsed state, so a tap shows all rows with an
                // up arrow. Any other size collapses to the first three with a down arrow.
                if (mDatas.size > 3) {
                    if (mHeartCellAdapter.data.size == 3) {
                        helper.getView<ImageView>(R.id.iv_expand).setImageResource(R.mipmap.base_ic_arrow_up)
                        mHeartCellAdapter.setNewInstance(mDatas as MutableList<EcgDetailReportBean.fileImageItem>)
                    } else {
                        helper.getView<ImageView>(R.id.iv_expand).setImageResource(R.mipmap.base_ic_arrow_down)
                        val list: MutableList<EcgDetailReportBean.fileImageItem> = ArrayList()
                        list.clear()
                        list.add(mDatas[0])
                        list.add(mDatas[1])
                        list.add(mDatas[2])
                        mHeartCellAdapter.setNewInstance(list)
                    }
                }
            }
        }
    }

    /**
     * Inner row adapter: each cell loads its image through GlideUtil with zero corner radius and
     * always shows its description text.
     */
    private class HeartChartAdapter : BaseQuickAdapter<EcgDetailReportBean.fileImageItem, BaseViewHolder>(R.layout.adapter_provider_ecg_expand_hearts) {
        override fun convert(viewHolder: BaseViewHolder, baseModel: EcgDetailReportBean.fileImageItem) {
            val url = baseModel.fileImagePath
            GlideUtil.loadImageZeroRadius(viewHolder.getView<ImageView>(R.id.device_provider_iv_cellHeart), url)
            val content = baseModel.description
            viewHolder.setVisible(R.id.device_provider_tv_describe, true)
            viewHolder.setText(R.id.device_provider_tv_describe, content)
        }
    }
}
