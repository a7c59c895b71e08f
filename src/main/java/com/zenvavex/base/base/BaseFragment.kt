/*
 * Base fragment that ties an MVP presenter, a view binding, status bar styling and LoadSir
 * placeholder pages into one lifecycle. onCreate creates the presenter and attaches the fragment
 * to it. onCreateView inflates the binding through the subclass lambda and styles the bars.
 * onViewCreated attaches the presenter again, then runs initView and then initData, and
 * onDestroyView detaches it. The IBaseView callbacks switch the registered LoadService between
 * loading, empty, timeout and content, and they do nothing until initLoadSir has been called.
 */
package com.zenvavex.base.base

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.zenvavex.base.R
import com.zenvavex.base.loadsir.EmptyCallback
import com.zenvavex.base.loadsir.LoadingCallback
import com.zenvavex.base.loadsir.TimeoutCallback
import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.base.mvp.IBaseView
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

abstract class BaseFragment<V, P : BasePresenter<V>, VB : ViewBinding> : Fragment(), IBaseView {

    /**
     * Set in initParameters during onCreate, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: P
    /**
     * Assigned in onCreateView, so mViewBinding must not be read before the view is created.
     */
    private lateinit var _viewBinding: VB
    val mViewBinding: VB get() = _viewBinding
    /**
     * Lists the permissions found not granted by the most recent askPermissions call.
     */
    var mDeniedPermissions: MutableList<String> = ArrayList()
    var mLoadSir: LoadSir? = null
    /**
     * Null until initLoadSir runs; while null, the show calls that use it have no effect.
     */
    var mLoadService: LoadService<View>? = null
    /**
     * Becomes true on the first showContent and is not reset here. showNetError reads it to choose
     * between a timeout page and a toast.
     */
    var isShowContent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParameters()
    }

    protected open fun initParameters() {
        mPresenter = createPresenter()
        // The cast is not checked at runtime because V is erased, so the subclass must itself
        // implement V for the presenter's view calls to work.
        mPresenter.attachView(this as V)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before initImmersionBar, because that method looks up the toolbar
        // in the binding's root.
        _viewBinding = getBindingInflater().invoke(inflater, container, savedInstanceState)
        initImmersionBar()
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Attaches again here because a view recreated from the back stack does not pass through
        // onCreate, while onDestroyView has already detached the presenter.
        mPresenter.attachView(this as V)
        initView()
        initData()
    }

    fun createActivity(clazz: Class<*>) {
        val intent = Intent(activity, clazz)
        startActivity(intent)
    }

    fun createActivity(clazz: Class<*>, bundle: Bundle) {
        val intent = Intent(activity, clazz)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    abstract fun getLayoutId(): Int

    /**
     * 给当前Fragment部分区域设置沉浸式
     */
    open fun initImmersionBar() {
        // Searches the whole binding root for the toolbar id and gets null when the layout has
        // none.
        val toolbar = mViewBinding.root.findViewById<View>(R.id.toolbar)
        if (toolbar != null) { //若引入了titlebar则设置titlebar
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.color_000000)
                .titleBar(toolbar)
                .init()
        }
        // Without a toolbar, only the dark status bar font and the navigation bar colour are
        // applied, with no title bar padding.
        if (toolbar == null) {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.color_000000)
                .init()
        }
    }

    /**
     * 设置一个 View 对状态栏稍微空出一点距离，避免界面顶到状态栏的距离
     * @param toolbar the toolbar
     */
    fun fitLayoutOverlap(toolbar: View?) {
        // Applies only the title bar offset, not the font or colour settings of initImmersionBar,
        // and does nothing for null.
        if (toolbar != null) { //若引入了titlebar则设置titlebar
            ImmersionBar.with(this).titleBar(toolbar).init()
        }
    }

    abstract fun initView()
    abstract fun initData()
    abstract fun createPresenter(): P

    /**
     * 注册 缺省页 占位view
     * @param placeHolder 占位view
     */
    fun initLoadSir(placeHolder: View) {
        // Registering again replaces the earlier service. Retry clicks go to onTryReload, which is
        // empty unless a subclass overrides it.
        mLoadService = LoadSir.getDefault().register(placeHolder) { onTryReload() }
    }

    /**
     * 尝试重新加载
     */
    override fun onTryReload() {}

    /**
     * 显示缺省页
     * @param placeHolderText 缺省页文字
     */
    override fun showEmpty(placeHolderText: String) {
        // Customises the empty page before it is shown; an empty placeHolderText keeps the
        // layout's default text.
        mLoadService?.setCallBack(EmptyCallback::class.java) { context: Context?, view: View ->
            val tvEmpty = view.findViewById<TextView>(R.id.base_emptyText)
            val text: CharSequence = placeHolderText
            if (!TextUtils.isEmpty(text)) {
                tvEmpty.text = text
            }
        }
        mLoadService?.showCallback(EmptyCallback::class.java)
    }

    override fun showLoadingDialog(hint: String) {
        // Does nothing when the fragment is detached or its host is not a BaseActivity.
        val activity = activity
        if (activity is BaseActivity<*, *, *>) {
            (activity as BaseActivity<*, *, *>).showLoadingDialog(hint)
        }
    }

    override fun hideLoadingDialog() {
        val activity = activity
        if (activity is BaseActivity<*, *, *>) {
            (activity as BaseActivity<*, *, *>).hideLoadingDialog()
        }
    }

    /**
     * 显示内容页
     */
    override fun showContent() {
        isShowContent = true
        mLoadService?.showSuccess()
    }

    /**
     * 显示加载中视图
     */
    override fun showLoading() {
        mLoadService?.showCallback(LoadingCallback::class.java)
    }

    override fun showFailure(err: String) {
        // Only toasts and never changes the placeholder page.
        ToastUtils.show(err)
    }

    override fun showNetError(msg: String) {
        // For example, an error before any showContent call shows the timeout page, while an error
        // after it only toasts msg.
        if (!isShowContent) {
            mLoadService?.showCallback(TimeoutCallback::class.java)
        } else {
            ToastUtils.show(msg)
        }
    }

    /**
     * Called once per onCreateView with the inflater, the container and the saved state.
     */
    protected abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> VB

    /* 申请运行时权限 */
    fun askPermissions(order: List<String>) {
        // Cleared first so the list holds only this request's denied permissions.
        mDeniedPermissions.clear()
        //得到尚未授权的权限集合
        for (s in order) {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    s
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                mDeniedPermissions.add(s)
            }
        }
        //检查权限集合是否为空
        if (mDeniedPermissions.size > 0) {
            ToastUtils.show("请允许权限")
            // The result arrives in onRequestPermissionsResult under request code 9.
            requestPermissions(mDeniedPermissions.toTypedArray(), 9)
        } else {
            ToastUtils.show("权限允许通过")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the attach in onViewCreated so the presenter holds no view-less fragment
        // between view lifecycles.
        mPresenter.let {
            mPresenter.detachView()
        }
    }

}
