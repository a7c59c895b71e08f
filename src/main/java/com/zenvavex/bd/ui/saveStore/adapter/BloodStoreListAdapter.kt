/*
 * Renders each BoxName as a row that shows its name, with the row's selected state mirroring
 * item.select. Taps on the row and on the delete icon go to a listener that setListener must
 * install before any click. Row taps report a position, and delete taps report the item itself.
 */
package com.zenvavex.bd.ui.saveStore.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.bd.R
import com.zenvavex.bd.ui.saveStore.bean.BoxName

class BloodStoreListAdapter(
    layoutResId: Int = R.layout.adapter_blood_list_item,
    datas: MutableList<BoxName> = ArrayList()
): BaseQuickAdapter<BoxName, BaseViewHolder>(layoutResId, datas) {

    /**
     * Being lateinit, it throws UninitializedPropertyAccessException if a row is clicked before
     * setListener runs.
     */
    lateinit var mListener: ClickItemListener

    fun setListener(listener: ClickItemListener){
        this.mListener = listener
    }

    interface ClickItemListener{
        fun delete(item: BoxName)
        fun select(position: Int)
    }

    override fun convert(helper: BaseViewHolder, item: BoxName) {
        val ll_bloodBox = helper.getView<LinearLayout>(R.id.ll_bloodBox)
        helper.setText(R.id.tv_bloodMonitorSn, item.name)
        ll_bloodBox.isSelected = item.select
        ll_bloodBox.setOnClickListener {
            // layoutPosition is read when the click happens, not at bind time, so it stays correct
            // after rows shift.
            mListener.select(helper.layoutPosition)
        }
        helper.getView<ImageView>(R.id.iv_delete).setOnClickListener {
            mListener.delete(item)
        }
    }
}
