/*
 * Shows a low-pressure reading as text and slides its label along a bar scaled to 90 units, with
 * the start at 30. onFinishInflate binds the views and must run before setValue. The move waits
 * for a one-shot pre-draw listener so that the label's measured width is known.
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
 * 低压进度条
 */
public class BloodLowPressureProgressView extends LinearLayout {
    private FrameLayout fl_lowPressureRoot;
    private FrameLayout fl_lowPressure;
    private TextView tv_lowPressureValue;
    private final Context mContext;

    public BloodLowPressureProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.layout_blood_low_pressure_digit_board, this, true);
        fl_lowPressureRoot = findViewById(R.id.fl_lowPressureRoot);
        fl_lowPressure = findViewById(R.id.fl_lowPressure);
        tv_lowPressureValue = findViewById(R.id.tv_lowPressureValue);
    }

    public void setValue(int value) {
        tv_lowPressureValue.setText(String.valueOf(value));
        fl_lowPressure.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                //进度条宽度（屏幕宽度减去两边边距）
                int parentWidth = DisplayHelperUtil.getScreenWidth(mContext) - DisplayHelperUtil.dp2px(mContext, 15 * 2);
                int licenseWidth = tv_lowPressureValue.getMeasuredWidth();//数值宽度
                // Largest allowed move: the bar width minus the label width minus dp2px(26), which
                // keeps the label inside the right end.
                int offset = parentWidth - licenseWidth - +DisplayHelperUtil.dp2px(mContext, 13 * 2);//最大移动距离
                int finalValue = -1;
                // Pixels per unit on a 90-unit scale.
                double preValue = parentWidth / 90.0;
                int totalValue = (int) (preValue * value);//总长度
                // The label is first shifted right by half its width, and this shift adds to
                // finalValue without being limited by offset.
                fl_lowPressure.offsetLeftAndRight(licenseWidth / 2);
                //血压大于30 ，小于60的情况
                if (value >= 30 && value <= 59) {
                    finalValue = (int) (totalValue - preValue * 30 - licenseWidth - DisplayHelperUtil.dp2px(mContext, 13));
                } else if (value < 60) {
                    finalValue = 0;
                } else {//血压大于等于60的情况
                    finalValue = (int) (totalValue - preValue * 30 - licenseWidth - DisplayHelperUtil.dp2px(mContext, 13));
                }
                if (finalValue <= 0) {
                    finalValue = 0;
                }
                if (finalValue > offset) {//不超过最右边
                    finalValue = offset;
                }
                Logger.i("移动的距离:" + finalValue + "-总距离:" + parentWidth + "-长度:" + licenseWidth);
                fl_lowPressure.offsetLeftAndRight(finalValue);
                // Removed after one run, so each setValue call positions the label once.
                fl_lowPressure.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });

    }
}
