/*
 * View contract that adds no members to IBaseView and is used by QrCameraPresenter.
 */
package com.zenvavex.bd.ui.camera.mvp.view

import com.zenvavex.base.mvp.IBaseView

interface IQrCameraView:IBaseView {
}
