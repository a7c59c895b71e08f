/*
 * Shows a centered, full-width consent dialog whose agree and cancel buttons report true or false
 * to a CallbackNextListener, and whose body text gets two tappable phrases that open web pages.
 * The constructor creates the Dialog, applies the two cancel flags and calls build. build inflates
 * the layout, looks up the views and sizes the window, then runs initAnim, initView and
 * initProtocol in that order. initView and initProtocol both rely on the views build has just
 * looked up. Callers attach a listener with setListener and then call show; dismiss closes the
 * dialog.
 */
package com.zenvavex.bd.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.zenvavex.bd.R;
import com.zenvavex.bd.ui.web.ExplorerWebActivity;

public class SecretProtocolDialog {

    private final Dialog mDialog;
    private final Context mContext;
    private View rootView;
    private ScaleAnimation mScaleAnima;
    private TextView base_dialog_secret_tv_agree;
    private TextView base_dialog_secret_tv_cancel;
    private TextView tv_content;
    /**
     * Read at tap time by the button handlers, so it can be set after construction as long as that
     * happens before the user taps.
     */
    public SecretProtocolDialog.CallbackNextListener listener;

    /**
     * should_Cancel controls cancelling with the back key and Cancel controls cancelling on an
     * outside touch; build runs here, so every view exists as soon as the constructor returns.
     */
    public SecretProtocolDialog(Context context, boolean should_Cancel, boolean Cancel) {
        this.mContext = context;
        mDialog = new Dialog(this.mContext, 2131886411);
        mDialog.setCancelable(should_Cancel);
        mDialog.setCanceledOnTouchOutside(Cancel);
        build();
    }

    public void build() {
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        rootView = mInflater.inflate(R.layout.base_dialog_secret_protocol, null, false);
        tv_content = rootView.findViewById(R.id.base_dialog_secret_content);
        base_dialog_secret_tv_agree = rootView.findViewById(R.id.base_dialog_secret_tv_agree);
        base_dialog_secret_tv_cancel = rootView.findViewById(R.id.base_dialog_secret_tv_cancel);

        mDialog.setContentView(rootView);
        WindowManager windowManager = (WindowManager) this.mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // Stretches the dialog window to the full width of the default display.
        lp.width = (int) (display.getWidth());
        dialogWindow.setAttributes(lp);
        initAnim();
        initView();
        initProtocol();
    }

    private void initView() {
        base_dialog_secret_tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.clickNext(true);
            }
        });

        base_dialog_secret_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.clickNext(false);
            }
        });
    }

    /**
     * Puts link spans over the two quoted phrases found in the layout's own text. Both phrases
     * must be present, because indexOf returns -1 for a missing one and setSpan rejects a negative
     * start. Example: if “用户协议” starts at index 10, its length is 6 (two quote marks plus four
     * characters), so its spans cover 10 up to 16.
     */
    private void initProtocol() {
        String s = tv_content.getText().toString();
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(s);

        NoUnderLineClass noUnderLineClass1 = new NoUnderLineClass() {
            @Override
            public void onClick(View widget) {
                ExplorerWebActivity.Companion.action(mContext, "https://privacy.appvendor.example/user.html", "");
            }
        };

        NoUnderLineClass noUnderLineClass2 = new NoUnderLineClass() {
            @Override
            public void onClick(View widget) {
                ExplorerWebActivity.Companion.action(mContext, "https://privacy.appvendor.example/privacy.html", "");
            }
        };
        int i1 = s.indexOf("“用户协议”");
        int i2 = s.indexOf("“隐私政策”");

        int length1 = "“用户协议”".length();
        int length2 = "“隐私政策”".length();

        int l1 = i1 + length1;
        int l2 = i2 + length2;

        //设置点击事件
        spannableString.setSpan(noUnderLineClass1, i1, l1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(noUnderLineClass2, i2, l2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tv_content.setText(spannableString);
        //设置关键字高亮颜色
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(mContext.getColor(com.zenvavex.base.R.color.app_theme));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(mContext.getColor(com.zenvavex.base.R.color.app_theme));
        spannableString.setSpan(foregroundColorSpan1, i1, l1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan2, i2, l2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        StyleSpan styleSpan1 = new StyleSpan(Typeface.BOLD);
        StyleSpan styleSpan2 = new StyleSpan(Typeface.BOLD);

        spannableString.setSpan(styleSpan1, i1, l1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(styleSpan2, i2, l2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan
        // objects.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        // This final setText hands over the builder with the click, color and bold spans all
        // attached.
        tv_content.setText(spannableString);
    }

    /**
     * Keeps ClickableSpan's default link drawing but turns off the underline; each instance in
     * initProtocol overrides onClick to open its own page.
     */
    class NoUnderLineClass extends ClickableSpan {


        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {

        }
    }

    /**
     * Prepares a 300 ms single-run scale from 1x to 1.2x that does not hold its end state, because
     * fill-after is off.
     */
    private void initAnim() {
        mScaleAnima = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, 0.5F, 0.5F);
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
        // Calling show while the dialog is already visible does nothing.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public SecretProtocolDialog.CallbackNextListener getListener() {
        return listener;
    }

    public void setListener(SecretProtocolDialog.CallbackNextListener listener) {
        this.listener = listener;
    }

    public interface CallbackNextListener {
        void clickNext(boolean b);
    }
}
