/*
 * A hand-drawn horizontal progress bar that shows the integer percentage between its two bar
 * segments. The constructor fixes colours, heights, text offset, visibility and max from XML, and
 * setProgress clamps the value and requests a redraw. onMeasure sizes the height to the taller of
 * the text and the bars. onDraw splits the padded width between the reached bar, the text gap and
 * the unreached bar in proportion to progress over max.
 */
package com.zenvavex.base.view;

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
 * 类描述： 带百分比数字的水平进度条
 * Draws the reached bar, then the percentage text, then the unreached bar up to the right edge.
 */
public class NumberProgressBar extends View {

    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * At least 1, so the divisions in onDraw never divide by zero.
     */
    private final int mMax;
    private int mProgress;
    private final float mReachedBarHeight;
    private final float mUnreachedBarHeight;
    private final float mTextOffset;
    /**
     * progress_text_visibility: 0 visible, 1 invisible.
     */
    private final boolean isTextVisible;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberProgressBar, defStyleAttr, 0);
        int reachedColor = a.getColor(R.styleable.NumberProgressBar_progress_reached_color, Color.rgb(66, 145, 241));
        mReachedPaint.setColor(reachedColor);
        mUnreachedPaint.setColor(a.getColor(R.styleable.NumberProgressBar_progress_unreached_color, Color.rgb(204, 204, 204)));
        mTextPaint.setColor(a.getColor(R.styleable.NumberProgressBar_progress_text_color, reachedColor));
        mTextPaint.setTextSize(a.getDimension(R.styleable.NumberProgressBar_progress_text_size, sp2px(10)));
        mReachedBarHeight = a.getDimension(R.styleable.NumberProgressBar_progress_reached_bar_height, dp2px(1.5f));
        mUnreachedBarHeight = a.getDimension(R.styleable.NumberProgressBar_progress_unreached_bar_height, dp2px(1f));
        mTextOffset = a.getDimension(R.styleable.NumberProgressBar_progress_text_offset, dp2px(3f));
        isTextVisible = a.getInt(R.styleable.NumberProgressBar_progress_text_visibility, 0) == 0;
        mMax = Math.max(1, a.getInt(R.styleable.NumberProgressBar_max, 100));
        mProgress = a.getInt(R.styleable.NumberProgressBar_progress, 0);
        a.recycle();
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        // Clamps into 0..mMax, so 150 with max 100 is stored as 100 and -5 is stored as 0.
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Text height is descent minus ascent; ascent is negative, so this is the full glyph box.
        // Hidden text adds no height.
        float textHeight = isTextVisible ? mTextPaint.descent() - mTextPaint.ascent() : 0;
        int height = (int) Math.ceil(Math.max(textHeight, Math.max(mReachedBarHeight, mUnreachedBarHeight)));
        // Width has no intrinsic size here, so it comes from the spec or the suggested minimum.
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division truncates: progress 1 of max 3 shows 33%.
        String text = mProgress * 100 / mMax + "%";
        // Room reserved for the text plus a gap of mTextOffset on each side; it is zero when the
        // text is hidden, so the two bars meet.
        float textWidth = isTextVisible ? mTextPaint.measureText(text) + 2 * mTextOffset : 0;
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // Example: content 0..200, textWidth 40 and progress 50 of 100 give reachedEnd 0 + 160 *
        // 50 / 100 = 80. The text starts at 80 + offset, and the unreached bar runs from 120 to
        // 200.
        float reachedEnd = left + (right - left - textWidth) * mProgress / mMax;
        if (mProgress > 0) {
            canvas.drawRect(left, centerY - mReachedBarHeight / 2, reachedEnd, centerY + mReachedBarHeight / 2, mReachedPaint);
        }
        float unreachedStart = reachedEnd + textWidth;
        if (isTextVisible) {
            // Subtracting half of descent plus ascent puts the text's vertical centre on centerY.
            canvas.drawText(text, reachedEnd + mTextOffset, centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
        }
        // At full progress unreachedStart equals right, so no empty rect is drawn.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - mUnreachedBarHeight / 2, right, centerY + mUnreachedBarHeight / 2, mUnreachedPaint);
        }
    }

    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private float sp2px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }
}
