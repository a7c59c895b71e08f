/*
 * A ProgressBar that always spins indeterminately and can have its size pinned from XML. The
 * constructor reads the styled attributes once into two final pixel sizes. onMeasure then swaps
 * the parent's measure spec for an exact one in each dimension whose size is positive.
 */
package com.zenvavex.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.zenvavex.base.R;

/**
 * 类描述： 加载中的转圈视图
 * An indeterminate spinner. empty_load_bg sets its background; empty_load_width and
 * empty_load_height, when given, fix its size.
 */
public class EmptyLoadingView extends ProgressBar {

    /**
     * Pixel size from empty_load_width, or 0 when absent, which leaves the width to the parent's
     * spec.
     */
    private final int mLoadWidth;
    private final int mLoadHeight;

    public EmptyLoadingView(Context context) {
        this(context, null);
    }

    public EmptyLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EmptyLoadingView);
        if (a.hasValue(R.styleable.EmptyLoadingView_empty_load_bg)) {
            setBackground(a.getDrawable(R.styleable.EmptyLoadingView_empty_load_bg));
        }
        mLoadWidth = a.getDimensionPixelSize(R.styleable.EmptyLoadingView_empty_load_width, 0);
        mLoadHeight = a.getDimensionPixelSize(R.styleable.EmptyLoadingView_empty_load_height, 0);
        a.recycle();
        setIndeterminate(true);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 24dp at density 2.0 is 48 px, so the width becomes exactly 48 whatever the
        // layout asked for.
        if (mLoadWidth > 0) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(mLoadWidth, MeasureSpec.EXACTLY);
        }
        if (mLoadHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mLoadHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
