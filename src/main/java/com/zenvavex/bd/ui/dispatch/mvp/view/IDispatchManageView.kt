/*
 * Callbacks carrying a receiver count and distribution data to a screen.
 */
package com.zenvavex.bd.ui.dispatch.mvp.view

import com.zenvavex.base.mvp.IBaseView
import com.zenvavex.bd.entity.DistributionBean

interface IDispatchManageView : IBaseView {
    /**
     * The count arrives as a String.
     */
    fun onReceiverCountSuccess(result: String)

    fun onDistributionSuccess(result: DistributionBean)
}
