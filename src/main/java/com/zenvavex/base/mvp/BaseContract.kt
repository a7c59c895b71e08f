/*
 * Presenters attach and detach an IBaseView; View only extends IBaseView.
 */
package com.zenvavex.base.mvp

interface BaseContract {
    interface BasePresenter<T> {
        fun attachView(view: IBaseView)

        fun detachView()
    }
    interface View : IBaseView {

    }
}
