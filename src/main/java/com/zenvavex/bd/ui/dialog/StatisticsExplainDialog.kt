/*
 * Shows the statistics explanation layout in a Dialog centred on screen at 80% of the display
 * width with wrap-content height. The constructor applies the cancel flags and then builds the
 * window and wires the button, which only dismisses. show skips the call when the dialog is
 * already showing or the Activity is finishing, so the context passed in must be an Activity.
 */
package com.zenvavex.bd.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.zenvavex.base.view.CustomMultipleButton
import com.zenvavex.bd.R

class StatisticsExplainDialog(private val mContext: Context, isCancelable: Boolean, isCancelOutside: Boolean) {
    private var btnIKnow: CustomMultipleButton?=null


    private val mDialog: Dialog = Dialog(mContext, R.style.full_screen_dialog)//dialog对象

    init {
        mDialog.setCancelable(isCancelable)
        mDialog.setCanceledOnTouchOutside(isCancelOutside)
        build()
    }
    private fun build() {
        val windowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val parentView =
            LayoutInflater.from(mContext).inflate(R.layout.dialog_statistics_explain, null)
        mDialog.setContentView(parentView)
        val window = mDialog.window!!
        val lp = window.attributes
        window.setGravity(Gravity.CENTER)  //居中
        // A 1080 px wide display gives a dialog 864 px wide.
        lp.width = (display.width * 0.8).toInt() //设置宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT //设置高度
        //设置dialog消失/显示动画
        window.attributes = lp
        window.setWindowAnimations(R.style.full_screen_dialog)

        initView(parentView)

    }

    private fun initView(view: View) {
        btnIKnow = view.findViewById(R.id.btn_iKnow)
        btnIKnow!!.setOnClickListener { dismiss() }
    }



    fun dismiss() {
        mDialog.dismiss()
    }



    fun show() {
        // The cast throws ClassCastException if the dialog was built with a non-Activity context.
        if (!mDialog.isShowing && !(mContext as Activity).isFinishing) {
            mDialog.show()
        }
    }


}
