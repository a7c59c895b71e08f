/*
 * Binds each admin role element to a row that shows only its name.
 */
package com.zenvavex.bd.ui.dispatch.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.AdminRoleBean

import java.util.ArrayList

class DispatchHospitalBdAdapter(
    layoutResId: Int = R.layout.adapter_dispatch_hospital_bd,
    datas: MutableList<AdminRoleBean.Element> = ArrayList()
) : BaseQuickAdapter<AdminRoleBean.Element, BaseViewHolder>(layoutResId, datas) {

    override fun convert(helper: BaseViewHolder, item: AdminRoleBean.Element) {
        // The name is appended only when it is non-null, so a null name leaves the label empty.
        helper.setText(R.id.tv_bdPeopleName, StringBuilder().apply {
            item.name?.let { append(it) }
        }.toString())
    }
}
