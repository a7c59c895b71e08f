/*
 * Shows a heart-rate reading and draws its progress with two views whose layout weights add up to
 * mMaxWeight: v_weight takes the missing part and v_weightTwo the reached part. setValue maps the
 * reading to a weight between 8 and 148 and writes both sets of layout params. onFinishInflate
 * must have bound the views first.
 */
package com.zenvavex.bd.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvavex.bd.R;

/**
 * 心率进度条
 */
public class HeartProgressView extends LinearLayout {

    private FrameLayout fl_container;
    private final int mMaxWeight = 165;//总进度
    private View v_weight;
    private TextView base_tv_value;
    private View v_weightTwo;


    public HeartProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.layout_heart_progress_cursor, this, true);
        base_tv_value = findViewById(R.id.base_tv_value);
        v_weight = findViewById(R.id.v_weight);
        v_weightTwo = findViewById(R.id.v_weightTwo);

    }

    public void setValue(int value) {
        // Readings up to 10 become 8, readings up to 60 lose 2, and readings above 60 gain 7,
        // because adding 7.5 to an int truncates (80 → 87); anything above 148 is capped. Example:
        // a reading of 80 gives a missing weight of 165 − 87 = 78 and a reached weight of 87.
        int weight = value;
        if (weight <= 10)
            weight = 10;
        if (weight <= 60)
            weight -= 2;
        else if (weight > 60)
            weight += 7.5;
        if (weight > 148)
            weight = 148;
        //设置缺失的进度条
        LayoutParams viewWeightParams = (LayoutParams) v_weight.getLayoutParams();
        viewWeightParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        viewWeightParams.height = 1;
        viewWeightParams.weight = mMaxWeight - weight;
        v_weight.setLayoutParams(viewWeightParams);

        //设置实际的进度条
        base_tv_value.setText(String.valueOf(value));
        // Fresh params with a height of 1 px and the reached weight, so this view's share of the
        // row grows with the reading.
        LayoutParams viewWeightTwoParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1, weight);
        v_weightTwo.setLayoutParams(viewWeightTwoParams);
    }
}
