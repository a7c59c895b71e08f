/*
 * Callbacks for a dispatch launch screen: hospital goods, own receive data, and success of
 * launching or deleting a dispatch.
 */
package com.zenvavex.bd.ui.dispatch.mvp.view

import com.zenvavex.base.mvp.IBaseView
import com.zenvavex.bd.entity.DistributionReceiveOwnBean
import com.zenvavex.bd.entity.HospitalSiteGoodsBean

interface IDispatchLaunchView : IBaseView {
    fun onHospitalGoodsSuccess(result: HospitalSiteGoodsBean)

    fun onDispatchLaunchSuccess()

    fun onDispatchReceiveOwnSuccess(result: DistributionReceiveOwnBean)

    fun onDeleteDispatchSuccess()
}
