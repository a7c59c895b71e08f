/*
 * Sends a monitor serial binding request and wraps it in a loading dialog on the attached view.
 * Both success callbacks, with or without a payload, close the dialog and call bindEquipmentResult
 * with an empty string. Errors close it and pass the server message to showFailure.
 */
package com.zenvavex.bd.ui.ecg.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.ui.ecg.mvp.view.IBindMonitorView
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener

class BindMonitorPresenter : BasePresenter<IBindMonitorView>() {


    /**
     * params becomes the request body as given, so the caller must supply every field the bind
     * call needs.
     */
    fun bindMonitorSn(params: MutableMap<String, Any>) {
        getView()?.showLoadingDialog("绑定中")
        HttpUtils.sendHttp(
            HttpUtils.createApi(MainService::class.java)
                .bindEquipmentSn(HttpUtils.createRequestBody(params)),
            object : ResponseListener<String> {
                override fun onSuccess(t: String) {
                    getView()?.hideLoadingDialog()
                    getView()?.bindEquipmentResult("")
                }

                override fun onSuccess() {
                    getView()?.hideLoadingDialog()
                    getView()?.bindEquipmentResult("")
                }

                override fun onError(code: String, err: String) {
                    getView()?.hideLoadingDialog()
                    getView()?.showFailure(err)
                }
            })
    }

}
