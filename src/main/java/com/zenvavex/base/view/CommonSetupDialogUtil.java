/*
 * Wraps an Android Dialog around a fixed layout holding a title, content text, an optional notice
 * line and two text buttons, cancel and confirm. A constructor sets the cancel behaviour and then
 * calls build(), which inflates the layout, sizes the window and binds the child views. Every text
 * and visibility setter writes straight to those views, so none may be called before build() has
 * run. Button taps go only to the registered ICallBackListener and never close the dialog, so
 * callers must call dismiss() themselves.
 */
package com.zenvavex.base.view;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.zenvavex.base.R;
import com.zenvavex.base.utils.DensityUtil;

/**
 * 类描述：通用对话框
 */
public class CommonSetupDialogUtil {
    private final Context mContext;
    private final Dialog mDialog;
    private View mView;
    private ScaleAnimation mScaleAnima;
    private View base_dialog_v_line;
    private TextView tv_title, tv_content, tv_cancel, tv_confirm, tv_notice;
    private ICallBackListener mListener;
    private String title;
    private String content;
    private String cancelText;
    private String confirmText;
    private String warnNotice;
    private int mDialogWidth;
    /**
     * Each setter keeps the field and the on-screen view in step; the field alone does not redraw
     * anything.
     */
    public void setTitle(String title) {
        this.title = title;
        tv_title.setText(title);
    }
    public void setContent(String content) {
        this.content = content;
        tv_content.setText(content);
    }

    /**
     * Only the view gets the styled text; the content field still holds the last plain string.
     */
    public void setContent(SpannableString content) {
        tv_content.setText(content);
    }

    public void setmListener(ICallBackListener mListener) {
        this.mListener = mListener;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
        tv_cancel.setText(cancelText);
    }

    /**
     * Hiding either button also hides the shared divider, leaving a single full-width button.
     */
    public void setGoneCancel() {
        base_dialog_v_line.setVisibility(View.GONE);
        tv_cancel.setVisibility(View.GONE);
    }
    public void setGoneConfirm() {
        base_dialog_v_line.setVisibility(View.GONE);
        tv_confirm.setVisibility(View.GONE);
    }
    public void setVisibleCancel() {
        base_dialog_v_line.setVisibility(View.VISIBLE);
        tv_cancel.setVisibility(View.VISIBLE);
    }
    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        tv_confirm.setText(confirmText);
    }
    /**
     * The notice view is made visible on the first call, and nothing in this class hides it again.
     */
    public void setWarnNotice(String warnNotice) {
        tv_notice.setVisibility(View.VISIBLE);
        this.warnNotice = warnNotice;
        tv_notice.setText(warnNotice);
    }
    public CommonSetupDialogUtil(Context context, boolean cancelable, boolean canceledOnTouchOutside) {
        mContext = context;
        mDialog = new Dialog(context,R.style.ScaleDialog);
        mDialog.setCancelable(cancelable);                  //设置是否可取消
        mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);     //设置点击外部是否取消
        build();
    }
    /**
     * dialogWidth is in dp and is converted to pixels in build(); zero or less falls back to 80%
     * of the screen width.
     */
    public CommonSetupDialogUtil(Context context, boolean cancelable, boolean canceledOnTouchOutside, int dialogWidth) {
        mContext = context;
        mDialog = new Dialog(context,R.style.ScaleDialog);
        mDialog.setCancelable(cancelable);                  //设置是否可取消
        mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);     //设置点击外部是否取消
        this.mDialogWidth = dialogWidth;
        build();
    }
    /**
     * Calling this again inflates a fresh layout, so earlier setter text disappears from the
     * screen while the string fields keep their old values.
     */
    public void build() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.base_dialog_common_setup, null, false);
        mDialog.setContentView(mView);
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);                        //居中显示
        // For example, 300 is turned into 300 dp in pixels, while 0 on a 1080 px wide display
        // gives (int)(1080 * 0.8) = 864 px.
        if (mDialogWidth > 0) { //根据传入的数值设置
            lp.width = DensityUtil.INSTANCE.dip2px(mContext, mDialogWidth);
        } else {
            lp.width = (int) (display.getWidth() * 0.8);       //设置窗口宽度为屏幕的0.8
        }
        // The edited attributes only take effect on the window once they are set back.
        dialogWindow.setAttributes(lp);
        //初始化动画
        initAnim();
        //初始化控件
        initChildView(mView);
    }
    private void initChildView(View view) {
        tv_title = (TextView) view.findViewById(R.id.base_dialog_tv_CommonTitle);
        tv_content = (TextView) view.findViewById(R.id.base_dialog_tv_CommonContent);
        tv_cancel = (TextView) view.findViewById(R.id.base_dialog_tv_CommonCancel);
        tv_confirm = view.findViewById(R.id.base_dialog_tv_CommonConfirm);
        base_dialog_v_line = view.findViewById(R.id.base_dialog_v_line);
        tv_notice = view.findViewById(R.id.base_dialog_tv_CommonNotice);
        // Both handlers skip the call when no listener is set, and neither one dismisses the
        // dialog.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.clickCancel();
                }
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.clickConfirm();
                }
            }
        });
    }
    private void initAnim() {
        // Grows from full size to 120% over 300 ms, runs once and does not keep the enlarged
        // state.
        mScaleAnima = new ScaleAnimation(1.0f,1.2f,1.0f,1.2f,0.5f,0.5f);
        mScaleAnima.setDuration(300);
        mScaleAnima.setFillAfter(false);
        mScaleAnima.setRepeatCount(0);
    }
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
    public void show() {
        // The isShowing check makes repeated show() calls harmless while the dialog is already on
        // screen.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }
    /**
     * Implemented by callers to react to the two buttons; the dialog stays open unless they
     * dismiss it.
     */
    public interface ICallBackListener {
        void clickCancel();
        void clickConfirm();
    }
}
