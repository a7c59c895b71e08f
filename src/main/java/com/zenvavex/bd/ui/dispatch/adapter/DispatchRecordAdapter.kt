/*
 * Binds a completed distribution record into a history row. The row shows the creation and receipt
 * dates with the launching and receiving users, both hospitals, a send-type label, the launch and
 * receiver remarks, and a nested list of stock categories with quantities. Each bind recomputes
 * visibility of the remark blocks and the category header from the item, so recycled rows do not
 * keep the previous record's state. The label text comes from TransferSendType.fetchGroupName, and
 * its color depends on whether the type equals the SYSTEM type id.
 */
package com.zenvavex.bd.ui.dispatch.adapter

import android.graphics.Color

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.DistributionReceiveBean
import com.zenvavex.bd.type.TransferSendType

import java.text.SimpleDateFormat

/**
 * 配货记录
 */
class DispatchRecordAdapter(layoutResId: Int = R.layout.adapter_dispatch_record_item, datas: MutableList<DistributionReceiveBean.Element> = mutableListOf())
    : BaseQuickAdapter<DistributionReceiveBean.Element, BaseViewHolder>(layoutResId, datas) {

    override fun convert(helper: BaseViewHolder, item: DistributionReceiveBean.Element) {
        val sdf = SimpleDateFormat("yyyy年MM月dd日")
        val createTime = sdf.format(item.createTime)
        // Both timestamps use the same year-month-day pattern, so the time of day is not shown.
        val receiveTime = sdf.format(item.receiveTime)
        helper.setText(R.id.tv_dispatchLaunchName, createTime + " " + item.launchUserName)
        helper.setText(R.id.tv_receiveUserName, receiveTime + " " + item.receiveUserName)
        helper.setText(R.id.tv_launchHospitalOut, item.outHospitalName)
        helper.setText(R.id.tv_launchHospitalIn, item.inHospitalName)
        if (item.launchRemarks != null) {
            helper.setVisible(R.id.ll_dispatchLaunchMark, true)
            helper.setText(R.id.tv_launchRemarks, item.launchRemarks)
        } else {
            helper.setGone(R.id.ll_dispatchLaunchMark, true)
        }
        // The category header appears only when the record has stock lines, matching the nested
        // list below.
        if (item.stock.isNotEmpty()) {
            helper.setVisible(R.id.ll_categoryTitle, true)
        } else {
            helper.setGone(R.id.ll_categoryTitle, true)
        }
        val type = item.transferSendType
        helper.setText(R.id.tv_transferSendType,TransferSendType.fetchGroupName(item.transferSendType))
        // The SYSTEM type is colored #0090FF; every other type id, including unrecognised ones,
        // gets #2EAC99.
        if(type == TransferSendType.SYSTEM.typeId){
            helper.setTextColor(R.id.tv_transferSendType,Color.parseColor("#0090FF"))
        }else{
            helper.setTextColor(R.id.tv_transferSendType,Color.parseColor("#2EAC99"))
        }

        if (item.launchRemarks?.isNotEmpty() == true) {
            helper.setVisible(R.id.ll_dispatchLaunchMark, true)
            helper.setText(R.id.tv_launchRemarks, item.launchRemarks)
        }
        // Receiver remarks show only when non-null and non-empty; otherwise the block is gone and
        // takes no space.
        if (item.receiveRemarks?.isNotEmpty() == true) {
            helper.setVisible(R.id.ll_receiverMark, true)
            helper.setText(R.id.tv_receiverMark, item.receiveRemarks)
        } else {
            helper.setGone(R.id.ll_receiverMark, true)
        }
        val stockList = item.stock
        if (stockList.isNotEmpty()) {
            // A new child adapter is created on every bind, and the empty case clears the adapter
            // so the previous row's stock lines disappear.
            helper.getView<RecyclerView>(R.id.rlv_child).layoutManager = LinearLayoutManager(context)
            val adapter = DispatchChildAdapter()
            adapter.setNewInstance(stockList)
            helper.getView<RecyclerView>(R.id.rlv_child).adapter = adapter
        } else {
            helper.getView<RecyclerView>(R.id.rlv_child).adapter = null
        }
    }

    inner class DispatchChildAdapter(layoutResId: Int = R.layout.adapter_dispatch_receiver_item_child, datas: MutableList<DistributionReceiveBean.Stock> = mutableListOf())
        : BaseQuickAdapter<DistributionReceiveBean.Stock, BaseViewHolder>(layoutResId, datas) {

        override fun convert(helper: BaseViewHolder, item: DistributionReceiveBean.Stock) {
            helper.setText(R.id.tv_receiverTitle, item.categoryName)
            // The title color is read from a color resource through the child adapter's context.
            helper.setTextColor(R.id.tv_receiverTitle, context.getColor(2131099730))
            helper.setText(R.id.tv_receiverCount, item.number.toString() + "")
        }
    }
}
