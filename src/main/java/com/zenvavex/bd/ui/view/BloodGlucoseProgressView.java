/*
 * Shows a glucose reading as text and slides a marker along a bar split into three equal segments:
 * the first covers 0 to 2.8, the second starts at 2.8 and the third at 7.0. onFinishInflate
 * inflates the layout and binds the views, so it must run before setValue. setValue sets the text
 * at once but puts off the marker move to a one-shot pre-draw listener, because the widths it
 * needs are measured only after layout.
 */
package com.zenvavex.bd.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvavex.bd.R;
import com.orhanobut.logger.Logger;

/**
 * 血糖进度条
 */
public class BloodGlucoseProgressView extends LinearLayout {
    private LinearLayout fl_glucoseRoot;
    private FrameLayout fl_bloodGlucose;
    private TextView tv_glucoseValue;


    public BloodGlucoseProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.layout_blood_glucose_progress, this, true);
        tv_glucoseValue = findViewById(R.id.tv_glucoseValue);
        fl_glucoseRoot = findViewById(R.id.fl_glucoseRoot);
        fl_bloodGlucose = findViewById(R.id.fl_bloodGlucose);

    }

    public void setValue(float value) {
        tv_glucoseValue.setText(String.valueOf(value));
        // The listener removes itself after one run, so the marker is positioned once per setValue
        // call; offsetLeftAndRight shifts the marker relative to its current position.
        fl_bloodGlucose.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                //fl_glucoseRoot的总长度
                int totalGlucoseProgressLength = fl_glucoseRoot.getMeasuredWidth();
                //每段的长度
                int singleGluoseProgressLength = totalGlucoseProgressLength / 3;

                //箭头的长度
                int bloodGlucoseLength = fl_bloodGlucose.getMeasuredWidth();

                //先向左移动箭头长度的一半
                fl_bloodGlucose.offsetLeftAndRight(-bloodGlucoseLength / 2);

                //需要移动的距离
                int offsetLength = 0;
                // Example with a 300 px bar: each segment is 100 px, and a value of 5.0 falls in
                // the second segment, where unit = 100 / 4.1 ≈ 24.39 and offset = 100 + 24.39 ×
                // 2.2 ≈ 153 px. In the third segment 6 units span one segment, so a value of 13.0
                // reaches the right end.
                if (value < 2.8) {
                    //第一段：0 到 2.8 按比例占一段长度
                    int weight = totalGlucoseProgressLength / 3;
                    double unit = weight / 2.8;
                    offsetLength = (int) (unit * value);
                } else if (value >= 2.8 && value < 7.0) {
                    //第二段：从一段长度开始，按每单位 weight / 4.1 的长度继续移动
                    int weight = totalGlucoseProgressLength / 3;
                    double unit = weight / 4.1;
                    offsetLength = (int) (weight + unit * (value - 2.8));
                } else {
                    //第三段：2个weight 再加上 每1个单位的unit长度*超过7.0的值
                    int weight = totalGlucoseProgressLength / 3;
                    double unit = weight / 6.0;
                    offsetLength = (int) (weight * 2 + unit * (value - 7.0));
                }

                if (offsetLength <= 0) {
                    offsetLength = 0;
                }
                // Together with the earlier shift of minus half the marker width, clamping the
                // offset to the range from half the width to total minus half the width keeps the
                // whole marker inside the bar; for example, a 20 px marker on a 300 px bar gets an
                // offset between 10 and 290, and the net move is offset minus 10.
                if (offsetLength < bloodGlucoseLength / 2) {//最左边
                    offsetLength = bloodGlucoseLength / 2;
                }
                if (offsetLength >= totalGlucoseProgressLength - bloodGlucoseLength / 2)//最右边
                    offsetLength = totalGlucoseProgressLength - bloodGlucoseLength / 2;
                fl_bloodGlucose.offsetLeftAndRight(offsetLength);
                Logger.i("移动距离:" + offsetLength);
                fl_bloodGlucose.getViewTreeObserver().removeOnPreDrawListener(this);
                // Returning true lets the current frame draw.
                return true;
            }
        });
    }
}
