/*
 * Presenter bound to IQrCameraView that adds no behavior to BasePresenter.
 */
package com.zenvavex.bd.ui.camera.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.ui.camera.mvp.view.IQrCameraView

class QrCameraPresenter : BasePresenter<IQrCameraView>() {

}
