/*
 * A loading dialog with a transparent window background that shows a hint text; setHintText
 * replaces the text at any time after construction.
 */
package com.zenvavex.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenvavex.base.R;

public class LoadingDialog extends Dialog {

    private final Context mContext;
    private TextView mTvHint;

    public LoadingDialog(Context context) {
        super(context, R.style.loadingStyle);
        mContext = context;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        // Clears the window background so only the inflated layout is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = LayoutInflater.from(mContext).inflate(R.layout.base_dialog_loading, null);
        setCancelable(true);
        // Overrides the constructor's earlier setting, since initView runs last: back cancels,
        // touching outside does not.
        setCanceledOnTouchOutside(false);
        setContentView(view);

        mTvHint = view.findViewById(R.id.base_tv_hint);
    }

    public void setHintText(String hint) {
        if (mTvHint != null) {
            // Null or empty hints fall back to a fixed default label.
            if (!TextUtils.isEmpty(hint)) {
                mTvHint.setText(hint);
            } else {
                mTvHint.setText("加载中");
            }
        }
    }
}
