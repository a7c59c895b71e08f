/*
 * Sends schedule create and update requests and reports the outcome to the edit screen. Each
 * method shows a loading dialog, builds a request body from the given parameter map and hands a
 * listener to HttpUtils.sendHttp. On either success callback it toasts, hides the dialog and calls
 * the matching view success method. On error it hides the dialog and toasts the server message.
 */
package com.zenvavex.bd.ui.schedule.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.ui.schedule.mvp.view.IScheduleManagerEditView
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener
import com.hjq.toast.ToastUtils

class ScheduleManagerEditPresenter : BasePresenter<IScheduleManagerEditView>() {
    /**
     * 创建日程
     */
    fun createSchedule(params: Map<String, Any>) {
        getView()?.showLoadingDialog("添加中")
        HttpUtils.sendHttp(
            HttpUtils.createApi(MainService::class.java)
                .createSchedule(
                    HttpUtils.createRequestBody(params)
                ), object : ResponseListener<String> {
                // Both success overloads run the same steps, so a reply with or without a body
                // counts as a created schedule.
                override fun onSuccess(t: String) {
                    ToastUtils.show("添加成功")
                    getView()?.hideLoadingDialog()
                    getView()?.onCreateScheduleSuccess()
                }

                override fun onSuccess() {
                    ToastUtils.show("添加成功")
                    getView()?.hideLoadingDialog()
                    getView()?.onCreateScheduleSuccess()
                }

                // On failure the view gets no callback, so the edit screen stays as it was and the
                // entered data can be submitted again.
                override fun onError(code: String, err: String) {
                    getView()?.hideLoadingDialog()
                    ToastUtils.show("添加失败：$err")
                }

            }
        )
    }

    /**
     * 修改日程
     */
    fun modifySchedule(id: String, params: Map<String, Any>) {
        getView()?.showLoadingDialog("修改中")
        // The record id travels as its own argument, apart from the body built from params.
        HttpUtils.sendHttp(
            HttpUtils.createApi(MainService::class.java)
                .modifySchedule(
                    id,
                    HttpUtils.createRequestBody(params)
                ), object : ResponseListener<String> {
                override fun onSuccess(t: String) {
                    ToastUtils.show("修改成功")
                    getView()?.hideLoadingDialog()
                    getView()?.onModifyScheduleSuccess()
                }

                override fun onSuccess() {
                    ToastUtils.show("修改成功")
                    getView()?.hideLoadingDialog()
                    getView()?.onModifyScheduleSuccess()
                }

                override fun onError(code: String, err: String) {
                    getView()?.hideLoadingDialog()
                    ToastUtils.show("修改失败：$err")
                }

            }
        )
    }
}
