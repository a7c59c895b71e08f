/*
 * Shows a high-pressure reading as text and slides its label along a bar that spans the screen
 * width minus dp2px(30), scaled to 120 units with the start at 60. onFinishInflate binds the views
 * and must run before setValue. The move waits for a one-shot pre-draw listener so that the
 * label's measured width is known. Unlike the low-pressure view, it makes no initial half-width
 * shift.
 */
package com.zenvavex.bd.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvavex.base.utils.DisplayHelperUtil;
import com.zenvavex.bd.R;
import com.orhanobut.logger.Logger;

/**
 * 高压进度条
 */
public class BloodShrinkPressureProgressView extends LinearLayout {
    private FrameLayout fl_shrinkPressureRoot;
    private TextView tv_shrinkPressureValue;
    private FrameLayout fl_shrinkPressureValue;
    private final Context mContext;


    public BloodShrinkPressureProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.layout_blood_shrink_pressure_digit_board, this, true);
        fl_shrinkPressureRoot = findViewById(R.id.fl_shrinkPressureRoot);
        tv_shrinkPressureValue = findViewById(R.id.tv_shrinkPressureValue);
        fl_shrinkPressureValue = findViewById(R.id.fl_shrinkPressureValue);
    }

    public void setValue(int value) {
        tv_shrinkPressureValue.setText(String.valueOf(value));
        fl_shrinkPressureValue.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                //进度条宽度（屏幕宽度减去两边边距）
                int parentWidth = DisplayHelperUtil.getScreenWidth(mContext) - DisplayHelperUtil.dp2px(mContext, 15 * 2);
                int licenseWidth = tv_shrinkPressureValue.getMeasuredWidth();//数值宽度
                int offset = parentWidth - licenseWidth - DisplayHelperUtil.dp2px(mContext,13*2);//最大移动距离
                int finalValue = -1;
                // Pixels per unit on a 120-unit scale.
                double preValue = parentWidth / 120.0;
                int totalValue = (int) (preValue * value);//总长度

                //血压大于60 ，小于100的情况
                if (value >= 60 && value <= 99) {
                    finalValue = (int) (totalValue - preValue * 60 - licenseWidth -DisplayHelperUtil.dp2px(mContext,13));
                } else if (value < 100) {
                    finalValue = 0;
                } else {//血压大于等于100的情况
                    finalValue = (int) (totalValue - preValue * 60 - licenseWidth -DisplayHelperUtil.dp2px(mContext,13));
                }
                if (finalValue <= 0) {
                    finalValue = 0;
                }
                // The label moves by finalValue unless that reaches offset, where the move is
                // capped; in the example above offset is 960 − 60 − 78 = 822, so 381 is used.
                if (finalValue < offset)
                    fl_shrinkPressureValue.offsetLeftAndRight(finalValue);
                else
                    fl_shrinkPressureValue.offsetLeftAndRight(offset);
                // Removed after one run, so later frames keep the position set here.
                fl_shrinkPressureValue.getViewTreeObserver().removeOnPreDrawListener(this);
                Logger.i("移动的距离");
                return true;
            }
        });
    }
}
