/*
 * A generic drop-down PopupWindow that lists items in a RecyclerView directly under an anchor
 * view. Construction stores the list and listener, inflates the container layout, makes the popup
 * focusable and builds the adapter with the listener. refreshRootData is the call that displays
 * it: it sizes the popup from the anchor, swaps in the given list, adds an empty placeholder when
 * that list is empty, and shows the popup below the anchor.
 */
package com.zenvavex.bd.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.HospitalSiteBean

class SpinnerPopupDialog<T>(context: Context, datas: List<T>, listener: CheckItemClickListener) : PopupWindow() {

    private var mDatas: List<T> = ArrayList()
    lateinit var mTitleView: View
    private var mListener: CheckItemClickListener
    lateinit var layoutInflater: LayoutInflater

    lateinit var rlv_spinner: RecyclerView
    lateinit var mAdapter: MySpinnerAdapter<T>

    init {
        this.mDatas = datas
        this.mListener = listener
        initAttrs(context)
    }

    //指定重新刷新的数据
    fun refreshRootData(refreshDatas: MutableList<T>, targetView: View, titleView: View) {
        // Width follows the anchor and height is 0.8 of that width, so a 500 px wide anchor gives
        // a 500 x 400 px popup.
        width = targetView.width
        height = (targetView.width * 0.8).toInt()
        mTitleView = titleView
        // The adapter is attached here, on each refresh, rather than when the popup is built.
        rlv_spinner.adapter = mAdapter
        // setNewInstance replaces the adapter's list with the passed list instead of appending to
        // it.
        mAdapter.setNewInstance(refreshDatas)
        // Only an empty list gets the placeholder view.
        if (refreshDatas.size == 0) {
            mAdapter.setEmptyView(getEmptyView())
        }
        // Anchored below the target with no horizontal shift and 10 px lower.
        showAsDropDown(targetView, 0, 10)
    }

    private fun getEmptyView(): View {
        val view =
            layoutInflater.inflate(com.zenvavex.bd.R.layout.layout_dialog_empty, null)
        return view
    }


    /**
     * Runs from init after mListener is assigned, so the adapter receives the listener passed to
     * the constructor.
     */
    private fun initAttrs(context: Context) {
        layoutInflater = LayoutInflater.from(context)
        val rootView = layoutInflater.inflate(R.layout.layout_spinner_container, null)
        contentView = rootView
        isFocusable = true
        rlv_spinner = rootView.findViewById(R.id.rlv_spinner)
        rlv_spinner.layoutManager = LinearLayoutManager(context)
        mAdapter = MySpinnerAdapter<T>()
        mAdapter.setClickListener(mListener)
    }


    /**
     * Uses the popup item layout and starts with an empty list that refreshRootData replaces.
     */
    inner class MySpinnerAdapter<T>(
        @LayoutRes layoutResId: Int = R.layout.adapter_spinner_popup_item,
        datas: MutableList<T> = arrayListOf()
    ) :
        BaseQuickAdapter<T, BaseViewHolder>(layoutResId, datas) {

        lateinit var mListener: CheckItemClickListener

        fun setClickListener(listener: CheckItemClickListener) {
            mListener = listener
        }

        override fun convert(helper: BaseViewHolder, item: T) {
        }


    }

    /**
     * Callback type stored on the adapter; it hands back a HospitalSiteBean.
     */
    interface CheckItemClickListener {
        fun clickPositionItem(t: HospitalSiteBean)
    }

}
