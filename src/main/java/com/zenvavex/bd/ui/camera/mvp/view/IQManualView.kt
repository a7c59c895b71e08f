/*
 * View contract that declares no members beyond those of IBaseView.
 */
package com.zenvavex.bd.ui.camera.mvp.view

import com.zenvavex.base.mvp.IBaseView

interface IQManualView:IBaseView {
}
