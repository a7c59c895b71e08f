/*
 * Backs the personnel list screen with three calls: paged loading of admin users, a separate
 * statistics request, and toggling a user's disabled state. fetchAdminRole relies on
 * BasePresenter's page, page size and first-load flag. On page 1 it chooses between the content
 * and empty states, while later pages go straight to the view. putAdminRole reports back with the
 * row position so the view can act on that row after success or failure.
 */
package com.zenvavex.bd.ui.personManager.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.entity.AdminRoleBean
import com.zenvavex.bd.entity.AdminRoleStatisticsBean
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.ui.personManager.mvp.view.IPersonnelManagementView
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener
import com.hjq.toast.ToastUtils

class PersonnelManagementPresenter : BasePresenter<IPersonnelManagementView>() {

    fun fetchAdminRole() {

        // The full loading state shows only until the first successful response clears the
        // first-load flag, so later pages and refreshes load without it.
        if (isFirst()) {
            getView()?.showLoading()
        }
        // Values are Any so the boolean bd flag can sit beside the stringified page numbers. For
        // example, page 2 with size 10 sends page="2", pageSize="10" and bd=true.
        val params = mutableMapOf<String, Any>()
        params["page"] = getPage().toString()
        params["pageSize"] = getPageSize().toString()
        params["bd"] = true
        HttpUtils.sendHttp(
            HttpUtils.createApi(MainService::class.java).fetchAdminRole(params),
            object : ResponseListener<AdminRoleBean> {
                override fun onSuccess(t: AdminRoleBean) {
                    getView()?.hideLoadingDialog()
                    setFirst(false)
                    // Only page 1 can put the screen into the empty state; an empty later page is
                    // still passed to onPersonnelAdminRoleSuccess.
                    if (getPage() == 1) {
                        if (t.elements.isNotEmpty()) {
                            getView()?.showContent()
                            getView()?.onPersonnelAdminRoleSuccess(t)
                        } else {
                            getView()?.showEmpty("暂无数据")
                        }

                    } else {
                        getView()?.onPersonnelAdminRoleSuccess(t)
                    }
                }

                override fun onError(code: String, err: String) {
                    getView()?.hideLoadingDialog()

                    // A failure on any page shows the failure state, and the first-load flag stays
                    // set, so the next attempt shows loading again.
                    getView()?.showFailure(err)
                }

                override fun onSuccess() {

                }
            })
    }

    /**
     * Runs apart from the list request, uses no page state and shows no loading indicator of its
     * own.
     */
    fun roleStatistics() {
        HttpUtils.sendHttp(
            HttpUtils.createApi(MainService::class.java).fetchAdminRoleStatistics(),
            object : ResponseListener<AdminRoleStatisticsBean> {
                override fun onSuccess(t: AdminRoleStatisticsBean) {
                    getView()?.onAdminRoleStatisticSuccess(t)
                }

                override fun onError(code: String, err: String) {
                    getView()?.hideLoadingDialog()
                    getView()?.showFailure(err)
                }

                override fun onSuccess() {

                    }
                })
    }

    /**
     * Sends only the disabled flag, read from the element the adapter already updated, for that
     * element's sysUserId. For example, switching a row off sends disabled="true".
     */
    fun putAdminRole(position: Int, element: AdminRoleBean.Element) {
        val params = mutableMapOf<String, String>()
        params["disabled"] = element.disabled.toString()
        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java)
            .putAdminRole(element.sysUserId, HttpUtils.createRequestBody(params)),
            object : ResponseListener<AdminRoleBean> {
                override fun onSuccess(t: AdminRoleBean) {
                    getView()?.hideLoadingDialog()

                }

                // Success is reported through this no-argument callback, which passes the position
                // back to the view and shows a toast.
                override fun onSuccess() {

                    getView()?.hideLoadingDialog()
                    getView()?.onPutPersonnelAdminRoleSuccess(position)
                    ToastUtils.show("修改成功")
                }

                override fun onError(code: String, err: String) {

                    getView()?.hideLoadingDialog()
                    getView()?.showFailure(err)
                    // The position is passed back so the view can handle that one row after the
                    // failure.
                    getView()?.onPutPersonnelAdminRoleFail(position)
                }

            }) }
}
