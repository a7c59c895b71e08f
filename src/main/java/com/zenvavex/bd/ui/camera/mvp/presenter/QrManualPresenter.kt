/*
 * Presenter bound to IQManualView that adds no behavior to BasePresenter.
 */
package com.zenvavex.bd.ui.camera.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.ui.camera.mvp.view.IQManualView

class QrManualPresenter : BasePresenter<IQManualView>(){
}
