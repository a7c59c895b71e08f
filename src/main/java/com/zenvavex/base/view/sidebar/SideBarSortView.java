/*
 * A vertical letter index that only draws. The padded height is split into one equal row per entry
 * of LETTERS. Each letter is drawn horizontally centred, with its glyph box centred in its row,
 * using a single paint set up from XML.
 */
package com.zenvavex.base.view.sidebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.zenvavex.base.R;

/**
 * 类描述： 字母索引栏
 * Draws the index letters A to Z and # top to bottom, each centred in an equal row.
 */
public class SideBarSortView extends View {

    /**
     * The order here is the top-to-bottom order on screen. With 27 entries, each row is 1/27 of
     * the content height.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBarSortView(Context context) {
        this(context, null);
    }

    public SideBarSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SideBarView);
        mPaint.setColor(a.getColor(R.styleable.SideBarView_sidebarUnSelectTextColor, Color.GRAY));
        mPaint.setTextSize(a.getDimension(R.styleable.SideBarView_sidebarUnSelectTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics())));
        a.recycle();
        // Centre alignment makes the x passed to drawText the middle of each letter.
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: 540 px tall with no padding gives rows of 20 px, and row i starts at 20 * i.
        float rowHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / LETTERS.length;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float baseline = rowHeight / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], x, getPaddingTop() + rowHeight * i + baseline, mPaint);
        }
    }
}
