/*
 * Binds hospital or site rows to one name label, taking the text from a field chosen by the
 * HospitalType given at construction.
 */
package com.zenvavex.bd.ui.dispatch.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.HospitalSiteBean
import com.zenvavex.bd.type.HospitalType

import java.util.ArrayList

class DispatchHospitalSiteAdapter(
    val type: HospitalType,
    layoutResId: Int = R.layout.adapter_dispatch_hospital_site,
    datas: MutableList<HospitalSiteBean.Element> = ArrayList()
) : BaseQuickAdapter<HospitalSiteBean.Element, BaseViewHolder>(layoutResId, datas) {

    override fun convert(helper: BaseViewHolder, item: HospitalSiteBean.Element) {
        // HOSPITAL_LIST rows show name, and every other type shows hospitalName in the same
        // TextView.
        if (type == HospitalType.HOSPITAL_LIST){
            helper.setText(R.id.tv_hospitalName, item.name)
        }else {
            helper.setText(R.id.tv_hospitalName, item.hospitalName)
        }
    }
}
