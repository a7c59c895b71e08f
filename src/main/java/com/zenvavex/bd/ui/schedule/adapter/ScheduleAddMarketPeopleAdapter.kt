/*
 * Binds the editable rows of a schedule's staff list, one CompanyMarketPeopleBean per row, and
 * writes user changes straight back into those beans, so the backing list itself holds the edited
 * state. The row's workType picks the name widget: a selectable text for MARKET_BD or a free-text
 * DelEditView for MARKET_TEMP. Taps on the select text and the delete icon are only registered
 * here and go to whatever child-click listener the host sets. The work-time field opens a bottom
 * list dialog of its own.
 */
package com.zenvavex.bd.ui.schedule.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.base.dialog.BottomListDialogUtil
import com.zenvavex.base.view.DelEditView
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.CompanyMarketPeopleBean
import com.zenvavex.bd.type.CompanyMarketPeopleType
import com.zenvavex.bd.type.WorkTimeType

class ScheduleAddMarketPeopleAdapter(layoutResId: Int = R.layout.adapter_add_market_people_item,
                                      datas: MutableList<CompanyMarketPeopleBean> = mutableListOf())
    : BaseQuickAdapter<CompanyMarketPeopleBean, BaseViewHolder>(layoutResId, datas) {

    init {
        // These ids are forwarded to the host's child-click listener; this adapter handles neither
        // tap itself.
        addChildClickViewIds(R.id.tv_selectBd, R.id.iv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: CompanyMarketPeopleBean) {
        when (item.workType) {
            CompanyMarketPeopleType.MARKET_BD->{
                holder.setVisible(R.id.tv_selectBd, true)
                holder.setGone(R.id.del_tempWork, true)
                holder.setText(R.id.tv_selectBd, item.name)
                holder.setText(R.id.tv_marketId, item.workType.typeName)
            }

            CompanyMarketPeopleType.MARKET_TEMP->{
                holder.setGone(R.id.tv_selectBd, true)
                holder.setVisible(R.id.del_tempWork, true)
                holder.setText(R.id.tv_marketId, item.workType.typeName)
                holder.getView<DelEditView>(R.id.del_tempWork).editText.setText(item.name)
                // The listener keeps the bean in step with typing: clearing sets name to an empty
                // string, and other input stores the trimmed text.
                holder.getView<DelEditView>(R.id.del_tempWork).setListener(
                    object : DelEditView.DelObserveListener{
                        override fun editClearDataObserve() {
                            item.name = ""
                        }

                        override fun editHasDataObserve(inputData: String?) {
                            item.name = inputData.toString().trim()
                        }
                    })
            }
        }
        // A null or empty workTimeType shows blank text instead of a looked-up group name.
        if (!item.workTimeType.isNullOrEmpty()){
            holder.setText(R.id.tv_selectWokeTime, WorkTimeType.fetchGroupName(item.workTimeType))
        }else{
            holder.setText(R.id.tv_selectWokeTime, "")
        }
        holder.getView<TextView>(R.id.tv_selectWokeTime).setOnClickListener {
            showWorkTimeDialog(it as TextView, item)
        }
    }

    private fun showWorkTimeDialog(view: TextView, item: CompanyMarketPeopleBean) {
        BottomListDialogUtil(context, true, true).let {
            it.syncMethodList(WorkTimeType.fetchListParas())
            it.setListener { _, info ->
                view.text = info
                // Both the label and the bean change here, with the picked label mapped back to
                // its type value for storage.
                item.workTimeType = WorkTimeType.fetchGroupType(info)
            }
            it.show()
        }
    }

    /**
     * Using the position as the view type gives each row its own type, so a holder is only reused
     * at the same position and its edit listener stays tied to that position's bean.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
