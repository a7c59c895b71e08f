/*
 * Sends device unbind requests and reports the outcome to the attached view. Each method shows a
 * loading dialog and posts the caller's map as a request body through a MainService call. On
 * either success callback it hides the dialog, notifies the view and shows a toast. On error it
 * hides the dialog and passes the error text to showFailure. The view is reached null-safely, so a
 * callback that arrives after the view is gone changes nothing.
 */
package com.zenvavex.bd.ui.ecg.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgUnbindView
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener
import com.hjq.toast.ToastUtils

class EcgUnbindPresenter : BasePresenter<IEcgUnbindView>() {

    fun deleteEcgEquipmentStateInfo(params: MutableMap<String, String>) {
        view?.showLoadingDialog("解绑中")
        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java).run {
            deleteEquipmentState(HttpUtils.createRequestBody(params))
        }, object : ResponseListener<String> {
            // Both onSuccess overloads do the same work, so the view gets onUnBindSuccess whether
            // or not the response carries a body.
            override fun onSuccess(t: String) {
                view?.hideLoadingDialog()
                view?.onUnBindSuccess()
                ToastUtils.show("解绑成功")
            }

            override fun onSuccess() {
                view?.hideLoadingDialog()
                view?.onUnBindSuccess()
                ToastUtils.show("解绑成功")
            }

            override fun onError(code: String, err: String) {
                view?.hideLoadingDialog()
                view?.showFailure(err)
            }
        })
    }

    /**
     * Same flow as deleteEcgEquipmentStateInfo but calls unBindEquipmentSn; params is forwarded
     * unchanged, so the caller must put in every key the endpoint reads.
     */
    fun unBindBloodPressureOrGlucose(params: MutableMap<String, String>) {
        view?.showLoadingDialog("解绑中")
        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java).run {
            unBindEquipmentSn(HttpUtils.createRequestBody(params))
        }, object : ResponseListener<String> {
            override fun onSuccess(t: String) {
                view?.hideLoadingDialog()
                view?.onUnBindSuccess()
                ToastUtils.show("解绑成功")
            }

            override fun onSuccess() {
                view?.hideLoadingDialog()
                view?.onUnBindSuccess()
                ToastUtils.show("解绑成功")
            }

            override fun onError(code: String, err: String) {
                view?.hideLoadingDialog()
                view?.showFailure(err)
            }
        })
    }

}
