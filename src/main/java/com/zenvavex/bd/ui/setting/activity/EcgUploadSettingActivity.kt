/*
 * Settings screen that edits ECG upload options stored through ToggleUtil. initView fills two
 * numeric fields and five switches from ToggleUtil, and every edit is written straight back, so
 * there is no save step. The two text fields get their watchers before their text is set, so
 * loading the stored values also writes them back once. The switches get their listeners after
 * their checked state is set, so loading them writes nothing.
 */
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

    /**
     * init only delegates to initView, which does all the setup.
     */
    override fun init() {
        initView()
    }

    fun initView() {
        mViewBinding.toolbar.setBackListener {
            finish()
        }
        mViewBinding.etInputInspectTime.filters = arrayOf<InputFilter>(InputFilterMinMax(1f, 24f))
        mViewBinding.etInputInspectTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Non-empty text is parsed as an Int and stored, so typing 12 stores 12. Clearing the
            // field stores null rather than keeping the last value.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    ToggleUtil.setLimitInspectTimeout(s.toString().toInt())
                } else {
                    ToggleUtil.setLimitInspectTimeout(null)
                }
            }
        })

        // Same pattern as the inspect time field, with bounds 1 and 30, and the value feeds
        // setUploadFinishDelayTime.
        mViewBinding.etInputIntervalTime.filters = arrayOf<InputFilter>(InputFilterMinMax(1f, 30f))
        mViewBinding.etInputIntervalTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    ToggleUtil.setUploadFinishDelayTime(s.toString().toInt())
                } else {
                    ToggleUtil.setUploadFinishDelayTime(null)
                }
            }
        })

        // These setText calls fire the watchers above, so the values read here are written
        // straight back through the setters.
        mViewBinding.etInputInspectTime.setText(ToggleUtil.getSettingLimitInspectTimeOut().toString())
        mViewBinding.etInputIntervalTime.setText(ToggleUtil.getSettingLimitDelayTimeOut().toString())
        // Checked states are assigned before any listener is attached, so restoring them does not
        // call the ToggleUtil setters.
        mViewBinding.sbToggleRingFinish.isChecked = ToggleUtil.getUploadFinishOpenRingToggle()
        mViewBinding.sbToggleRingIdle.isChecked = ToggleUtil.getIdleStateOpenRingToggle()
        mViewBinding.sbToggleVibrateFinish.isChecked = ToggleUtil.getUploadFinishOpenVibrateToggle()
        mViewBinding.sbToggleVibrateVibrate.isChecked = ToggleUtil.getIdleStateOpenVibrateToggle()
        mViewBinding.sbToggleAutoUpload.isChecked = ToggleUtil.getAutoUploadToggle()

        // Each switch writes its new state as soon as it changes, with z as the checked flag.
        mViewBinding.sbToggleRingFinish.setOnCheckedChangeListener { _, z ->
            ToggleUtil.setUploadFinishOpenRingToggle(z)
        }

        mViewBinding.sbToggleRingIdle.setOnCheckedChangeListener { _, z ->
            ToggleUtil.setIdleFinishOpenRingToggle(z)
        }

        mViewBinding.sbToggleVibrateFinish.setOnCheckedChangeListener { _, z ->
            ToggleUtil.setUploadFinishOpenVibrateToggle(z)
        }

        mViewBinding.sbToggleVibrateVibrate.setOnCheckedChangeListener { _, z ->
            ToggleUtil.setUploadIdleOpenVibrateToggle(z)
        }

        mViewBinding.sbToggleAutoUpload.setOnCheckedChangeListener { _, z ->
            ToggleUtil.setEcgAutoUploadToggle(z)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_ecg_upload_setting

    /**
     * Nothing is loaded through the presenter; all state comes from ToggleUtil in initView.
     */
    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun action(context: Context) {
            context.startActivity(Intent(context, EcgUploadSettingActivity::class.java))
        }
    }
}
