/*
 * Base for screens that pair a view binding with an MVP presenter and share status-page, dialog
 * and broadcast handling. onCreate inflates the binding and sets it as content, creates and
 * attaches the presenter, registers with ActivityController, then calls initImmersionBar, init and
 * initData in that order. While started, a receiver handles HTTP-exception and no-auth broadcasts
 * by showing an error dialog or logging out. A LoadSir service from initPlaceHolder switches the
 * wrapped layout between loading, empty and content; before that call those methods do nothing.
 * onDestroy detaches the presenter and deregisters the activity.
 */
package com.zenvavex.base.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.zenvavex.base.R
import com.zenvavex.base.dialog.HttpCatchExceptionDialog
import com.zenvavex.base.dialog.LoadingDialog
import com.zenvavex.base.loadsir.EmptyCallback
import com.zenvavex.base.loadsir.LoadingCallback
import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.base.mvp.IBaseView
import com.zenvavex.base.utils.ActivityController
import com.zenvavex.base.utils.BluetoothManagerUtil
import com.zenvavex.base.utils.UserInfoUtil
import com.zenvavex.base.view.CommonSetupDialogUtil
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

/**
 * V is the view type the presenter works with; onCreate casts this activity to V, so each subclass
 * must implement V itself.
 */
abstract class BaseActivity<V, P : BasePresenter<V>, VB : ViewBinding> : AppCompatActivity(), IBaseView {

    /**
     * 初始化ImmersionBar沉浸式状态栏
     */
    open fun initImmersionBar() {
        // When a view with id toolbar exists, titleBar pads it below the status bar; otherwise
        // only font and navigation colours are set.
        val toolbarView = findViewById<View>(R.id.toolbar)
        if (toolbarView != null) {
            ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.color_000000).titleBar(toolbarView).init()
        }
        if (toolbarView == null) {
            ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.color_000000).init()
        }
    }

    /**
     * The receiver filters on these action strings, so senders must use the same constants.
     */
    companion object {
        const val NO_AUTH_LOGIN_ACTION = "NO_AUTH_LOGIN_ACTION"
        const val HTTP_CATCH_EXCEPTION_ACTION = "HTTP_CATCH_EXCEPTION_ACTION"
    }

    /**
     * Set in onCreate from getViewBinding; reading mViewBinding earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _viewBinding: VB

    val mViewBinding: VB get() = _viewBinding

    /**
     * activity注册全局通信广播
     */
    private lateinit var mServiceExceptionReceiver: ServiceExceptionReceiver

    inner class ServiceExceptionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.also {
                when (it.action) {
                    HTTP_CATCH_EXCEPTION_ACTION -> {
                        // Any loading dialog is closed before the error dialog appears.
                        hideLoadingDialog()
                        // A missing message extra becomes an empty string passed to the dialog.
                        val code = it.getStringExtra("message") ?: ""
                        showHttpExceptionDialog(code)
                    }
                    NO_AUTH_LOGIN_ACTION -> {
                        UserInfoUtil.exitLogin()
                    }
                }
            }
        }
    }


    /*---------------------------------------状态页面管理-----------------------------------*/ /**
     * 状态页管理者
     */
    var mLoadService: LoadService<View?>? = null
    /**
     * 初始化占位布局
     *
     * @param placeHolder 注册需要被包装的主布局；比如需要为那个布局加上加载中，加载失败等布局则传入那个布局对象即可。
     */
    fun initPlaceHolder(placeHolder: View) {
        // LoadSir's reload listener calls onTryReload, which subclasses override to refetch.
        mLoadService = LoadSir.getDefault().register(
            placeHolder
        ) { onTryReload() }
    }

    /**
     * 占位布局点击重新加载时回调
     */
    override fun onTryReload() {
    }

    override fun showEmpty(msg: String) {
        // The block runs on the EmptyCallback view, writing msg into base_emptyText before it is
        // shown; with no LoadService set, nothing happens.
        mLoadService?.setCallBack(EmptyCallback::class.java) { context, view ->
            val emptyText = view.findViewById<TextView>(R.id.base_emptyText)
            emptyText.text = msg
        }
        mLoadService?.showCallback(EmptyCallback::class.java)
    }

    /**
     * 显示正常布局
     */
    override fun showContent() {
        mLoadService?.showSuccess()
    }

    /**
     * 显示加载中 布局
     */
    override fun showLoading() {
        mLoadService?.showCallback(LoadingCallback::class.java)
    }

    /**
     * 加载失败时toast提示，异常弹框显示中则不提示
     *
     * @param msg
     */
    override fun showFailure(msg: String) {
        // With no exception dialog created yet, the toast is always shown.
        if (httpCatchExceptionDialog != null) {
            if (httpCatchExceptionDialog!!.isShow) return
        }
        ToastUtils.show(msg)
    }

    override fun showNetError(err: String) {
    }


    /*------------------------------------------------------------------------------*/

    /**
     * 加载dialog管理者
     */
    var mLoadingDialog: LoadingDialog? = null
    /**
     * Created on first use by showHttpExceptionDialog and reused, so repeated broadcasts update
     * one dialog instead of stacking new ones.
     */
    private var httpCatchExceptionDialog: HttpCatchExceptionDialog? = null

    /**
     * Assigned in onCreate from createPresenter; the protected setter lets subclasses replace it.
     */
    lateinit var mPresenter: P
        protected set

    val presenter: P get() = mPresenter

    /**
     * One dialog shared by both Bluetooth prompts; each prompt resets title, text, buttons and
     * listener before showing.
     */
    lateinit var mBluetoothOpenDialog: CommonSetupDialogUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the presenter exists; its root becomes the content view, so the toolbar
        // lookup in initImmersionBar can find it.
        _viewBinding = getViewBinding()
        setContentView(_viewBinding.root)

        mPresenter = createPresenter()
        // The unchecked cast to V does not fail here; a wrong V only shows up later when the
        // presenter uses the view.
        mPresenter.attachView(this as V)

        mBluetoothOpenDialog = CommonSetupDialogUtil(this, false, false)

        // Paired with removeActivity in onDestroy.
        ActivityController.getInstance().addActivity(this)
        initImmersionBar()
        // init runs before initData, and both see a ready binding and an attached presenter.
        init()
        initData()
    }

    override fun onStart() {
        super.onStart()
        // The receiver is registered in onStart and unregistered in onStop, so only a visible
        // activity handles these broadcasts.
        mServiceExceptionReceiver = ServiceExceptionReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(NO_AUTH_LOGIN_ACTION)
        intentFilter.addAction(HTTP_CATCH_EXCEPTION_ACTION)
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
        ContextCompat.registerReceiver(this, mServiceExceptionReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(mServiceExceptionReceiver)
    }

    /**
     * 展示http 错误异常弹框
     *
     * @param msg
     */
    fun showHttpExceptionDialog(msg: String) {
        if (httpCatchExceptionDialog == null) {
            httpCatchExceptionDialog = HttpCatchExceptionDialog(this, false, false)
        }
        // The dialog text is replaced with msg on every call before show.
        httpCatchExceptionDialog?.syncExceptionData(msg)
        httpCatchExceptionDialog?.show()
    }

    /**
     * 基类界面跳转activity
     * @param clazz
     */
    fun createActivity(clazz: Class<*>) {
        val intent = Intent(this, clazz)
        startActivity(intent)
    }

    /**
     * 传递参数
     * @param clazz
     * @param bundle
     */
    fun createActivity(clazz: Class<*>, bundle: Bundle) {
        val intent = Intent(this, clazz)
        intent.putExtras(bundle)
        startActivity(intent)
    }


    /**
     * 获取空页面
     *
     * @param hintText
     * @return
     */
    fun getEmptyView(hintText: String = "暂无数据"): View {
        // Inflated with a null parent, so the root's XML layout params apply only once a parent
        // adds it.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.base_layout_empty, null)
        // An empty hintText keeps the layout's own text.
        if (hintText.isNotEmpty()) {
            val base_emptyText = emptyView.findViewById<TextView>(R.id.base_emptyText)
            base_emptyText.text = hintText
        }
        return emptyView
    }

    val loadingView: View
        /**
         * 加载中布局
         *
         * @return
         */
        get() = LayoutInflater.from(this).inflate(R.layout.base_layout_loading, null)

    override fun showLoadingDialog(hint: String) {
        // Created on first use and reused; the hint is set on each call so the latest one shows.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(this)
            mLoadingDialog!!.setHintText(hint)
        }
        mLoadingDialog!!.setHintText(hint)
        mLoadingDialog!!.show()
    }

    override fun hideLoadingDialog() {
        // Does nothing if no loading dialog was ever shown.
        if (mLoadingDialog != null) {
            mLoadingDialog!!.dismiss()
        }
    }

    /**
     * 蓝牙未开启提示弹框
     */
    protected fun showBluetoothNotEnableDialog() {
        mBluetoothOpenDialog.setTitle("蓝牙未开启")
        mBluetoothOpenDialog.setContent("使用设备监测需打开蓝牙，请在系\n统设置中开启蓝牙")
        mBluetoothOpenDialog.setCancelText("取消")
        mBluetoothOpenDialog.setConfirmText("设置")
        // Cancel dismisses the dialog and finishes the activity; confirm hands off to
        // BluetoothManagerUtil without dismissing.
        mBluetoothOpenDialog.setmListener(object : CommonSetupDialogUtil.ICallBackListener {
            override fun clickCancel() {
                mBluetoothOpenDialog.dismiss()
                finish();
            }

            override fun clickConfirm() {
                BluetoothManagerUtil.openBluetoothToggle(this@BaseActivity)
            }
        })
        // Not shown once the activity is finishing.
        if (!isFinishing) {
            mBluetoothOpenDialog.show()
        }
    }

    /**
     * 蓝牙开启权限弹框
     */
    protected fun showPermissionDefineDialog() {
        mBluetoothOpenDialog.setTitle("蓝牙权限未开启")
        mBluetoothOpenDialog.setContent("使用设备监测需打开蓝牙，请在系\n统设置中开启蓝牙权限")
        mBluetoothOpenDialog.setCancelText("取消")
        mBluetoothOpenDialog.setConfirmText("设置")
        mBluetoothOpenDialog.setmListener(object : CommonSetupDialogUtil.ICallBackListener {
            override fun clickCancel() {
                mBluetoothOpenDialog.dismiss()
                finish()
            }

            override fun clickConfirm() {
                // Unlike the not-enabled prompt, confirm opens the permission toggle rather than
                // the Bluetooth toggle.
                BluetoothManagerUtil.openBluetoothPermissionToggle(this@BaseActivity)
            }
        })
        if (!isFinishing) {
            mBluetoothOpenDialog.show()
        }
    }

    /**
     * 设置fitsSystemWindows，避免布局与状态栏重叠
     */
    protected fun fitLayoutOverlap() {
        // Needs a view with id toolbar; adds fitsSystemWindows and keyboard handling on top of the
        // toolbar padding.
        ImmersionBar.with(this).titleBar(R.id.toolbar).fitsSystemWindows(true).keyboardEnable(true).init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // detachView pairs with attachView in onCreate, and removeActivity with addActivity.
        mPresenter.detachView()
        ActivityController.getInstance().removeActivity(this)
    }


    /**
     * 创建Presenter
     *
     * @return
     */
    abstract fun createPresenter(): P

    /**
     * 获取布局文件ID
     *
     * @return
     */
    abstract fun getLayoutId(): Int

    /**
     * 获取viewBinding
     * @return
     */
    protected abstract fun getViewBinding(): VB

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 程序入口,初始化操作
     */
    abstract fun init()
}
