/*
 * Voice settings screen that sets up its view binding and VoiceSettingPresenter through
 * BaseMiddleActivity. In initView it closes itself when the toolbar back button is pressed.
 */
package com.zenvavex.bd.ui.setting.activity

import android.content.Context
import android.content.Intent
import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityVoiceSettingBinding
import com.zenvavex.bd.ui.setting.mvp.presenter.VoiceSettingPresenter
import com.zenvavex.bd.ui.setting.mvp.view.IVoiceSettingView

class VoiceSettingActivity :
    BaseMiddleActivity<IVoiceSettingView, VoiceSettingPresenter, ActivityVoiceSettingBinding>(),
    IVoiceSettingView {
    override fun getViewBinding(): ActivityVoiceSettingBinding =
        ActivityVoiceSettingBinding.inflate(layoutInflater)

    override fun createPresenter(): VoiceSettingPresenter {
        return VoiceSettingPresenter()
    }

    override fun init() {
        initView()
    }

    private fun initView() {
        mViewBinding.toolbar.setBackListener {
            finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_voice_setting

    /**
     * No data is loaded for this screen.
     */
    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun action(context: Context) {
            context.startActivity(Intent(context, VoiceSettingActivity::class.java))
        }
    }
}
