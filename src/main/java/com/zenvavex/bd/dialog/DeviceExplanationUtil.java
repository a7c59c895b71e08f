/*
 * Shows a centered dialog with an explanation layout that closes when its explanation text is
 * tapped. build, run by the constructor, sets the content, sizes the window and prepares a scale
 * animation. The constructor's flags decide whether the back key or an outside touch also closes
 * it.
 */
package com.zenvavex.bd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.zenvavex.bd.R;

public class DeviceExplanationUtil {
    private View view;
    private final Dialog mDialog;
    private final Context mContext;
    private TextView device_tv_explanation;
    private ScaleAnimation mScaleAnima;

    public DeviceExplanationUtil(Context context, boolean cancel, boolean outSide) {
        this.mContext = context;
        // cancel enables dismissal by the back key, and outSide enables dismissal by a touch
        // outside the window.
        this.mDialog = new Dialog(mContext, 2131886411);
        this.mDialog.setCancelable(cancel);
        this.mDialog.setCanceledOnTouchOutside(outSide);
        build();
    }

    /**
     * Sets only the window width, as 90% of the default display width. For example, 1080 becomes
     * 972. The height comes from the layout.
     */
    public void build() {
        view = LayoutInflater.from(mContext).inflate(R.layout.dialog_explanation_of_nouns, null);
        mDialog.setContentView(view);
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        p.width = (int) (display.getWidth() * 0.9);
        dialogWindow.setAttributes(p);
        initAnim();
        initView();
    }

    private void initView() {
        device_tv_explanation = (TextView) view.findViewById(R.id.device_tv_explanation);

        // The explanation text acts as the close control.
        device_tv_explanation.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dismiss();
            }
        });
    }

    /**
     * Grows a view by 20% on both axes over 300 ms, runs once, and does not keep the enlarged
     * state after it ends.
     */
    private void initAnim() {


        //缩放动画
        mScaleAnima = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, 0.5f, 0.5f);
        mScaleAnima.setDuration(300);//设置动画持续时间
        mScaleAnima.setFillAfter(false);//设置动画结束之后的状态是否是动画的最终状态，true，表示是保持动画结束时的最终状态
        mScaleAnima.setRepeatCount(0);

    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public void show() {
        // The isShowing check makes repeated show calls harmless.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }


}
