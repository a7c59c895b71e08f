/*
 * Runs the two network calls behind the create-user screen, each wrapped in a loading dialog that
 * every callback hides. createAdminRole posts the form map and reports completion through the
 * no-argument onSuccess, which closes the screen and shows a toast. choiceAdminRole fetches the
 * role list and hands the typed result to the view. Errors show the server message as a toast.
 */
package com.zenvavex.bd.ui.personManager.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.entity.AdminRoleBean
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.ui.personManager.mvp.view.IPersonnelManagementCreateView
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener
import com.hjq.toast.ToastUtils

class PersonnelManagementCreatePresenter : BasePresenter<IPersonnelManagementCreateView>() {
    /**
     * The activity's checkParams builds the map, and HttpUtils.createRequestBody turns it into the
     * request body.
     */
    fun createAdminRole(params: MutableMap<String,String>) {
        getView()?.showLoadingDialog("创建中")

        HttpUtils.sendHttp(
            HttpUtils.createApi(MainService::class.java).createPlatformRole(HttpUtils.createRequestBody(params)),
            object : ResponseListener<String> {
                override fun onSuccess(t: String) {
                    getView()?.hideLoadingDialog()

                }

                override fun onError(code: String, err: String) {
                    getView()?.hideLoadingDialog()
                    ToastUtils.show(err)
                }

                // Only this no-argument success path notifies the view, so completion of a create
                // is signalled here, not through the typed onSuccess.
                override fun onSuccess() {
                    getView()?.hideLoadingDialog()
                    getView()?.onCreatePlatformRoleSuccess()
                    ToastUtils.show("创建成功")
                }
            })
    }

    fun choiceAdminRole() {
        getView()?.showLoadingDialog("")
        HttpUtils.sendHttp(
            HttpUtils.createApi(MainService::class.java).fetchRoleList(),
            object : ResponseListener<AdminRoleBean> {
                override fun onSuccess(t: AdminRoleBean) {
                    getView()?.hideLoadingDialog()
                    // The view opens the role picker with this result, so the dialog appears only
                    // after a successful fetch.
                    getView()?.onGetPlatformRoleSuccess(t)
                }

                override fun onError(code: String, err: String) {
                    getView()?.hideLoadingDialog()
                    ToastUtils.show(err)
                }

                override fun onSuccess() {
                    getView()?.hideLoadingDialog()

                }
            })
    }
}
