/*
 * Declares only a success callback for unbinding, with no payload.
 */
package com.zenvavex.bd.ui.ecg.mvp.view

import com.zenvavex.base.mvp.IBaseView

interface IEcgUnbindView : IBaseView {
    fun onUnBindSuccess()
}
