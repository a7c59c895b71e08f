/*
 * Hosts the home screen and drives in-app updates. At start it registers a receiver for finished
 * downloads and puts the home fragment into fl_content. On resume it asks the presenter for a
 * version check, at most once every five minutes, and the answer comes back through
 * showUpdateDialog. A finished download, or a return from the install-permission screen with OK,
 * hands a download id to AppDownloadManager to start installing. Back sends the task to the
 * background.
 */
package com.zenvavex.bd.ui.main.activity

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Environment
import android.view.KeyEvent

import androidx.fragment.app.Fragment

import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.configs.Constants
import com.zenvavex.base.entity.BaseAppVersionBean
import com.zenvavex.base.storage.MmkvHelper
import com.zenvavex.base.update.AppDownloadManager
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityMainBinding
import com.zenvavex.bd.ui.dialog.UpdateVersionDialog
import com.zenvavex.bd.ui.home.fragment.HomeFragment
import com.zenvavex.bd.ui.main.mvp.presenter.MainPresenter
import com.zenvavex.bd.ui.main.mvp.view.IMainView
import com.gyf.immersionbar.ImmersionBar

import java.io.File
import java.util.Date

class MainActivity : BaseMiddleActivity<IMainView, MainPresenter, ActivityMainBinding>(), IMainView {
    private lateinit var homeFragment: Fragment
    private lateinit var mInstallReceiver: ApkInstallReceiver
    /**
     * Time of the last version check; it stays null until the first onResume, so that first resume
     * always checks.
     */
    private var checkUpdateTime: Date? = null
    lateinit var updateDialog: UpdateVersionDialog

    companion object {
        /**
         * Lets Java code call MainActivity.action(context) without the companion reference.
         */
        @JvmStatic
        fun action(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    override fun getViewBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun createPresenter() = MainPresenter()

    override fun getLayoutId() = R.layout.activity_main

    override fun init() {
        initInstallReceiver()
        initView()
    }

    private fun initView() {
        homeFragment = HomeFragment.getInstance()

        val transaction = supportFragmentManager.beginTransaction()
        // On first creation the fragment replaces whatever is in fl_content; if it is already
        // added it is only shown.
        if (!homeFragment.isAdded) {
            transaction.replace(R.id.fl_content, homeFragment).commit()
        } else {
            transaction.show(homeFragment)
        }
    }

    private fun initInstallReceiver() {
        mInstallReceiver = ApkInstallReceiver()
        val filter = IntentFilter()
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // The receiver is registered in init, so any download-complete broadcast it gets while
        // registered leads to an install attempt.
        registerReceiver(mInstallReceiver, filter)
    }

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        // The threshold is now minus 300000 ms. For example, with a last check at 10:00, a resume
        // at 10:04 skips the check and one at 10:06 runs it and resets the time.
        if (null == checkUpdateTime || checkUpdateTime!!.before(Date(Date().time - 5 * 60000))) {
            mPresenter.checkAppVersion()
            checkUpdateTime = Date()
        }
    }

    /**
     * 显示升级弹框
     */
    override fun showUpdateDialog(result: BaseAppVersionBean) {
        // NO_UPDATE clears old APKs from the dlq folder under the app's Downloads directory; every
        // other code goes through the dialog.
        if (result.code == "NO_UPDATE") {
            val dirFiles = File(
                getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "${File.separator}dlq"
            )
            AppDownloadManager.removeOldApkFile(dirFiles)
        } else {
            // A new dialog is built only when none exists or the current one is hidden, so a
            // visible dialog gets its content updated in place.
            if (!::updateDialog.isInitialized || !updateDialog.isShow) {
                updateDialog = UpdateVersionDialog(this, true, false)
            }
            updateDialog.syncUpdateContent(result)
            // The listener records in Constants that the user has answered once, and which
            // versionCode to ignore; the branches below read these values.
            updateDialog.setListener { ignoreVersion ->
                if (!Constants.IS_CHECK_UPDATE) {
                    Constants.IS_CHECK_UPDATE = true
                }
                Constants.IGNORE_VERSION = ignoreVersion
            }
            // A forced update is shown whatever version was ignored.
            if (result.code == "FORCE_UPDATE") {//强制更新
                if (!updateDialog.isShow) {
                    updateDialog.show()
                }
            } else {
                // An optional update shows if the user has answered before and the ignored version
                // is older. For example, with 5 ignored, versionCode 6 shows and 5 does not. It
                // also shows if the user has never answered.
                if (!updateDialog.isShow && Constants.IS_CHECK_UPDATE && Constants.IGNORE_VERSION < result.versionCode) {
                    if (!updateDialog.isShow) updateDialog.show()
                } else if (!updateDialog.isShow && !Constants.IS_CHECK_UPDATE) {
                    if (!updateDialog.isShow) updateDialog.show()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK from the install-permission screen goes on to install, using the download id
        // kept in MMKV, or -1 if none was saved.
        if (requestCode == AppDownloadManager.REQUEST_INSTALL_PERMISSION && resultCode == Activity.RESULT_OK) {
            //获取下载ApkId
            val downloadApkId = MmkvHelper.getInstance().mmkv.getLong(
                DownloadManager.EXTRA_DOWNLOAD_ID, -1
            )
            //跳转到安装页面
            AppDownloadManager.getInstance().startInstall(this, downloadApkId)
        }
    }

    /**
     * Being an inner class, the receiver belongs to this activity instance.
     */
    inner class ApkInstallReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                // -1 when the broadcast carries no download id.
                val downloadApkId =
                    intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                //下载完成直接跳转到安装页面
                AppDownloadManager.getInstance().startInstall(context, downloadApkId)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The task moves to the background, and the event still goes on to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) moveTaskToBack(true)
        return super.onKeyDown(keyCode, event)
    }
}
