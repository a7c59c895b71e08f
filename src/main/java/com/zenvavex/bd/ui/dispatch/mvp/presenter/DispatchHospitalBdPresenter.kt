/*
 * Loads paged user lists for picking a BD in dispatch: fetchBdUsers requests BD users, and
 * fetchAdminRole requests role members filtered with bd set to true. Both send the inherited page
 * and pageSize as strings through HttpUtils, then pass the returned bean to the view. The empty
 * state is shown only when page 1 returns no elements; later pages are forwarded even when empty.
 * Errors hide the loading dialog and show the server's message.
 */
package com.zenvavex.bd.ui.dispatch.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.entity.AdminRoleBean
import com.zenvavex.bd.entity.BdUserBean
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.ui.dispatch.mvp.view.IDispatchHospitalBdView
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener

class DispatchHospitalBdPresenter : BasePresenter<IDispatchHospitalBdView>() {

    /**
     * 获取BD用户列表
     */
    fun fetchBdUsers(){
        val requestParams: MutableMap<String, String> = mutableMapOf()
        // The page values are read from the inherited paging state; this method never changes
        // page.
        requestParams["page"] = page.toString()
        requestParams["pageSize"] = pageSize.toString()
        val call = HttpUtils.createApi(MainService::class.java).fetchBdUsers(requestParams)
        HttpUtils.sendHttp(call, object : ResponseListener<BdUserBean> {
            override fun onSuccess(t: BdUserBean) {
                // An empty first page shows the empty state instead of passing the bean to the view.
                if (t.elements.isNotEmpty() || page != 1) {
                    view?.hideLoadingDialog()
                    view?.showContent()
                    view?.onBdUserInfos(t)
                } else {
                    view?.showEmpty("暂无数据")
                }
            }

            override fun onSuccess() {}

            override fun onError(code: String, err: String) {
                view?.hideLoadingDialog()
                view?.showFailure(err)
            }
        })
    }

    /**
     * 获取角色人员列表
     * bd : true
     */
    fun fetchAdminRole() {
        // The full-page loading state appears only until the first success, which clears isFirst.
        if (isFirst) {
            view?.showLoading()
        }
        // The map is typed Any because the bd flag is sent as a Boolean while the paging values
        // are strings.
        val hashMap = mutableMapOf<String, Any>()
        hashMap["page"] = page.toString()
        hashMap["pageSize"] = pageSize.toString()
        hashMap["bd"] = true
        val call = HttpUtils.createApi(MainService::class.java).fetchAdminRole(hashMap)
        HttpUtils.sendHttp(call, object : ResponseListener<AdminRoleBean> {
            override fun onSuccess(t: AdminRoleBean) {
                view?.hideLoadingDialog()
                isFirst = false
                // Page 1 with no elements shows the empty state; page 2 onwards always forwards
                // the bean to the view.
                if(page == 1){
                    if (t.elements.isNotEmpty()) {
                        view?.showContent()
                        view?.onPersonnelAdminRoleSuccess(t)
                    } else {
                        view?.showEmpty("暂无数据")
                    }
                }else{
                    view?.onPersonnelAdminRoleSuccess(t)
                }

            }

            override fun onSuccess() {}

            // On failure isFirst stays true, so the next call shows the loading state again.
            override fun onError(code: String, err: String) {
                view?.hideLoadingDialog()
                view?.showFailure(err)
            }
        })
    }

}
