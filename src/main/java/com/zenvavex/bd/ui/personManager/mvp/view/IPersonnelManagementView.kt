/*
 * View contract for the personnel management screen. The presenter delivers role and statistics
 * results, and reports success or failure of a role update together with the item position it
 * concerned.
 */
package com.zenvavex.bd.ui.personManager.mvp.view

import com.zenvavex.base.mvp.IBaseView
import com.zenvavex.bd.entity.AdminRoleBean
import com.zenvavex.bd.entity.AdminRoleStatisticsBean

interface IPersonnelManagementView : IBaseView {

    fun onPersonnelAdminRoleSuccess(result: AdminRoleBean)
    fun onAdminRoleStatisticSuccess(result: AdminRoleStatisticsBean)
    fun onPutPersonnelAdminRoleSuccess(position: Int)
    fun onPutPersonnelAdminRoleFail(position: Int)
}
