/*
 * A two-state toggle view drawn as a rounded track with a circular button. Clicks go through
 * performClick to toggle and setChecked. setChecked is the single place where the state changes,
 * the view is invalidated and the listener is told. onDraw reads only the current state and the
 * colours, so the picture follows setChecked.
 */
package com.zenvavex.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Checkable;

import com.zenvavex.base.R;

/**
 * 类描述： 开关按钮
 * A click flips the state. The track is drawn in the checked colour with the button on the right
 * when on, and in the unchecked colour with the button on the left when off.
 */
public class SwitchButton extends View implements Checkable {

    /**
     * Callback that receives the view and its new state after each change made through setChecked.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTrackRect = new RectF();
    private boolean isChecked;
    private int mCheckedColor;
    private int mUncheckColor;
    private int mButtonColor;
    private OnCheckedChangeListener mListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
        isChecked = a.getBoolean(R.styleable.SwitchButton_sb_checked, false);
        mCheckedColor = a.getColor(R.styleable.SwitchButton_sb_checked_color, Color.parseColor("#51D367"));
        mUncheckColor = a.getColor(R.styleable.SwitchButton_sb_uncheck_color, Color.parseColor("#DDDDDD"));
        mButtonColor = a.getColor(R.styleable.SwitchButton_sb_button_color, Color.WHITE);
        a.recycle();
        // Makes the view accept taps, so that performClick runs and flips the state.
        setClickable(true);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.mListener = listener;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The listener hears only real changes, whether from a click or from code.
     */
    @Override
    public void setChecked(boolean checked) {
        if (isChecked == checked) {
            return;
        }
        isChecked = checked;
        // The new state is stored before the listener runs. A listener that calls setChecked back
        // with the same value therefore returns early.
        invalidate();
        if (mListener != null) {
            mListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public void toggle() {
        setChecked(!isChecked);
    }

    @Override
    public boolean performClick() {
        // Toggling first means that click listeners run by super.performClick already see the new
        // state.
        toggle();
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default size is 50 by 30 dp plus padding. resolveSize keeps it under UNSPECIFIED, caps
        // it under AT_MOST, and an EXACTLY spec replaces it.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mTrackRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // A corner radius of half the height turns the track into a stadium with semicircular
        // ends.
        float radius = mTrackRect.height() / 2;
        mPaint.setColor(isChecked ? mCheckedColor : mUncheckColor);
        canvas.drawRoundRect(mTrackRect, radius, radius, mPaint);
        //按钮
        float buttonRadius = radius * 0.85f;
        // The button centre sits one radius in from the chosen end, on the centre of that end's
        // arc. Example: a 60 px track gives radius 30 and a button of radius 25.5, leaving a 4.5
        // px rim.
        float cx = isChecked ? mTrackRect.right - radius : mTrackRect.left + radius;
        mPaint.setColor(mButtonColor);
        canvas.drawCircle(cx, mTrackRect.centerY(), buttonRadius, mPaint);
    }
}
