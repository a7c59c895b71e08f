/*
 * Wraps a bottom-anchored Dialog for choosing an ECG device from a list of DevBean entries. The
 * constructor creates the dialog with the given cancel rules and at once sizes, positions and
 * animates its window, so the helper is ready to show once built. show and dismiss are the public
 * controls, and ICallBackListener is the interface through which choices are reported.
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

import androidx.recyclerview.widget.RecyclerView

import com.zenvavex.bd.R
import com.evmelor.sdk.ecg.bean.DevBean

class ChoiceEcgDeviceDialogHelper(
    private val mContext: Context,
    isCancelable: Boolean,
    isCancelOutside: Boolean
) {
    private val mDialog: Dialog
    var mAdapter: ChoiceDeviceEcgAdapter? = null
    var listener // 监听事件
            : ICallBackListener? = null

    init {
        mDialog = Dialog(mContext, R.style.bottomStyle)
        mDialog.setCancelable(isCancelable)
        mDialog.setCanceledOnTouchOutside(isCancelOutside)
        build()
    }

    /**
     * 设置Dialog样式
     */
    private fun build() {
        val wm = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.dialog_bluetooth_search_ecg, null)
        mDialog.setContentView(view)
        val dialogWindow = mDialog.window
        val lp = dialogWindow!!.attributes
        dialogWindow.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        // Sizes the window from the default display: on a 1080x2340 screen this gives 1026 by 1170
        // pixels, centered at the bottom.
        lp.width = (display.width * 0.95).toInt()
        lp.height = (display.height * 0.5).toInt()
        dialogWindow.attributes = lp
        dialogWindow.setWindowAnimations(R.style.windowBottomAnimStyle)
        initView(view)
    }

    /**
     * 关闭dialog
     */
    fun dismiss() {
        if (mDialog != null) {
            mDialog.dismiss()
        }
    }

    /**
     * 显示dialog
     */
    fun show() {
        if (mDialog != null && !mDialog.isShowing) {
            // Skips showing while the activity is finishing; mContext must be an Activity or this
            // cast throws.
            if (!(mContext as Activity).isFinishing) {
                mDialog.show()
            }
        }
    }

    /**
     * 初始化View
     *
     * @param view 父容器
     */
    private fun initView(view: View) {


    }

    /**
     * 适配器
     */
    inner class ChoiceDeviceEcgAdapter(context: Context, datas: ArrayList<DevBean>
    ) :
        RecyclerView.Adapter<ChoiceDeviceEcgAdapter.ChoiceViewHolder>() {
        var mContext: Context? = context
        var mDatas: ArrayList<DevBean>? = datas

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ChoiceViewHolder {
            // attachToRoot is false because RecyclerView adds the item view to parent itself;
            // parent still supplies the layout params.
            val view =
                LayoutInflater.from(mContext).inflate(R.layout.adapter_device_ecg_item, parent, false)

            return ChoiceViewHolder(view)
        }

        override fun getItemCount(): Int {
            // Counts the list given to the constructor; it throws if mDatas has since been set to
            // null.
            return mDatas!!.size
        }

        override fun onBindViewHolder(holder: ChoiceViewHolder, position: Int) {

        }

        inner class ChoiceViewHolder(view: View) :
            RecyclerView.ViewHolder(view)

    }

    /**
     * 点击事件
     */
    interface ICallBackListener {
        /**
         * Reports the device the user picks, while clickClose reports a close action.
         */
        fun selectEcgDevice(inspectHistoryData: DevBean)
        fun clickClose()
    }
}
