/*
 * Renders the view type 5 item: a nested list of ECG indicators, each showing a name, its value
 * with a unit, a reference range and a coloured state label. With more than two indicators the
 * list opens collapsed to the first two with a down arrow, and tapping the arrow switches to the
 * full list with an up arrow and back. The full list and the current inner adapter are stored in
 * provider fields, which the click listener reads when tapped.
 */
package com.zenvavex.bd.ui.ecg.adapter.provider

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.EcgDetailAnalysisIndexBean
import com.zenvavex.bd.entity.EcgDetailReportBean
import java.util.ArrayList

/**
 * 解析视图，指数
 */
class EcgDetailIndexProvider<T>(override val itemViewType: Int = 5,
                                override val layoutId: Int = R.layout.adapter_provider_ecg_detail_index) :
    BaseItemProvider<T>() {

    /**
     * Replaced with a new adapter on every bind, so the listener acts on the adapter created most
     * recently.
     */
    private var mAdapter: EcgParseAdapter? = null
    private var mDatas: List<EcgDetailReportBean.NormalList> = ArrayList()

    override fun convert(helper: BaseViewHolder, data: T) {
        if (data is EcgDetailAnalysisIndexBean) {
            val item = data
            // With an empty indicator list the method returns before touching any view, so the row
            // keeps whatever its layout or an earlier bind set.
            if (item.data.body.data.normalList.isEmpty()) {
                return
            }
            val mIvTagIndex = helper.getView<ImageView>(R.id.iv_collapsing)
            mDatas = item.data.body.data.normalList
            //设置解析指标视图
            val mListEcgParse = helper.getView<RecyclerView>(R.id.rlv_ecgParseIndex)
            mListEcgParse.layoutManager = LinearLayoutManager(context)
            mAdapter = EcgParseAdapter()
            mListEcgParse.adapter = mAdapter
            val ecgStateNews: MutableList<EcgDetailReportBean.NormalList> = ArrayList()
            // Example: four indicators show rows 0 and 1 with a visible down arrow; two indicators
            // show both rows, and the arrow's visibility is not changed here.
            if (mDatas.size > 2) {
                ecgStateNews.add(mDatas[0])
                ecgStateNews.add(mDatas[1])
                mAdapter!!.setNewInstance(ecgStateNews)
                mIvTagIndex.visibility = View.VISIBLE
                //设置展开图片
                mIvTagIndex.setImageResource(R.mipmap.base_ic_arrow_down)
            } else {
                // Copies the indicators so the inner adapter holds its own mutable list separate
                // from mDatas.
                mAdapter!!.setNewInstance(ArrayList(mDatas))
            }
            //展开收起解析指标
            mIvTagIndex.setOnClickListener {
                // More than two rows in the adapter means the list is expanded, so a tap trims it
                // back to the first two. Otherwise the tap loads the full list and sets the up
                // arrow, even when there are only two indicators.
                if (mAdapter!!.data.size > 2) {
                    val ecgStateNew: MutableList<EcgDetailReportBean.NormalList> = ArrayList()
                    if (mDatas.size > 2) {
                        ecgStateNew.add(mDatas[0])
                        ecgStateNew.add(mDatas[1])
                        mAdapter!!.setNewInstance(ecgStateNew)
                        mIvTagIndex.setImageResource(R.mipmap.base_ic_arrow_down)
                    }
                } else {
                    mAdapter!!.setNewInstance(mDatas as MutableList<EcgDetailReportBean.NormalList>)
                    mIvTagIndex.setImageResource(R.mipmap.base_ic_arrow_up)
                }
            }
        }
    }

    private class EcgParseAdapter : BaseQuickAdapter<EcgDetailReportBean.NormalList, BaseViewHolder>(R.layout.device_ecg_detail_index_item) {

        /**
         * Returning the position as the view type gives every row its own type, so RecyclerView
         * never reuses one row's holder at a different position.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }

        override fun convert(viewHolder: BaseViewHolder, viewModel: EcgDetailReportBean.NormalList) {
            val ecgState = viewHolder.getView<TextView>(R.id.device_tv_ecgState)
            // ecg指标
            if (!TextUtils.isEmpty(viewModel.name)) {
                viewHolder.setText(R.id.device_tv_ecgIndexTitle, viewModel.name)
            }
            // 设置ecg指标值
            if (!TextUtils.isEmpty(viewModel.ecg)) {
                viewHolder.setText(R.id.device_tv_ecgIndexValue,
                    viewModel.ecg.toString() + viewModel.company)
            }
            // 设置指标参考值范围
            if (!TextUtils.isEmpty(viewModel.range)) {
                viewHolder.setText(R.id.device_tv_ecgIndexValueRange, "参考值:" + viewModel.range)
            }
            // State 0 shows a black normal label; states 1 and 2 set the high or low label in the
            // highlight colour. Any other non-zero state only changes the colour and keeps the
            // text already in the view.
            if (viewModel.state == 0) {
                ecgState.setTextColor(context.getColor(com.wildma.idcardcamera.R.color.color_000000))
                ecgState.text = "正常"
            } else {
                if (viewModel.state == 1) {
                    ecgState.text = "偏高"
                } else if (viewModel.state == 2) {
                    ecgState.text = "偏低"
                }
                ecgState.setTextColor(context.getColor(com.zenvavex.base.R.color.color_FF6D55))
            }
        }
    }
}
