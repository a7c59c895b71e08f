/*
 * View callbacks for a patient lookup that succeeds with a monitor flag or fails with a code and
 * message, and for a resign.
 */
package com.zenvavex.bd.ui.files.mvp.view

import com.zenvavex.base.mvp.IBaseView
import com.zenvavex.bd.entity.PatientInfoBean

interface IFilesSearchView: IBaseView {

    fun onFetchPatientInfoSuccess(result: PatientInfoBean, isMonitor: Boolean)

    fun onFetchPatientInfoFail(code: String, error: String)


    fun onResignPatientSuccess(idCard: String)
}
