/*
 * Shows a full-width, 270dp-high popup below an anchor view and dims the hosting activity while it
 * is open. The constructor builds the content and applies the dim. show applies the dim again and
 * anchors the popup. The dismiss listener restores the window, so each dismiss undoes the dim set
 * before it.
 */
package com.zenvavex.bd.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.PopupWindow

import com.zenvavex.base.utils.DisplayHelperUtil
import com.zenvavex.bd.R

class AboutNetWorkExceptionPopupDialog(var context: Context) : PopupWindow() {
    lateinit var layoutInflater: LayoutInflater
    lateinit var mWindow: Window

    //下拉框
    init {
        initAttrs(context)
    }

    private fun initAttrs(mContext: Context) {
        layoutInflater = LayoutInflater.from(mContext)
        contentView = layoutInflater.inflate(R.layout.layout_popup_about_net_work_exception, null)
        width = DisplayHelperUtil.getScreenWidth(mContext)
        height = DisplayHelperUtil.dp2px(mContext, 270f)
        isFocusable = true
        //弹出popuwindow时，背景半透明
        mWindow = (mContext as Activity).window
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val params = mWindow.attributes
        params.alpha = 0.4f
        mWindow.attributes = params
        setOnDismissListener {
            recoveryAlpha()
        }
    }

    //展示位置
    fun show(stickyView: View) {
        // Dims again here because a previous dismiss reset alpha to 1.0.
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val params = mWindow.attributes
        params.alpha = 0.4f
        mWindow.attributes = params
        showAsDropDown(stickyView)
    }
    private fun recoveryAlpha(){
        val params = (context as Activity).window.attributes
        params.alpha=1.0f
        (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        (context as Activity).window.attributes = params
    }

}
