/*
 * A presenter uses this view contract to report that a platform role was created, or to deliver a
 * loaded AdminRoleBean.
 */
package com.zenvavex.bd.ui.personManager.mvp.view

import com.zenvavex.base.mvp.IBaseView
import com.zenvavex.bd.entity.AdminRoleBean

interface IPersonnelManagementCreateView : IBaseView {

    fun onCreatePlatformRoleSuccess()
    fun onGetPlatformRoleSuccess(result: AdminRoleBean)
}
