/*
 * Callbacks for the dispatch receive list and receipt confirmation.
 */
package com.zenvavex.bd.ui.dispatch.mvp.view

import com.zenvavex.base.mvp.IBaseView
import com.zenvavex.bd.entity.DistributionReceiveBean

interface IDispatchReceiverView : IBaseView {
    fun onDispatchReceiverSuccess(result: DistributionReceiveBean)

    /**
     * result is the row position given to postAllocationConfirm.
     */
    fun onAllocationConfirmSuccess(result: Int)
}
