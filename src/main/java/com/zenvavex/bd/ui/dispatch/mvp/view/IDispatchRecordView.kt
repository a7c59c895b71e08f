/*
 * Callback delivering one page of dispatch records to a screen.
 */
package com.zenvavex.bd.ui.dispatch.mvp.view

import com.zenvavex.base.mvp.IBaseView
import com.zenvavex.bd.entity.DistributionReceiveBean

interface IDispatchRecordView : IBaseView {
    /**
     * 设备调拨记录
     */
    fun onDispatchRecordSuccess(result: DistributionReceiveBean)
}
