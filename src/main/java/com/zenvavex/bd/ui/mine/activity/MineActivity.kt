/*
 * Shows the signed-in user's profile screen: a list of function rows built from a string-array
 * resource, with a header holding avatar, name and phone and a footer holding the app version.
 * Tapping a row opens another screen or dialog, or asks MinePresenter to check the version, log
 * out or unregister. The presenter answers through the IMineView callbacks near the end of the
 * class. Each of those account paths ends by clearing login data through UserInfoUtil and opening
 * LoginActivity, and a runtime switch first stores a boolean flag and afterwards ends the process.
 */
package com.zenvavex.bd.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.base.dialog.BottomListDialogUtil
import com.zenvavex.base.entity.BaseAppVersionBean
import com.zenvavex.base.storage.MmkvHelper
import com.zenvavex.base.utils.AppInfoUtil
import com.zenvavex.base.utils.GlideUtil
import com.zenvavex.base.utils.UserInfoUtil
import com.zenvavex.base.view.CommonSetupDialogUtil
import com.zenvavex.base.view.CustomDividerLine
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityMineBinding
import com.zenvavex.bd.entity.MineFunctionsBean
import com.zenvavex.bd.ui.dialog.UpdateVersionDialog
import com.zenvavex.bd.ui.login.activity.LoginActivity
import com.zenvavex.bd.ui.mine.adapter.MineFunctionAdapter
import com.zenvavex.bd.ui.mine.mvp.presenter.MinePresenter
import com.zenvavex.bd.ui.mine.mvp.view.IMineView
import com.zenvavex.bd.ui.setting.activity.EcgUploadSettingActivity
import com.zenvavex.bd.ui.setting.activity.VoiceSettingActivity
import com.zenvavex.bd.ui.web.ExplorerWebActivity
import com.hjq.toast.ToastUtils

import kotlin.jvm.JvmStatic
import kotlin.system.exitProcess

/**
 * @Description: TODO(我的。)
 *
 */
class MineActivity : BaseMiddleActivity<IMineView, MinePresenter, ActivityMineBinding>(), IMineView {
    /**
     * Overwritten each time the headerView getter runs, so it always holds the most recently
     * inflated header.
     */
    var mHeaderView: View? = null
    /**
     * Created only in onCheckVersion; reading it before that throws, which is why the check there
     * tests isInitialized first.
     */
    lateinit var updateDialog: UpdateVersionDialog

    companion object {
        /**
         * Passed to loginOut and handed back to onLoginOutSuccess, so the callback can tell a
         * plain logout from a runtime switch.
         */
        enum class ExitType(var des: String, var index: String) {
            EXIT_LOGIN("正常退出", "EXIT_LOGIN"),
            EXIT_SWITCH_RUNTIME("切换环境", "ExitType"),
        }

        @JvmStatic
        fun action(context: Context) {
            context.startActivity(Intent(context, MineActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine
    }

    override fun getViewBinding(): ActivityMineBinding {
        return ActivityMineBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): MinePresenter {
        return MinePresenter()
    }

    /**
     * Only the view is built here and initData is empty, so no request is made until the user taps
     * a row.
     */
    override fun init() {
        initView()
    }

    override fun initData() {

    }

    private fun initView() {
        mViewBinding.toolbar.setBackListener { finish() }
        mViewBinding.tvExit.setOnClickListener {
            showExitDialog()
        }
        // Each title in the array becomes one row; the when below only picks an icon, and a title
        // matching no case keeps the bean's default resId.
        val leftFunctionTitle = resources.getStringArray(R.array.mine_functions)
        val leftFunctionsBeanList = ArrayList<MineFunctionsBean>()
        for (functionTitle in leftFunctionTitle) {
            val leftFunctionsBean = MineFunctionsBean()
            leftFunctionsBean.functionTitle = functionTitle
            when (functionTitle) {

                "上传设置" -> {
                    leftFunctionsBean.resId = R.mipmap.ic_function_cloud
                }

                "切换环境" -> {
                    leftFunctionsBean.resId = R.mipmap.ic_function_check_update
                }

                "检查更新" -> {
                    leftFunctionsBean.resId = R.mipmap.ic_function_check_update
                }

                "注销账号" -> {
                    leftFunctionsBean.resId = R.mipmap.ic_function_check_update
                }

                "用户协议" -> {
                    leftFunctionsBean.resId = R.mipmap.ic_protocol_user
                }

                "语音设置" -> {
                    leftFunctionsBean.resId = R.mipmap.ic_function_speak
                }

                "隐私政策" -> {
                    leftFunctionsBean.resId = R.mipmap.ic_protocol_secret
                }
            }
            leftFunctionsBeanList.add(leftFunctionsBean)
        }
        // Removes the first runtime-switch row so it is not listed; the break is needed because
        // removing from the ArrayList while a for-in loop is still iterating it throws
        // ConcurrentModificationException on the next step.
        for (functionsBean in leftFunctionsBeanList) {
            if (functionsBean.functionTitle == "切换环境") {
                leftFunctionsBeanList.remove(functionsBean)
                break
            }
        }
        mViewBinding.rlvSwipe.layoutManager = LinearLayoutManager(this)
        val mineFunctionAdapter = MineFunctionAdapter()
        mViewBinding.rlvSwipe.adapter = mineFunctionAdapter
        // Both getters inflate a new view on every read, so each of these calls creates a fresh
        // header or footer.
        mineFunctionAdapter.addHeaderView(headerView)
        mineFunctionAdapter.addFooterView(footerView)
        mViewBinding.rlvSwipe.addItemDecoration(
            CustomDividerLine(this, isShowFirstLine = false, isShowLastLine = false)
        )
        // The tapped row is read from adapter.data and matched by its title, so row order in the
        // array resource does not decide which action runs.
        mineFunctionAdapter.setOnItemChildClickListener { adapter, _, position ->
            val functionsBean: MineFunctionsBean = adapter.data[position] as MineFunctionsBean
            when (functionsBean.functionTitle) {

                "上传设置" -> {
                    EcgUploadSettingActivity.action(this)
                }

                "切换环境" -> {
                    showSwitchRuntimeDialog()
                }

                "检查更新" -> {
                    mPresenter.checkAppVersion();
                }

                "注销账号" -> {
                    showUnregisterDialog()
                }

                "用户协议" -> {
                    ExplorerWebActivity.action(this, "https://privacy.vendor.example/user.html", "")
                }

                "语音设置" -> {
                    VoiceSettingActivity.action(this)
                }

                "隐私政策" -> {
                    ExplorerWebActivity.action(this, "https://privacy.vendor.example/index.html", "")
                }

                else -> {

                }
            }
        }

        mineFunctionAdapter.setNewInstance(leftFunctionsBeanList);
    }

    private val headerView: View
        get() {
            // The user fields are read when the getter runs, so the header shows the login data
            // current when initView was called.
            mHeaderView = LayoutInflater.from(this).inflate(R.layout.layout_mine_header_view, null)
            val iv_avatar: ImageView = mHeaderView!!.findViewById(R.id.iv_avatar)
            val tv_userName: TextView = mHeaderView!!.findViewById(R.id.tv_userName)
            val tv_userPhone: TextView = mHeaderView!!.findViewById(R.id.tv_userPhone)
            //拿到用户数据
            val userAvatar: String = UserInfoUtil.userInfoAvatar
            // An empty avatar string skips the Glide load, leaving whatever image the layout sets.
            if (userAvatar.isNotEmpty()) {
                GlideUtil.imageHolderUrl(
                    iv_avatar,
                    userAvatar,
                    R.mipmap.ic_default_doctor_header
                )
            }
            // A user name X is shown as Hi，X; the phone text is set without changes.
            tv_userName.text = "Hi，${UserInfoUtil.userName}"
            tv_userPhone.text = UserInfoUtil.userPhone
            return mHeaderView!!
        }

    private val footerView: View
        get() {
            val footerView: View = LayoutInflater.from(this).inflate(R.layout.layout_mine_footer_view, null)
            val tv_appVersion: TextView = footerView.findViewById(R.id.tv_appVersion)
            // The version name gets a prefix, so 2.1.0 is shown as v 2.1.0.
            tv_appVersion.text = "v " + AppInfoUtil.getAppVersionName(this)
            return footerView
        }

    /**
     * 切换环境的dialog
     */
    private fun showSwitchRuntimeDialog() {
        // Position 0 stores false and position 1 stores true under MMKV_TEST_BASE_URL; any other
        // position writes nothing and keeps the stored value.
        val appEnvironments = resources.getStringArray(R.array.app_environments)
        val bottomListDialogUtil = BottomListDialogUtil(this, true, true)
        bottomListDialogUtil.syncMethodList(appEnvironments.toMutableList())
        bottomListDialogUtil.setListener { position, _ ->
            when (position) {
                0 -> {
                    //正式环境
                    MmkvHelper.getInstance().mmkv.putBoolean("MMKV_TEST_BASE_URL", false)
                }
                1 -> {
                    //测试环境
                    MmkvHelper.getInstance().mmkv.putBoolean("MMKV_TEST_BASE_URL", true)
                }
            }
            // Logout is requested for every selection, including one that wrote no flag; the
            // process exit happens later in onLoginOutSuccess.
            mPresenter.loginOut(ExitType.EXIT_SWITCH_RUNTIME)
        }
        bottomListDialogUtil.show()
    }

    /**
     * 退出当前账号
     */
    private fun showExitDialog() {
        val exitCurrentUserDialog = CommonSetupDialogUtil(this, true, true)
        exitCurrentUserDialog.setTitle("确认退出账号?")
        exitCurrentUserDialog.setContent("您确认要退出当前账号吗？")
        exitCurrentUserDialog.setCancelText("取消")
        exitCurrentUserDialog.setConfirmText("确认")
        exitCurrentUserDialog.setmListener(object : CommonSetupDialogUtil.ICallBackListener {
            override fun clickCancel() {
                exitCurrentUserDialog.dismiss()
            }

            override fun clickConfirm() {
                // The dialog closes right after the request is sent, without waiting for the
                // result; the screen change happens in onLoginOutSuccess.
                mPresenter.loginOut(ExitType.EXIT_LOGIN)
                exitCurrentUserDialog.dismiss()
            }

        })
        exitCurrentUserDialog.show()
    }

    /**
     * 注销账号弹框
     */
    private fun showUnregisterDialog() {
        val unregisterDialog = CommonSetupDialogUtil(this, true, true)
        unregisterDialog.setTitle("确认注销账号?")
        unregisterDialog.setContent("您确认要注销当前账号吗？")
        unregisterDialog.setCancelText("取消")
        unregisterDialog.setConfirmText("确认")
        unregisterDialog.setmListener(object : CommonSetupDialogUtil.ICallBackListener {
            override fun clickCancel() {
                unregisterDialog.dismiss()
            }

            override fun clickConfirm() {
                // As with logout, the dialog closes at once and the screen change waits for
                // onUnregisterSuccess.
                mPresenter.unregister()
                unregisterDialog.dismiss()
            }

        })
        unregisterDialog.show()
    }

    override fun onUnregisterSuccess() {
        // finish only schedules this activity's destruction, so it can still serve as the Context
        // that starts LoginActivity two lines later.
        finish()
        UserInfoUtil.exitLogin()
        LoginActivity.action(this)
    }

    override fun onLoginOutSuccess(type: ExitType) {
        // EXIT_LOGIN only returns to the login screen; EXIT_SWITCH_RUNTIME also ends the process
        // with status 0 after starting it, so no in-memory state from the previous environment
        // survives.
        if (type == ExitType.EXIT_LOGIN) {
            UserInfoUtil.exitLogin()
            LoginActivity.action(this)
        } else if (type == ExitType.EXIT_SWITCH_RUNTIME) {
            UserInfoUtil.exitLogin()
            LoginActivity.action(this)
            System.gc()
            exitProcess(0)
        }
    }

    /**
     * @Description: 更新检测
     *
     */
    override fun onCheckVersion(t: BaseAppVersionBean) {

        // A code of NO_UPDATE only shows a toast saying the version is already the latest; any
        // other code is treated as an available update.
        if (t.code == "NO_UPDATE") {
            ToastUtils.show("当前版本已为最新版本")
            return
        }
        // A new dialog is built only when no earlier one is still showing. Otherwise the open one
        // is reused.
        if (!::updateDialog.isInitialized || !updateDialog.isShow) {
            updateDialog = UpdateVersionDialog(this, true, false);
        }
        // The content goes into either the new dialog or the open one, and show runs only when it
        // is not visible, so a second check while it is open updates it in place.
        updateDialog.syncUpdateContent(t)
        if (!updateDialog.isShow) {
            updateDialog.show();
        }
    }

}
