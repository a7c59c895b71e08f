/*
 * Presenter for an IWebView that adds nothing to BasePresenter's behaviour.
 */
package com.zenvavex.bd.ui.web.mvp.presenter

import com.zenvavex.base.mvp.BasePresenter
import com.zenvavex.bd.ui.ecg.mvp.view.IWebView

class WebPresenter : BasePresenter<IWebView>()
