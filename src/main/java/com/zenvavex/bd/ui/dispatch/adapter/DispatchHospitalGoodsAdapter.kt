/*
 * Binds goods categories to rows that have a quantity field and writes each typed count back into
 * its CategoryVO through a filter listener. mDispatchType chooses between two modes. In launch
 * mode the user enters a count capped by the stock on hand. In revoke mode the stored count is
 * only shown. Each bind clears the old listener, sets the text and then attaches this item's
 * listener.
 */
package com.zenvavex.bd.ui.dispatch.adapter

import android.text.InputType

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.base.view.HasUnitMobileEditText
import com.zenvavex.bd.R
import com.zenvavex.bd.dto.CategoryVO

import java.util.ArrayList

class DispatchHospitalGoodsAdapter(
    layoutResId: Int = R.layout.adapter_dispatch_hospital_goods_item,
    datas: MutableList<CategoryVO> = ArrayList()
) : BaseQuickAdapter<CategoryVO, BaseViewHolder>(layoutResId, datas) {

    enum class DispatchType {
        DISPATCH_LAUNCHER, DISPATCH_REVOKE
    }

    /**
     * Read on every bind, so a change affects the rows bound after it; the default is launch mode.
     */
    var mDispatchType: DispatchType = DispatchType.DISPATCH_LAUNCHER

    override fun convert(
        holder: BaseViewHolder,
        item: CategoryVO
    ) {
        // The previous item's listener is dropped before setInputText runs it.
        holder.getView<HasUnitMobileEditText>(R.id.tv_needGoodsCount).mListener = null
        if (mDispatchType == DispatchType.DISPATCH_LAUNCHER) {
            holder.setVisible(R.id.tv_existGoodsCount, true)
            holder.setText(
                R.id.tv_existGoodsCount,
                item.existingNumber.toString()
            )
            holder.getView<HasUnitMobileEditText>(R.id.tv_needGoodsCount)
                .setInputMax(0f, item.existingNumber.toFloat())
            holder.getView<HasUnitMobileEditText>(R.id.tv_needGoodsCount).setInputText(
                if (item.number > 0) item.number.toString() else ""
            )
            holder.getView<HasUnitMobileEditText>(R.id.tv_needGoodsCount).isEnabled = true
        } else {
            holder.setVisible(R.id.tv_existGoodsCount, false)
            // In revoke mode the stored count is shown even when it is 0, and the field is
            // disabled below so it cannot be edited.
            holder.getView<HasUnitMobileEditText>(R.id.tv_needGoodsCount).setInputText(
                item.number.toString()
            )
            holder.getView<HasUnitMobileEditText>(R.id.tv_needGoodsCount).isEnabled = false
        }
        holder.setText(R.id.tv_goodsName, item.categoryName)
        holder.getView<HasUnitMobileEditText>(R.id.tv_needGoodsCount)
            .setInputDigit("0123456789")
        holder.getView<HasUnitMobileEditText>(R.id.tv_needGoodsCount)
            .setInputType(InputType.TYPE_CLASS_NUMBER)
        holder.getView<HasUnitMobileEditText>(R.id.tv_needGoodsCount)
            .setIFilterListener(object : HasUnitMobileEditText.IFilterEditTextListener {
                override fun filterEditText(text: String) {
                    if (text.isEmpty()) {
                        item.number = 0
                    } else {
                        item.number = text.toInt()
                    }
                }
            })
    }
}
