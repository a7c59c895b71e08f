/*
 * Marker view contract with no members beyond IBaseView.
 */
package com.zenvavex.bd.ui.ecg.mvp.view

import com.zenvavex.base.mvp.IBaseView

interface IWebView : IBaseView
