package com.zenvavex.bd.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zenvavex.bd.R;

/**
 * 圆角帧布局
 * Its background is a rounded rectangle in rv_backgroundColor with an optional rv_strokeColor
 * border, and its children are clipped to that shape. rv_cornerRadius rounds every corner unless a
 * corner has its own radius; rv_isRadiusHalfHeight rounds the ends fully.
 */
public class RoundFrameLayout extends FrameLayout {

    private final GradientDrawable mBackground = new GradientDrawable();
    private final float[] mRadii = new float[8];
    private final boolean isRadiusHalfHeight;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundFrameLayout);
        mBackground.setColor(a.getColor(R.styleable.RoundFrameLayout_rv_backgroundColor, Color.TRANSPARENT));
        mBackground.setStroke(a.getDimensionPixelSize(R.styleable.RoundFrameLayout_rv_strokeWidth, 0),
                a.getColor(R.styleable.RoundFrameLayout_rv_strokeColor, Color.TRANSPARENT));
        float radius = a.getDimension(R.styleable.RoundFrameLayout_rv_cornerRadius, 0);
        setCorner(0, a.getDimension(R.styleable.RoundFrameLayout_rv_cornerRadius_TL, radius));
        setCorner(1, a.getDimension(R.styleable.RoundFrameLayout_rv_cornerRadius_TR, radius));
        setCorner(2, a.getDimension(R.styleable.RoundFrameLayout_rv_cornerRadius_BR, radius));
        setCorner(3, a.getDimension(R.styleable.RoundFrameLayout_rv_cornerRadius_BL, radius));
        isRadiusHalfHeight = a.getBoolean(R.styleable.RoundFrameLayout_rv_isRadiusHalfHeight, false);
        a.recycle();
        mBackground.setCornerRadii(mRadii);
        setBackground(mBackground);
        // The outline comes from the rounded background, so the children are cut at its corners.
        setClipToOutline(true);
    }

    /**
     * Corners in GradientDrawable order: top-left, top-right, bottom-right, bottom-left.
     */
    private void setCorner(int corner, float radius) {
        mRadii[corner * 2] = radius;
        mRadii[corner * 2 + 1] = radius;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (isRadiusHalfHeight) {
            for (int corner = 0; corner < 4; corner++) {
                setCorner(corner, h / 2f);
            }
            mBackground.setCornerRadii(mRadii);
        }
    }
}
