/*
 * Binds one distribution record that is waiting to be received into a list row. The row shows the
 * creation date with the launching user, the outgoing and incoming hospitals, the current user as
 * receiver, any launch remarks and a nested list of stock lines. The receiver-remark EditText
 * keeps its TextWatcher in a view tag, so a recycled row drops the previous row's watcher before
 * binding a new one. Typed text is written back into the bound item. The confirm view is
 * registered for child clicks, so the hosting screen handles confirmation through the adapter's
 * child-click listener.
 */
package com.zenvavex.bd.ui.dispatch.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.base.utils.UserInfoUtil
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.DistributionReceiveBean

import java.text.SimpleDateFormat

class DispatchReceiverAdapter(layoutResId: Int = R.layout.adapter_dispatch_receiver_item, datas: MutableList<DistributionReceiveBean.Element> = mutableListOf())
    : BaseQuickAdapter<DistributionReceiveBean.Element, BaseViewHolder>(layoutResId, datas) {

    init {
        // Taps on the confirm view reach the item-child click listener set on this adapter, not
        // the row click listener.
        addChildClickViewIds(R.id.tv_receiverSure)
    }

    override fun convert(helper: BaseViewHolder, item: DistributionReceiveBean.Element) {
        val sdf = SimpleDateFormat("yyyy年MM月dd日")
        val createTime = sdf.format(item.createTime)
        // The formatted date and the launcher's name are joined with a single space.
        helper.setText(R.id.tv_dispatchLaunchName, createTime + " " + item.launchUserName)
        helper.setText(R.id.tv_launchHospitalOut, item.outHospitalName)
        helper.setText(R.id.tv_launchHospitalIn, item.inHospitalName)
        // The receiver shown is the logged-in user from UserInfoUtil, not a field of the item.
        helper.setText(R.id.tv_receiverName, UserInfoUtil.userName)
        val editText = helper.getView<EditText>(R.id.et_distributeReceiverMark)
        val remarks = item.receiveRemarks ?: ""
        (editText.getTag(R.id.et_distributeReceiverMark) as? TextWatcher)?.let { editText.removeTextChangedListener(it) }

        // Only null hides the block; an empty string leaves it visible with blank text.
        if (item.launchRemarks != null) {
            helper.setVisible(R.id.ll_dispatchLaunchMark, true)
            helper.setText(R.id.tv_distributeLaunchMark, item.launchRemarks)
        } else {
            helper.setGone(R.id.ll_dispatchLaunchMark, true)
        }

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Text is trimmed before counting, so "  ab " stores "ab" and shows (2/120). Blank
                // input shows (0/120) and does not change receiveRemarks.
                val mark = s.toString().trim()
                if (mark.isNotEmpty()) {
                    item.receiveRemarks = mark
                    helper.getView<TextView>(R.id.tv_receiverMarkCount).text = "(${mark.length}/120)"
                } else {
                    helper.getView<TextView>(R.id.tv_receiverMarkCount).text = "(0/120)"
                }

            }
        }
        editText.addTextChangedListener(watcher)
        editText.setTag(R.id.et_distributeReceiverMark, watcher)
        // This runs after the watcher is attached, so the counter label reflects the restored
        // remarks as soon as the row is bound.
        editText.setText(remarks)

        val stockList = item.stock
        if (stockList.isNotEmpty()) {
            helper.setVisible(R.id.v_top, true)
            helper.setVisible(R.id.v_bottom, true)
            // A fresh layout manager and child adapter are built on every bind. In the empty case
            // the adapter is cleared, so a recycled row shows no stale stock lines.
            helper.getView<RecyclerView>(R.id.rlv_child).layoutManager = LinearLayoutManager(context)
            val adapter = DispatchChildAdapter()
            adapter.setNewInstance(stockList)
            helper.getView<RecyclerView>(R.id.rlv_child).adapter = adapter
        } else {
            helper.setVisible(R.id.v_top, false)
            helper.setVisible(R.id.v_bottom, false)
            helper.getView<RecyclerView>(R.id.rlv_child).adapter = null
        }
    }

    inner class DispatchChildAdapter(layoutResId: Int = R.layout.adapter_dispatch_receiver_item_child, datas: MutableList<DistributionReceiveBean.Stock> = mutableListOf())
        : BaseQuickAdapter<DistributionReceiveBean.Stock, BaseViewHolder>(layoutResId, datas) {

        override fun convert(helper: BaseViewHolder, item: DistributionReceiveBean.Stock) {
            helper.setText(R.id.tv_receiverTitle, item.categoryName)
            // The number is turned into text so that setText takes the string overload rather than
            // treating it as a resource id.
            helper.setText(R.id.tv_receiverCount, item.number.toString() + "")
        }
    }
}
