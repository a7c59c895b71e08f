/*
 * Shows a centered dialog that reports a caught request error together with the site name, user
 * name, current time and app version. The constructor creates the dialog and runs build, which
 * inflates the layout, sets the window to 80% of the screen width and binds the text views, so
 * syncExceptionData can fill them right away. Callers fill the fields with syncExceptionData and
 * then call show, which refuses to show over a finishing Activity; the close icon cancels the
 * dialog.
 */
package com.zenvavex.base.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvavex.base.R;
import com.zenvavex.base.utils.AppInfoUtil;
import com.zenvavex.base.utils.UserInfoUtil;

import java.text.SimpleDateFormat;

public class HttpCatchExceptionDialog {

    private final Dialog mDialog;
    private final Context mContext;
    private ScaleAnimation mScaleAnima;
    private View mRootView;

    private ImageView ivClose;
    private TextView tvSiteName;
    private TextView tvReportName;
    private TextView tvReportDate;
    private TextView tvAppVersion;
    private TextView tvReportMsg;


    public HttpCatchExceptionDialog(Context context, boolean isCancelable, boolean isCanOutSide) {
        this.mContext = context;
        mDialog = new Dialog(context, R.style.ScaleDialog);
        mDialog.setCancelable(isCancelable);
        mDialog.setCanceledOnTouchOutside(isCanOutSide);
        build();
    }


    @SuppressLint("InflateParams")
    public void build() {
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_catch_exception, null, false);
        mDialog.setContentView(mRootView);

        //获取屏幕尺寸，用于计算Dialog的宽度
        WindowManager windowManger = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManger.getDefaultDisplay();

        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        //将Dialog设置在窗体中央
        dialogWindow.setGravity(Gravity.CENTER);
        // 80% of the display width, truncated, e.g. 1080 px gives 864 px.
        attributes.width = (int) (display.getWidth() * 0.8);
        dialogWindow.setAttributes(attributes);

        initAnim();
        initView();
    }

    private void initAnim() {
        //放大效果
        mScaleAnima = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, 0.5f, 0.5f);
        mScaleAnima.setDuration(300);
        mScaleAnima.setFillAfter(false);
        mScaleAnima.setRepeatCount(0);
    }


    private void initView() {
        ivClose = mRootView.findViewById(R.id.iv_close);
        tvSiteName = mRootView.findViewById(R.id.tv_siteName);
        tvReportName = mRootView.findViewById(R.id.tv_reportName);
        tvReportDate = mRootView.findViewById(R.id.tv_reportDate);
        tvAppVersion = mRootView.findViewById(R.id.tv_appVersion);
        tvReportMsg = mRootView.findViewById(R.id.tv_reportMsg);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses cancel, which runs the dialog's cancel listener, if one is set, before
                // dismissing.
                mDialog.cancel();
            }
        });
    }

    public void syncExceptionData(String errMsg) {
        // The pattern gives year, month, day and 24-hour time to the minute; the formatter is
        // created on every call and uses the default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        tvSiteName.setText(UserInfoUtil.INSTANCE.getHospitalName());
        tvReportName.setText(UserInfoUtil.INSTANCE.getUserName());
        // The timestamp is the time of this call.
        tvReportDate.setText(simpleDateFormat.format(System.currentTimeMillis()));
        tvAppVersion.setText("市场端v." + AppInfoUtil.Companion.getAppVersionName(mContext));
        tvReportMsg.setText(errMsg);
    }


    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }


    /**
     * Returns a boxed Boolean reflecting whether the dialog is currently showing.
     */
    public Boolean isShow() {
        return mDialog.isShowing();
    }


    public void show() {
        // Returns early when the host Activity is finishing, since its window can no longer host a
        // new dialog.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        // Any exception from show is swallowed, so a failed show leaves the dialog hidden and the
        // caller is not told.
        try {
            if (mDialog != null && !mDialog.isShowing()) {
                mDialog.show();
            }
        } catch (Exception ignored) {
        }
    }
}
