/*
 * Drives creating, modifying and fetching patient files against MainService through
 * HttpUtils.sendHttp, and reports the results to IFilesManagerView. Most calls show a loading
 * dialog first and hide it in each callback that acts. Create reports success from the typed
 * onSuccess, while modify reports it from the no-argument onSuccess, and both hand the params
 * "idCard" value back to the view. The two fetch methods send the same keyWord query but notify
 * different view methods. getView() is null-checked throughout, so a detached view makes the
 * callbacks do nothing.
 */
package com.zenvavex.bd.ui.files.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.entity.CreatePatientFilesBean
import com.zenvavex.bd.entity.PatientInfoBean
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.ui.files.mvp.view.IFilesManagerView
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener
import com.hjq.toast.ToastUtils

class FilesManagerPresenter  : BasePresenter<IFilesManagerView>() {
    /**
     * Precondition: params must contain "idCard", because the success path reads it with !! and
     * would throw a NullPointerException without it.
     */
    fun createPatientFile(params: MutableMap<String, String>) {
        getView()?.showLoadingDialog("创建中")
        HttpUtils.sendHttp(
            HttpUtils.createApi(MainService::class.java).createPatientFiles(
                HttpUtils.createRequestBody(
                    params
                )
            ), object : ResponseListener<CreatePatientFilesBean>{
                override fun onSuccess(bean: CreatePatientFilesBean) {
                    getView()?.hideLoadingDialog()
                    getView()?.onCreateFilesSuccess(params["idCard"]!!)
                }

                // This overload does nothing; only the typed callback ends a create.
                override fun onSuccess() {

                }

                override fun onError(code: String, err: String) {
                    ToastUtils.show(err)
                    getView()?.hideLoadingDialog()
                }

            }
        )
    }

    fun modifyPatientFile(params: MutableMap<String, String>) {
        getView()?.showLoadingDialog("修改中")
        HttpUtils.sendHttp(
            HttpUtils.createApi(MainService::class.java).modifyPatientFiles(
                HttpUtils.createRequestBody(
                    params
                )
            ), object : ResponseListener<String>{
                // The typed result only closes the dialog; it is not passed to the view.
                override fun onSuccess(bean: String) {
                    getView()?.hideLoadingDialog()
                }

                // Success for a modify is signalled here, echoing the idCard the caller put in
                // params.
                override fun onSuccess() {
                    getView()?.hideLoadingDialog()
                    getView()?.onModifyFilesSuccess(params["idCard"]!!)
                }

                override fun onError(code: String, err: String) {
                    getView()?.hideLoadingDialog()
                    ToastUtils.show(err)
                }

            })
    }

    /**
     * The ID card is sent as the search keyWord, and the whole PatientInfoBean goes to the view
     * unchanged.
     */
    fun fetchPatientInfo(idCard: String){
        getView()?.showLoadingDialog("")

        var params = mutableMapOf<String, Any>()
        params["keyWord"] = idCard

        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java).fetchPatientInfo(params),object :
            ResponseListener<PatientInfoBean>{
            override fun onSuccess(bean: PatientInfoBean) {
                getView()?.hideLoadingDialog()
                getView()?.onFetchPatientInfoSuccess(bean)
            }

            override fun onSuccess() {

            }

            override fun onError(code: String, err: String) {
                getView()?.showFailure(err)
                getView()?.hideLoadingDialog()
            }

        })
    }

    /**
     * Sends the same query as fetchPatientInfo but reports to onModifyPatientInfoSuccess, and it
     * opens no loading dialog of its own even though it hides one on completion.
     */
    fun fetchModifyAfterInfo(idCard: String){

        var params = mutableMapOf<String, Any>()
        params["keyWord"] = idCard

        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java).fetchPatientInfo(params),object :
            ResponseListener<PatientInfoBean>{
            override fun onSuccess(bean: PatientInfoBean) {
                getView()?.hideLoadingDialog()
                getView()?.onModifyPatientInfoSuccess(bean)
            }

            override fun onSuccess() {

            }

            override fun onError(code: String, err: String) {
                getView()?.showFailure(err)
                getView()?.hideLoadingDialog()
            }

        })
    }
}
