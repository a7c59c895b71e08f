/*
 * View contract for the upload settings screen, adding nothing to IBaseView.
 */
package com.zenvavex.bd.ui.setting.mvp.view

import com.zenvavex.base.mvp.IBaseView

interface IUploadSettingView : IBaseView {
}
