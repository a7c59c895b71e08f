package com.zenvavex.bd.ui.setting.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.utils.InputFilterMinMax
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityEcgUploadSettingBinding
import com.zenvavex.bd.ui.setting.mvp.presenter.UploadSettingPresenter
import com.zenvavex.bd.ui.setting.mvp.view.IUploadSettingView
import com.zenvavex.bd.utils.ToggleUtil

class EcgUploadSettingActivity :
    BaseMiddleActivity<IUploadSettingView, UploadSettingPresenter, ActivityEcgUploadSettingBinding>(),
    IUploadSettingView {
    override fun getViewBinding(): ActivityEcgUploadSettingBinding =
        ActivityEcgUploadSettingBinding.inflate(layoutInflater)

    override fun createPresenter(): UploadSettingPresenter {
        return UploadSettingPresenter()
    }

    override fun init() {
        initView()
    }

    fun initView() {
        mViewBinding.toolbar.setBackListener {
            finish()
        }
        // Limits input to the range 1 to 24. An empty field is still allowed and is stored as
        // null.
        mViewBinding.etInputInspectTime.filters = arrayOf<InputFilter>(InputFilterMinMax(1f, 24f))
        mViewBinding.etInputInspectTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    // A non-empty field is parsed as a whole number and stored at once, with no
                    // save step.
                    ToggleUtil.limitInspectTimeout = s.toString().toInt()
                } else {
                    ToggleUtil.limitInspectTimeout = null
                }
            }
        })

        // Limits input to the range 1 to 30. Clearing the field stores null.
        mViewBinding.etInputIntervalTime.filters = arrayOf<InputFilter>(InputFilterMinMax(1f, 30f))
        mViewBinding.etInputIntervalTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    ToggleUtil.uploadFinishDelayTime = s.toString().toInt()
                } else {
                    ToggleUtil.uploadFinishDelayTime = null
                }
            }
        })

        // The text watchers are added before these setText calls, so the pre-filled values also go
        // through afterTextChanged into ToggleUtil.
        mViewBinding.etInputInspectTime.setText(ToggleUtil.settingLimitInspectTimeOut.toString())
        mViewBinding.etInputIntervalTime.setText(ToggleUtil.settingLimitDelayTimeOut.toString())
        // The switches are set before their listeners are attached, so this initial state does not
        // trigger the listeners.
        mViewBinding.sbToggleRingFinish.isChecked = ToggleUtil.uploadFinishOpenRingToggle
        mViewBinding.sbToggleRingIdle.isChecked = ToggleUtil.idleStateOpenRingToggle
        mViewBinding.sbToggleVibrateFinish.isChecked = ToggleUtil.uploadFinishOpenVibrateToggle
        mViewBinding.sbToggleVibrateVibrate.isChecked = ToggleUtil.idleStateOpenVibrateToggle
        mViewBinding.sbToggleAutoUpload.isChecked = ToggleUtil.autoUploadToggle

        // Each change is written to ToggleUtil straight away, so no save step is needed on exit.
        mViewBinding.sbToggleRingFinish.setOnCheckedChangeListener { _, z ->
            ToggleUtil.uploadFinishOpenRingToggle = z
        }

        mViewBinding.sbToggleRingIdle.setOnCheckedChangeListener { _, z ->
            ToggleUtil.idleFinishOpenRingToggle = z
        }

        mViewBinding.sbToggleVibrateFinish.setOnCheckedChangeListener { _, z ->
            ToggleUtil.uploadFinishOpenVibrateToggle = z
        }

        mViewBinding.sbToggleVibrateVibrate.setOnCheckedChangeListener { _, z ->
            ToggleUtil.uploadIdleOpenVibrateToggle = z
        }

        mViewBinding.sbToggleAutoUpload.setOnCheckedChangeListener { _, z ->
            ToggleUtil.ecgAutoUploadToggle = z
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_ecg_upload_setting

    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun action(context: Context) {
            context.startActivity(Intent(context, EcgUploadSettingActivity::class.java))
        }
    }
}
