/*
 * Presents an app-update prompt whose behavior depends on the code in a BaseAppVersionBean. The
 * constructor creates the Dialog and calls build, which wires the cancel button, the back key and
 * the confirm button, then sizes the window. syncUpdateContent must run before the user can tap or
 * press back, because every handler reads mUpdateBean. With FORCE_UPDATE, cancel does nothing,
 * back finishes all activities, and confirm leaves the dialog open while the download starts. For
 * other codes, cancel reports the version code to the listener, and confirm closes the dialog
 * before downloading.
 */
package com.zenvavex.bd.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.zenvavex.base.entity.BaseAppVersionBean;
import com.zenvavex.base.update.AppDownloadManager;
import com.zenvavex.base.utils.ActivityController;
import com.zenvavex.base.utils.AppInfoUtil;
import com.zenvavex.base.utils.DynamicTimeFormat;
import com.zenvavex.base.utils.NetworkUtil;
import com.zenvavex.bd.R;
import com.hjq.toast.ToastUtils;

public class UpdateVersionDialog {

    private final Dialog mDialog;
    private final Context mContext;
    private View mRootView;
    private ScaleAnimation mScaleAnima;
    private BaseAppVersionBean mUpdateBean;
    private TextView tvCancel;
    private TextView tvConfirm;
    public UpdateVersionDialog.CallbackUpdateAppListener mListener;

    public UpdateVersionDialog(Context context, boolean should_Cancel, boolean Cancel) {
        this.mContext = context;
        mDialog = new Dialog(this.mContext, 2131886411);
        mDialog.setCancelable(should_Cancel);
        mDialog.setCanceledOnTouchOutside(Cancel);
        build();
    }

    public void build() {
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        mRootView = mInflater.inflate(R.layout.dialog_check_update, null, false);
        tvCancel = mRootView.findViewById(R.id.tv_updateCancel);
        tvConfirm = mRootView.findViewById(R.id.tv_update);
        // Cancel is ignored for forced updates; otherwise the listener, if set, receives the
        // offered versionCode before the dialog closes.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUpdateBean.getCode().equals("FORCE_UPDATE")) {
                    return;
                }
                if (mListener != null) {
                    mListener.next(mUpdateBean.getVersionCode());
                }
                dismiss();
            }
        });
        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // A forced update cannot be skipped: back closes the whole app
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    if (mUpdateBean.getCode().equals("FORCE_UPDATE")) {
                        ActivityController.getInstance().finishAllActivity();
                        return true;
                    }

                }
                // Returning false leaves every other key, and back on a non-forced update, to the
                // dialog's default handling.
                return false;
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forced updates keep the dialog open, so the disabled 正在更新 button stays visible
                // while the download runs.
                if (!mUpdateBean.getCode().equals("FORCE_UPDATE")) {
                    dismiss();
                }
                // With no network only a toast appears and the button stays enabled, so the user
                // can tap again.
                if (NetworkUtil.isNetworkConnected(mContext)) {
                    tvConfirm.setText("正在更新");
                    tvConfirm.setClickable(false);
                    tvConfirm.setBackgroundResource(R.drawable.base_dialog_selector_update_now_press);

                    startUpdate();
                } else {
                    ToastUtils.show("请检查下网络");
                }
            }
        });
        mDialog.setContentView(mRootView);
        WindowManager windowManager = (WindowManager) this.mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // Stretches the dialog window to the full width of the default display.
        lp.width = (int) (display.getWidth());
        dialogWindow.setAttributes(lp);
        initAnim();
    }

    public boolean isShow() {
        return mDialog.isShowing();
    }

    /**
     * Stores the bean for the click and key handlers and fills in the changelog, version and date
     * text. The cancel text color for RECOMMEND_UPDATE differs from the one used for every other
     * code.
     */
    public void syncUpdateContent(BaseAppVersionBean bean) {
        mUpdateBean = bean;
        TextView tvUpdateContent = mRootView.findViewById(R.id.tv_updateContent);
        TextView tvVersion = mRootView.findViewById(R.id.tv_updateVersion);
        TextView tvDate = mRootView.findViewById(R.id.tv_updateDate);


        if (bean.getCode().equals("RECOMMEND_UPDATE")) {
            tvCancel.setTextColor(Color.parseColor("#425C5A"));
        } else {
            tvCancel.setTextColor(Color.parseColor("#999999"));
        }
        tvUpdateContent.setText(bean.getUpdateLog());
        tvVersion.setText("发布版本：" + bean.getVersionString());
        tvDate.setText("发布时间：" + DynamicTimeFormat.MonthAndDayFormat(bean.getUpdateTime(), "yyyy-MM-dd"));
    }

    /**
     * Builds the same 300 ms single-run scale from 1x to 1.2x as the consent dialog.
     */
    private void initAnim() {
        mScaleAnima = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, 0.5F, 0.5F);
        mScaleAnima.setDuration(300);
        mScaleAnima.setFillAfter(false);
        mScaleAnima.setRepeatCount(0);
    }

    public void startUpdate() {
        ToastUtils.show("开始更新");
        // The third argument is the package name followed directly by the version code, so package
        // com.example.app with version 12 gives com.example.app12.
        AppDownloadManager.getInstance().downloadApk(mContext, mUpdateBean.getUrl(), mUpdateBean.getUpdateLog(), AppInfoUtil.getPackageName(mContext).toString() + mUpdateBean.getVersionCode());
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public void show() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public UpdateVersionDialog.CallbackUpdateAppListener getListener() {
        return mListener;
    }

    public void setListener(UpdateVersionDialog.CallbackUpdateAppListener listener) {
        this.mListener = listener;
    }

    public interface CallbackUpdateAppListener {
        void next(int b);
    }
}
