/*
 * Binds admin user rows: name, phone, role-type icon, and a switch that shows the user as enabled
 * when not disabled. When the switch flips, the item's disabled flag is updated in place. The
 * change is then forwarded, with the row position, to the listener given by setListener, which
 * must be set before any toggle happens.
 */
package com.zenvavex.bd.ui.personManager.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvavex.base.view.SwitchButton
import com.zenvavex.bd.R
import com.zenvavex.bd.entity.AdminRoleBean
import com.zenvavex.bd.type.AdminRoleType

class PersonnelManagementAdapter
    (layoutResId: Int = R.layout.adapter_personnel_manage_admin_role, datas: MutableList<AdminRoleBean.Element> = mutableListOf<AdminRoleBean.Element>()) :
    BaseQuickAdapter<AdminRoleBean.Element, BaseViewHolder>(layoutResId, datas) {
    lateinit var mListener: SwitchButtonCallbackListener

    override fun convert(helper: BaseViewHolder, item: AdminRoleBean.Element) {
        // Holders are marked non-recyclable, so each row keeps its own switch and listener instead
        // of having them reused for another item.
        helper.setIsRecyclable(false)
        helper.setText(R.id.tv_roleName, item.name)
        helper.setText(R.id.tv_rolePhone, item.phone)
        // Checked means enabled; for example, disabled = false shows the switch on.
        helper.getView<SwitchButton>(R.id.sb_role).isChecked = !item.disabled

        helper.getView<ImageView>(R.id.tv_companyRole)
            .setImageResource(AdminRoleType.fetchGroupRes(item.roleType))
        helper.getView<SwitchButton>(R.id.sb_role).setOnCheckedChangeListener(object :
            SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
                mListener.let {
                    // The model is changed before the callback, so the listener receives the item
                    // with its new disabled value, which putAdminRole reads when sending the
                    // update.
                    item.disabled = !isChecked
                    mListener.switch_(helper.layoutPosition, isChecked, item)
                }
            }
        })
    }


    fun setListener(listener: SwitchButtonCallbackListener) {
        mListener = listener
    }

    interface SwitchButtonCallbackListener {
        fun switch_(position: Int, isCheck: Boolean, item: AdminRoleBean.Element)
    }
}
