/*
 * Generic drop-down popup that lays items out in a four-column grid under a target view and
 * reports the tapped item. Construction inflates the layout, wires the grid and the pack-up row,
 * and creates an empty adapter. refreshRootData then supplies the data, sizes the popup and shows
 * it. Only MonitorInspectDataBean.Element items are rendered and clickable. A tap marks the item
 * selected, notifies CheckItemClickListener and closes the popup.
 */
package com.zenvavex.bd.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.base.utils.DisplayHelperUtil
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.MonitorInspectDataBean

import java.text.SimpleDateFormat

class SpinnerInspectDataPopupDialog<T>(
    context: Context,
    type: Int,
    datas: List<T>,
    val mWindow: Window,
    listener: CheckItemClickListener
) :
    PopupWindow() {
    var mContext: Context
    lateinit var ll_packUp: LinearLayout
    lateinit var layoutInflater: LayoutInflater
    lateinit var rlv_spinner: RecyclerView
    private var mDatas: List<T> = ArrayList()
    lateinit var mAdapter: MySpinnerAdapter<T>
    private var mListener: CheckItemClickListener

    private var mType = -1

    //下拉框
    init {
        mContext = context
        mDatas = datas
        mListener = listener
        initAttrs(context)
        // mType is read only when rows are bound, which happens after construction, so setting it
        // after initAttrs is enough; 0 selects inspectionDate and any other value selects
        // transferDate.
        mType = type
    }

    //展示位置
    fun refreshRootData(refreshDatas: MutableList<T>, targetView: View) {
        width = targetView.width
        height = DisplayHelperUtil.getScreenHeight(mContext)
        rlv_spinner.setAdapter(mAdapter)
        mAdapter.setNewInstance(refreshDatas)
        // An empty list shows the empty-state layout instead of a blank grid.
        if (refreshDatas.size == 0) {
            mAdapter.setEmptyView(getEmptyView())
        }
        // When the popup is already open, the new data shows in place without anchoring the popup
        // again.
        if (isShowing) {
            return
        }
        showAsDropDown(targetView, 0, 10) //下拉框在此控件下方偏移 10px
    }

    private fun getEmptyView(): View {
        val view =
            layoutInflater.inflate(R.layout.layout_dialog_empty, null)
        return view;
    }

    private fun initAttrs(mContext: Context) {
        layoutInflater = LayoutInflater.from(mContext)
        val view = layoutInflater.inflate(R.layout.popup_layout_monitor_insepct, null)
        contentView = view
        isFocusable = true
        rlv_spinner = view.findViewById(R.id.rlv_spinner)
        ll_packUp = view.findViewById(R.id.ll_packUp)
        rlv_spinner.setLayoutManager(
            GridLayoutManager(
                mContext, 4
            )
        )
        mAdapter = MySpinnerAdapter<T>()
        // Tapping the pack-up row closes the popup without notifying the listener.
        ll_packUp.setOnClickListener(View.OnClickListener { dismiss() })
    }


    /**
     * 适配器
     */
    inner class MySpinnerAdapter<T>
        (
        layoutResId: Int = R.layout.adapter_insepct_date_item,
        datas: MutableList<T> = ArrayList<T>()
    ) :
        BaseQuickAdapter<T, BaseViewHolder>(layoutResId, datas) {
        override fun convert(helper: BaseViewHolder, item: T) {
            // Items of any other type leave the row's views as inflated, with no text and no click
            // handler.
            if (item is MonitorInspectDataBean.Element) {
                val bean = item as MonitorInspectDataBean.Element
                helper.getView<TextView>(R.id.tv_inspectDate).setSelected(bean.isSelected)
                if (mType == 0) {
                    // Formats as month and day, so 5 March renders as 03月05日.
                    helper.setText(
                        R.id.tv_inspectDate,
                        SimpleDateFormat("MM月dd日").format(bean.inspectionDate)
                    )

                } else {
                    helper.setText(
                        R.id.tv_inspectDate,
                        SimpleDateFormat("MM月dd日").format(bean.transferDate)
                    )
                }
                helper.getView<TextView>(R.id.tv_inspectDate)
                    .setOnClickListener {
                        // The flag is set on the bound bean itself, and notifyItemChanged redraws
                        // this row so its selected state shows before the popup closes.
                        bean.isSelected = true
                        notifyItemChanged(helper.layoutPosition)
                        mListener.clickPositionItem(bean)
                        dismiss()
                    }
            }
        }



    }

    /**
     * 点击事件监听
     */
    interface CheckItemClickListener {
        fun clickPositionItem(bean: MonitorInspectDataBean.Element)
    }
}
