/*
 * A text view that renders an HTML string, with its images fetched through an image getter bound
 * to a second text view.
 */
package com.zenvavex.bd.ui.view.richtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

import com.zenvavex.base.utils.ImageGetterUtils;

/**
 * 富文本控件
 * Shows HTML content; its images are loaded by ImageGetterUtils and sized to imageHolder.
 */
public class RichTextView extends AppCompatTextView {

    public RichTextView(Context context) {
        super(context);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Legacy mode parses the string and the getter supplies each img drawable; no tag handler is
     * passed, so tags that Html does not know get no special handling.
     */
    public void setHtml(String html, TextView imageHolder) {
        setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY,
                ImageGetterUtils.getImageGetter(getContext(), imageHolder), null));
    }
}
