/*
 * Callbacks through which a presenter delivers an admin-role result and Bd user info to the
 * screen.
 */
package com.zenvavex.bd.ui.dispatch.mvp.view

import com.zenvavex.base.mvp.IBaseView
import com.zenvavex.bd.entity.AdminRoleBean
import com.zenvavex.bd.entity.BdUserBean

interface IDispatchHospitalBdView : IBaseView {
    fun onPersonnelAdminRoleSuccess(result: AdminRoleBean)

    fun onBdUserInfos(result: BdUserBean)
}
