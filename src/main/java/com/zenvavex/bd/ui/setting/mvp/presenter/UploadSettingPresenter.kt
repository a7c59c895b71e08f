/*
 * Empty presenter tying the upload settings view interface to BasePresenter.
 */
package com.zenvavex.bd.ui.setting.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.ui.setting.mvp.view.IUploadSettingView

class UploadSettingPresenter : BasePresenter<IUploadSettingView>() {

}
