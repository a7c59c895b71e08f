/*
 * Drives a login screen over HTTP. Each call shows a loading dialog and turns the given map into a
 * request body. It sends that body to a MainService endpoint through HttpUtils, then hides the
 * dialog and reports the result to the attached view. A login success passes the parsed
 * LoginPhoneBean to onLoginSuccess, an SMS success calls onSendSuccess, and any error passes its
 * message to showFailure.
 */
package com.zenvavex.bd.ui.login.mvp

import com.zenvavex.base.bean.LoginPhoneBean
import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.http.MainService
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener

class LoginPresenter : BasePresenter<ILoginView>() {
    fun login(map: Map<String, Any>) {
        // Every view call uses a safe call, so a result that arrives when no view is attached does
        // nothing.
        view?.showLoadingDialog("登录中")
        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java).login(
            HttpUtils.createRequestBody(map)), object : ResponseListener<LoginPhoneBean> {
            override fun onSuccess(t: LoginPhoneBean) {
                view?.hideLoadingDialog()
                view?.onLoginSuccess(t)
            }

            override fun onError(code: String, err: String) {
                view?.hideLoadingDialog()
                view?.showFailure(err)
            }

            // Login needs a LoginPhoneBean, so the success callback without a body does nothing
            // here.
            override fun onSuccess() {}
        })
    }

    fun sendCode(map: Map<String, Any>) {
        view?.showLoadingDialog("发送短信中")
        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java).sendSms(
            HttpUtils.createRequestBody(map)), object : ResponseListener<String> {
            override fun onSuccess(t: String) {
                view?.hideLoadingDialog()
                view?.onSendSuccess()
            }

            // Both success callbacks do the same thing, so the code counts as sent whether or not
            // the reply has a body.
            override fun onSuccess() {
                view?.hideLoadingDialog()
                view?.onSendSuccess()
            }

            override fun onError(code: String, err: String) {
                view?.hideLoadingDialog()
                view?.showFailure(err)
            }
        })
    }
}
