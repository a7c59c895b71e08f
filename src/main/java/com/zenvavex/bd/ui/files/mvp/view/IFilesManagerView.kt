/*
 * Callbacks through which a presenter reports created or edited files, and fetched or updated
 * patient info, to its view.
 */
package com.zenvavex.bd.ui.files.mvp.view

import com.zenvavex.base.mvp.IBaseView
import com.zenvavex.bd.entity.PatientInfoBean

interface IFilesManagerView: IBaseView {


    fun onCreateFilesSuccess(result: String)

    fun onModifyFilesSuccess(result: String)


    fun onFetchPatientInfoSuccess(result: PatientInfoBean)

    fun onModifyPatientInfoSuccess(result: PatientInfoBean)
}
