/*
 * Callbacks delivering hospital site data and per-row doctor info to a screen.
 */
package com.zenvavex.bd.ui.dispatch.mvp.view

import com.zenvavex.base.bean.DoctorInfoBean
import com.zenvavex.base.mvp.IBaseView
import com.zenvavex.bd.entity.HospitalSiteBean

interface IDispatchHospitalSiteView : IBaseView {
    fun onHospitalSiteSuccess(result: HospitalSiteBean)

    /**
     * position ties the doctor info to the row that requested it.
     */
    fun onFetchDoctorInfoSuccess(result: DoctorInfoBean, position: Int)
}
