/*
 * Loads a URL into a full-screen WebView under a toolbar, taking the address and starting title
 * from extras that the companion's action puts on the Intent. initView first makes the toolbar's
 * back button finish the activity, then initWebView sets up the WebView's settings and clients and
 * starts the load. The starting title controls whether zoom controls are offered and whether page
 * titles may replace the toolbar text. Image loading is blocked until a page finishes, and the
 * progress bar is hidden once loading reaches 95.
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

class ExplorerWebActivity :
    BaseMiddleActivity<IWebView, WebPresenter, ActivityExplorerBinding>(),
    IWebView {

    companion object {

        /**
         * Title is optional and defaults to "", which means zoom controls are off and page titles
         * fill the toolbar.
         */
        fun action(context: Context, url: String, title: String = "") {
            val intent = Intent()
            intent.setClass(context, ExplorerWebActivity::class.java)
            intent.putExtra(TITLE, title)
            intent.putExtra(URL, url)
            context.startActivity(intent)
        }

        /**
         * The same key strings must be used when writing in action and when reading in
         * initWebView.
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
        // These reads assume action set both extras; a missing one fails here.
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
            // Blocking images first lets the text render sooner; onPageFinished lifts the block.
            blockNetworkImage = true

            // The "详情" title turns on built-in zoom and its on-screen buttons; all other titles
            // turn both off.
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

            // The image block is lifted once and stays off for any further pages in this view.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                view.settings.blockNetworkImage = false
            }

            // Every link followed here is loaded in this view, not in another app; true marks it
            // handled.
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
                // Progress 30 sets the bar to 30, and 95 or more hides it; nothing here makes it
                // visible again for later loads.
                if (newProgress >= 95) {
                    mViewBinding.webProgress.visibility = View.GONE
                } else {
                    mViewBinding.webProgress.progress = newProgress
                }
            }
        }

        // Nothing loads for an empty URL; a non-empty one is loaded and logged.
        if (!TextUtils.isEmpty(url)) {
            mViewBinding.webExplore.loadUrl(url)
            Logger.i("网页加载连接:$url")
        }
    }

}
