/*
 * Sends the account's logout, unregister and app-version requests through HttpUtils and passes
 * each outcome to the attached IMineView. Each method builds a MainService call and hands
 * HttpUtils an anonymous ResponseListener. Every callback reaches the view through getView()?, so
 * a response that arrives after the view has detached is dropped.
 */
package com.zenvavex.bd.ui.mine.mvp.presenter

import com.zenvavex.base.entity.BaseAppVersionBean
import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.base.utils.SystemUtils
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.ui.mine.activity.MineActivity
import com.zenvavex.bd.ui.mine.mvp.view.IMineView
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener
import com.hjq.toast.ToastUtils

class MinePresenter : BasePresenter<IMineView>() {


    /**
     * The exit type is not sent to the server; it is only handed back to onLoginOutSuccess so that
     * the view can act on it.
     */
    fun loginOut(type: MineActivity.Companion.ExitType) {
        HttpUtils.sendHttp(
            HttpUtils.createApi(MainService::class.java).loginOut(),
            object : ResponseListener<String> {
                override fun onSuccess() {
                    getView()?.onLoginOutSuccess(type)
                }

                override fun onError(code: String, err: String) {
                    getView()?.hideLoadingDialog()
                    getView()?.showFailure(err)
                }

                // Both String listeners react only in the no-argument onSuccess, and the body
                // passed here is ignored.
                override fun onSuccess(t: String) {
                }

            })
    }

    fun unregister() {
        // Loading is shown before the request and hidden on both success and error.
        getView()?.showLoadingDialog("注销中")
        HttpUtils.sendHttp(
            HttpUtils.createApi(MainService::class.java).unregister(),
            object : ResponseListener<String> {
                override fun onSuccess() {
                    getView()?.hideLoadingDialog()
                    getView()?.onUnregisterSuccess()
                }

                override fun onError(code: String, err: String) {
                    getView()?.hideLoadingDialog()
                    getView()?.showFailure(err)
                }

                override fun onSuccess(t: String) {
                }

            })
    }

    fun checkAppVersion() {
        getView()?.showLoading()
        val body: MutableMap<String, Any> = mutableMapOf()
        // The request body holds the installed version code plus fixed device-type and app-type
        // tags.
        body["versionCode"] = SystemUtils.getAppVersionCode()
        body["deviceType"] = "ANDROID"
        body["AppType"] = "BD"

        HttpUtils.sendHttp(
            HttpUtils.createApi(MainService::class.java).checkAppVersion(body),
            object : ResponseListener<BaseAppVersionBean> {
                override fun onSuccess(t: BaseAppVersionBean) {
                    getView()?.onCheckVersion(t)
                }

                override fun onSuccess() {

                }

                override fun onError(code: String, err: String) {
                    // Errors go straight to a toast instead of to the view.
                    ToastUtils.show(err)
                }

            })
    }

}
