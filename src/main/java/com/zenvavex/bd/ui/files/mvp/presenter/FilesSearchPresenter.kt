/*
 * Runs patient search and doctor re-signing for IFilesSearchView over MainService.
 * fetchPatientInfo sends the keyword and passes both the result and the caller's isMonitor flag to
 * the view. Search failures go to the view together with their error code. resignDoctor posts a
 * one-element patient id list and, on success, reports back the idCard it was given, which is
 * never sent to the server.
 */
package com.zenvavex.bd.ui.files.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.entity.PatientInfoBean
import com.zenvavex.bd.http.MainService
import com.zenvavex.bd.ui.files.mvp.view.IFilesSearchView
import com.zenvavex.http.base.HttpUtils
import com.zenvavex.http.base.ResponseListener

class FilesSearchPresenter : BasePresenter<IFilesSearchView>() {

    /**
     * isMonitor is never sent; it is only carried back so the view can tell which search produced
     * the result.
     */
    fun fetchPatientInfo(keyWord: String, isMonitor: Boolean){
        view?.showLoadingDialog("搜索中")

        var params = mutableMapOf<String, Any>()
        params["keyWord"] = keyWord
        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java).fetchPatientInfo(params),object :
            ResponseListener<PatientInfoBean>{
            override fun onSuccess(bean: PatientInfoBean) {
                getView()?.hideLoadingDialog()
                getView()?.onFetchPatientInfoSuccess(bean, isMonitor)
            }

            override fun onSuccess() {

            }

            override fun onError(code: String, err: String) {
                getView()?.hideLoadingDialog()
                getView()?.onFetchPatientInfoFail(code, err)
            }

        })
    }

    fun resignDoctor(patientUserId: String, idCard: String){
        view?.showLoadingDialog("签约中")
        // The body is {"patientUserIds": [patientUserId]}, so one patient is re-signed per call.
        val bodyRequestMap: MutableMap<String, Any> = LinkedHashMap()
        val requestsList: MutableList<String> = ArrayList()
        requestsList.add(patientUserId)
        bodyRequestMap["patientUserIds"] = requestsList

        HttpUtils.sendHttp(HttpUtils.createApi(MainService::class.java).resignDoctor(HttpUtils.createRequestBody(bodyRequestMap)),object :
            ResponseListener<String>{
            // Only the no-argument callback completes a re-sign; the typed overload below is left
            // empty.
            override fun onSuccess() {
                getView()?.hideLoadingDialog()
                getView()?.onResignPatientSuccess(idCard)
            }

            override fun onSuccess(bean: String) {

            }

            override fun onError(code: String, err: String) {
                getView()?.showFailure(err)
                getView()?.hideLoadingDialog()
            }

        })
    }
}
