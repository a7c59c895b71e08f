/*
 * Screen callbacks for empty, network-error, loading, content and failure states, plus reload.
 */
package com.zenvavex.base.mvp

interface IBaseView {
    fun showEmpty(showViewMsg: String)
    fun showNetError(showViewMsg: String)
    fun showLoading()
    fun showLoadingDialog(showViewMsg: String)
    fun hideLoadingDialog()

    fun showContent()

    fun showFailure(msg: String)

    fun onTryReload()
}
