/*
 * Lists ECG upload records per day, and each row holds a nested list of per-uploader counts that
 * expands and collapses in place. Expansion state lives on each record's isExpand flag and
 * childDatas list, and convert reads both on every bind. The expand icon's click either hands the
 * record to OnExpandChildClick when it has no children or flips isExpand and rebinds the row. The
 * nested adapter shows a title row above its first entry and opens the detail screen for a tapped
 * entry.
 */
package com.zenvavex.bd.ui.ecg.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.EcgUploadRecordBean
import com.zenvavex.bd.entity.EcgUploadRecordItemBean
import com.zenvavex.bd.ui.ecg.activity.EcgUploadRecordDetailActivity

import java.text.SimpleDateFormat

class EcgUploadMainRecordAdapter(
    private val mListener: OnExpandChildClick,
    layoutResId: Int = R.layout.adapter_device_ecg_upload_record_item
,datas:MutableList<EcgUploadRecordBean.Element> = mutableListOf()) :
    BaseQuickAdapter<EcgUploadRecordBean.Element, BaseViewHolder>(layoutResId, datas) {
    init {
        addChildClickViewIds(R.id.iv_expandDetail)
    }

    override fun convert(helper: BaseViewHolder, item: EcgUploadRecordBean.Element) {
        val sdf = SimpleDateFormat("yyyy年MM月dd日")

        helper.setText(R.id.tv_updateTime, sdf.format(item.uploadTime))
        helper.setText(R.id.tv_updateCount, "上传总数：" + item.uploadTotal)

        val rlvChild = helper.getView<RecyclerView>(R.id.rlv_child)
        // A new layout manager and child adapter are attached on every bind, so the nested list
        // always starts from the data in the current record.
        rlvChild.layoutManager = LinearLayoutManager(context)
        val llExRoot = helper.getView<LinearLayout>(R.id.ll_expandContainer)
        val llExLayoutParams = llExRoot.layoutParams as LinearLayout.LayoutParams
        val childAdapter =
            EcgUploadMainChildRecordAdapter()
        rlvChild.adapter = childAdapter
        // Expansion needs both the flag and at least one child; a record flagged as expanded but
        // with an empty list still renders collapsed.
        if (item.isExpand && item.childDatas.size > 0) {
            rlvChild.visibility = View.VISIBLE
            llExLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
            llExRoot.layoutParams = llExLayoutParams
            helper.setVisible(R.id.v_line, true)
            helper.setImageResource(R.id.iv_expandDetail, R.mipmap.ic_shrink)
            childAdapter.setNewInstance(item.childDatas.toMutableList())

        } else {
            // Collapsing sets the container height to zero instead of hiding it, and the child
            // list is cleared so a recycled holder keeps no old rows.
            llExLayoutParams.height = 0
            llExRoot.layoutParams = llExLayoutParams
            helper.setGone(R.id.v_line, true)
            helper.setImageResource(R.id.iv_expandDetail, R.mipmap.ic_expand)
            childAdapter.setNewInstance(mutableListOf())
        }

        val expandDetail = helper.getView<ImageView>(R.id.iv_expandDetail)
        expandDetail.setOnClickListener {
            // Records with zero uploads ignore the click.
            if (item.uploadTotal > 0) {
                // No child records loaded yet: let the listener fetch them
                if (item.childDatas == null || item.childDatas.size == 0) {
                    mListener.onClickItem(helper.layoutPosition, item)
                } else {
                    if (item.childDatas.size > 0) {
                        // Flipping the flag alone changes nothing on screen; notifyItemChanged
                        // reruns convert, which applies the new height and icon.
                        item.isExpand = !item.isExpand
                        notifyItemChanged(helper.layoutPosition)
                    }
                }



            } else {
                return@setOnClickListener
            }
        }
    }

    class EcgUploadMainChildRecordAdapter(
        layoutResId: Int = R.layout.adapter_device_ecg_upload_record_child_item,datas:MutableList<EcgUploadRecordItemBean.Element> = mutableListOf()
    ) :
        BaseQuickAdapter<EcgUploadRecordItemBean.Element, BaseViewHolder>(
            layoutResId,datas
        ) {

        override fun convert(helper: BaseViewHolder, item: EcgUploadRecordItemBean.Element) {
            // Only the entry at position 0 shows the column title, so the header appears once at
            // the top of the nested list.
            if (helper.layoutPosition == 0) {
                helper.setVisible(R.id.ll_listTitle, true)
            } else {
                helper.setGone(R.id.ll_listTitle, true)
            }
            helper.setText(R.id.tv_uploadUserName, item.uploadUserName)
            helper.setText(R.id.tv_uploadCount, item.getUploadTotal().toString())
            helper.itemView.setOnClickListener {
                EcgUploadRecordDetailActivity.action(context,item)
            }

        }
    }

    interface OnExpandChildClick {
        fun onClickItem(position: Int, item: EcgUploadRecordBean.Element)
    }

}
