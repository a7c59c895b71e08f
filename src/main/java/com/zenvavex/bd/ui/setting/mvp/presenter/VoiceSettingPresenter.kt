/*
 * Empty presenter tying the voice settings view interface to BasePresenter.
 */
package com.zenvavex.bd.ui.setting.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.ui.setting.mvp.view.IVoiceSettingView

class VoiceSettingPresenter : BasePresenter<IVoiceSettingView>() {
}
