/*
 * View contract for the voice settings screen, adding nothing to IBaseView.
 */
package com.zenvavex.bd.ui.setting.mvp.view

import com.zenvavex.base.mvp.IBaseView

interface IVoiceSettingView : IBaseView {
}
