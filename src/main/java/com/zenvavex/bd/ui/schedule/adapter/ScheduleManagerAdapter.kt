/*
 * Shows schedules grouped by arrival date: each outer row gives the group's hospital and people
 * counts and holds a nested list of that day's schedule entries. Expansion state lives on each
 * Element's isExpand flag; a header tap flips it and rebinds the row, which collapses the nested
 * list by setting its height to zero. ScheduleChildAdapter is an inner class so that its edit and
 * delete buttons can report to the outer adapter's callback. The host must set that callback
 * through setItemClickCallback before either button is tapped.
 */
package com.zenvavex.bd.ui.schedule.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.ScheduleManagerBean
import com.zenvavex.bd.type.HostingType
import com.zenvavex.bd.type.WorkTimeType

import java.text.SimpleDateFormat

class ScheduleManagerAdapter(layoutResId: Int = R.layout.adapter_schedule_manager_item,
                              datas: MutableList<ScheduleManagerBean.Element> = mutableListOf())
    : BaseQuickAdapter<ScheduleManagerBean.Element, BaseViewHolder>(layoutResId, datas) {

    interface ItemClickCallback{
        fun edit(position: Int, data: ScheduleManagerBean.ScheduleManagementDropVO)
        fun delete(position: Int, data: ScheduleManagerBean.ScheduleManagementDropVO)
    }

    /**
     * Left uninitialised until setItemClickCallback runs; a tap on a child's edit or delete before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var mItemClickCallback: ItemClickCallback

    override fun convert(holder: BaseViewHolder, item: ScheduleManagerBean.Element) {
        holder.setText(R.id.tv_hospitalCount, item.hospitalNumber.toString())
        holder.setText(R.id.tv_UserCount, item.peopleNumber.toString())
        // Formats the group date as year, month and day in the default locale.
        holder.setText(R.id.tv_scheduleDate, SimpleDateFormat("yyyy年MM月dd日").format(item.arriveTime))
        val rlvChild = holder.getView<RecyclerView>(R.id.rlv_child)
        // A fresh layout manager and child adapter are attached on every bind, so the nested rows
        // always show the current element's list, including after an expand toggle.
        rlvChild.layoutManager = LinearLayoutManager(context)
        rlvChild.adapter = ScheduleChildAdapter(datas = item.scheduleManagementDropVOList)

        // Collapsing keeps the nested list attached but gives it zero height; expanding restores
        // wrap-content so all child rows show.
        if (item.isExpand){
            holder.getView<ImageView>(R.id.iv_expandGuide).setImageResource(R.mipmap.ic_grey_down_arrow)
            val params = rlvChild.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            rlvChild.layoutParams = params
        }else{
            holder.getView<ImageView>(R.id.iv_expandGuide).setImageResource(R.mipmap.ic_grey_right_arrow)
            val params = rlvChild.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = 0
            rlvChild.layoutParams = params
        }

        holder.getView<LinearLayout>(R.id.ll_expand).setOnClickListener {
            item.isExpand = !item.isExpand
            // Rebinding runs convert again, which applies the new arrow icon and list height.
            notifyItemChanged(holder.layoutPosition)
        }
    }

    fun setItemClickCallback(listener: ItemClickCallback){
        this.mItemClickCallback = listener
    }

    inner class ScheduleChildAdapter(layoutResId: Int = R.layout.adapter_schedule_manager_child_item,
                                     datas: MutableList<ScheduleManagerBean.ScheduleManagementDropVO> = mutableListOf())
        : BaseQuickAdapter<ScheduleManagerBean.ScheduleManagementDropVO, BaseViewHolder>(layoutResId, datas){

        override fun convert(holder: BaseViewHolder, item: ScheduleManagerBean.ScheduleManagementDropVO) {
            holder.setText(R.id.tv_hospitalName, item.hospitalName)
            holder.setText(R.id.tv_bdArriveTime, SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(item.arriveTime))
            holder.setText(R.id.tv_scheduleMark, item.remarks)
            holder.setText(R.id.tv_receiveType, HostingType.fetchGroupName(item.hostingType))
            val msb = StringBuilder()
            // Only a non-empty list fills this row. With an empty list, the row is hidden.
            if (item.marketName.isNotEmpty()){
                holder.setVisible(R.id.ll_scheduleBdPeoples, true)
                // Each entry is cast to MarketElement, so any other element type throws
                // ClassCastException. Every person adds their name, the work-time group name in
                // full-width brackets, and a full-width comma.
                for (i in item.marketName.indices){
                    val element = item.marketName[i] as ScheduleManagerBean.MarketElement
                    msb.append(element.name)
                    val workTimeType = item.marketName[i] as ScheduleManagerBean.MarketElement
                    msb.append("（"+ WorkTimeType.fetchGroupName(workTimeType.workTimeType)+"）")
                    msb.append("，")
                }
                // drop the trailing separator
                val sbToString = msb.toString()
                // Example: one person named A with group name G builds A（G）， of five characters;
                // the substring up to index four keeps A（G） and drops the trailing comma.
                val result = sbToString.substring(0, msb.toString().trim().length - 1)
                holder.setText(R.id.tv_scheduleBdPeoples, result)
            } else {
                holder.setVisible(R.id.ll_scheduleBdPeoples, false)
            }

            val tsb = StringBuilder()
            // Temporary staff use the same format and trailing-comma trim as the list above,
            // filling their own row or hiding it when the list is empty.
            if (item.temporaryName.isNotEmpty()){
                holder.setVisible(R.id.ll_scheduleMoonlightPeoples, true)
                for (i in item.temporaryName.indices){
                    val element = item.temporaryName[i] as ScheduleManagerBean.MarketElement
                    tsb.append(element.name)
                    val workTimeType = item.temporaryName[i] as ScheduleManagerBean.MarketElement
                    tsb.append("（"+ WorkTimeType.fetchGroupName(workTimeType.workTimeType)+"）")
                    tsb.append("，")
                }
                val sbToString = tsb.toString()
                val result = sbToString.substring(0, tsb.toString().trim().length - 1)
                holder.setText(R.id.tv_scheduleMoonlightPeoples, result)
            } else {
                holder.setVisible(R.id.ll_scheduleMoonlightPeoples, false)
            }

            holder.getView<TextView>(R.id.tv_deleteSchedule).setOnClickListener {
                // The position passed is the child's place in this day's nested list, not its
                // place in the outer list.
                mItemClickCallback.delete(holder.layoutPosition, item)
            }

            holder.getView<TextView>(R.id.tv_editSchedule).setOnClickListener {
                mItemClickCallback.edit(holder.layoutPosition, item)
            }
        }

    }

}
