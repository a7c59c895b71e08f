/*
 * Startup screen that reads a stored protocol-consent flag and either shows the protocol dialog or
 * moves straight on. If the user accepts in the dialog, or consent was already stored, skipMain
 * opens MainActivity after a short delay and saves the flag. If the user declines, the splash
 * closes without saving anything, so the dialog appears again on the next launch.
 */
package com.zenvavex.bd.ui.splash

import android.os.Handler
import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.storage.MmkvHelper
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivitySplashBinding
import com.zenvavex.bd.entity.BdUserBean
import com.zenvavex.bd.ui.dialog.SecretProtocolDialog
import com.zenvavex.bd.ui.login.mvp.ILoginView
import com.zenvavex.bd.ui.login.mvp.LoginPresenter
import com.zenvavex.bd.ui.main.activity.MainActivity
import com.gyf.immersionbar.ImmersionBar

class SplashActivity : BaseMiddleActivity<ILoginView, LoginPresenter, ActivitySplashBinding>() {

    lateinit var hasError: BdUserBean

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun getViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): LoginPresenter = LoginPresenter()

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(false).init()
    }

    override fun initData() {
    }

    override fun init() {
        //获取是否已同意协议
        val hasProtocol: Boolean = MmkvHelper.getInstance().mmkv.decodeBool("init_protocol", false)

        val secrecyDialog = SecretProtocolDialog(this, false, false)
        if (!hasProtocol) {
            secrecyDialog.show()
        } else {
            skipMain()
        }

        // The dialog's answer drives the flow: true goes to the main screen, and false finishes
        // the activity with consent left unsaved.
        secrecyDialog.setListener {
            if (it) {
                skipMain()
            } else {
                finish()
            }
        }
    }


    private fun skipMain() {
        Handler().postDelayed({
            // Consent is written only here, after the 500 ms delay, so a path that leaves within
            // that time never saves it.
            MmkvHelper.getInstance().mmkv.encode("init_protocol", true)
            createActivity(MainActivity::class.java)
            finish()
        }, 500)
    }
}
