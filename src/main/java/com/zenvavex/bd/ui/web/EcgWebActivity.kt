/*
 * Shows a web page in an activity built on BaseMiddleActivity with a WebPresenter, reading the URL
 * and toolbar title from Intent extras that action writes. init calls initView, which makes the
 * toolbar's back button finish the activity and then configures the WebView before loading the
 * URL. The title passed in decides whether zoom controls appear and whether the toolbar later
 * follows the page's own title. Network images are held back until a page finishes, and a progress
 * bar tracks loading until it is hidden near completion.
 */
package com.zenvavex.bd.ui.web

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityExplorerBinding
import com.zenvavex.bd.ui.ecg.mvp.view.IWebView
import com.zenvavex.bd.ui.web.mvp.presenter.WebPresenter
import com.orhanobut.logger.Logger

class EcgWebActivity :
    BaseMiddleActivity<IWebView, WebPresenter, ActivityExplorerBinding>(),
    IWebView {

    companion object {

        /**
         * Both extras are always filled in; title defaults to empty, so the toolbar starts blank
         * and then takes the page title.
         */
        fun action(context: Context, url: String, title: String = "") {
            val intent = Intent()
            intent.setClass(context, EcgWebActivity::class.java)
            intent.putExtra(TITLE, title)
            intent.putExtra(URL, url)
            context.startActivity(intent)
        }

        /**
         * Keys shared by action and initWebView; they must stay equal or the reads in initWebView
         * come back null.
         */
        private const val URL = "loading_url"
        private const val TITLE = "webTitle"
    }

    override fun getViewBinding(): ActivityExplorerBinding {
        return ActivityExplorerBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): WebPresenter {
        return WebPresenter()
    }

    override fun init() {
        initView()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_explorer
    }


    override fun initData() {

    }

    fun initView() {
        initToolbar()
        initWebView()
    }

    private fun initToolbar() {
        mViewBinding.toolbar.setBackListener {
            finish()
        }
    }

    private fun initWebView() {
        // Both extras are required; action always supplies them, and a launch without them fails
        // at these reads.
        val url = intent.getStringExtra(URL)!!
        var title: String? = intent.getStringExtra(TITLE)!!
        val settings = mViewBinding.webExplore.settings

        mViewBinding.webExplore.apply {
            this.requestFocusFromTouch()
            this.settings.allowFileAccessFromFileURLs = false //不允许文件URL中的脚本读取其他文件
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

        title = title ?: ""

        settings.apply {
            javaScriptCanOpenWindowsAutomatically = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            domStorageEnabled = true
            javaScriptEnabled = true
            setSupportZoom(true)
            // Network images stay blocked while the page loads and are released in onPageFinished.
            blockNetworkImage = true

            // Only the exact title "详情" gets built-in zoom with on-screen controls; any other
            // title, the empty default included, has them off.
            if (title == "详情") {
                setDisplayZoomControls(true)
                setBuiltInZoomControls(true)
            } else {
                setDisplayZoomControls(false)
                setBuiltInZoomControls(false)
            }
        }

        mViewBinding.toolbar.setTitle(title)

        mViewBinding.webExplore.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

            }

            // Images stay allowed from here on, including for later pages loaded in this view.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                view.settings.blockNetworkImage = false
            }

            // Followed links load in this same WebView, and returning true tells WebView the
            // navigation was handled here.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
                return null
            }
        }

        mViewBinding.webExplore.webChromeClient = object : WebChromeClient() {

            override fun onReceivedTitle(view: WebView, titleWeb: String) {
                super.onReceivedTitle(view, titleWeb)
                val pageTitle = view.title ?: ""
                // The "详情" page keeps the title it was opened with
                if (title != "详情") {
                    if (pageTitle.startsWith("https://")) return
                    mViewBinding.toolbar.setTitle(pageTitle)
                }
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Values below 95 move the bar, so 60 sets it to 60; the first value of 95 or more
                // hides it, and nothing here shows it again.
                if (newProgress >= 95) {
                    mViewBinding.webProgress.visibility = View.GONE
                } else {
                    mViewBinding.webProgress.progress = newProgress
                }
            }
        }

        // An empty URL leaves the view blank; otherwise the page loads and its address is logged.
        if (!TextUtils.isEmpty(url)) {
            mViewBinding.webExplore.loadUrl(url)
            Logger.i("网页加载连接:$url")
        }
    }

}
