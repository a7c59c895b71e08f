/*
 * Limits a text field to a number between min and max with at most two decimals, by rebuilding the
 * text as it would read after each edit. Returning null keeps the edit, and returning an empty
 * string drops it.
 */
package com.zenvavex.base.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入小数过滤
 */
public class InputFilterMinMax implements InputFilter {

    private final float max;
    private final float min;
    private  Boolean isInputNetagive=false;//是否输负号

    public InputFilterMinMax(float min, float max) {
        this.min = min;
        this.max = max;
    }
    public InputFilterMinMax(float min, float max,boolean isInputNetagive) {
        this.min = min;
        this.max = max;
        this.isInputNetagive=isInputNetagive;
    }
    public InputFilterMinMax(String min, String max) {
        this.min = Float.valueOf(min);
        this.max = Float.valueOf(max);
    }
    @Override
    public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int start1, int end1) {
        try {
            if(charSequence.toString().equals(".")&&spanned.toString().length()==0){
                return "0.";
            }
            if(charSequence.toString().equals("-")&&spanned.toString().length()==0&&isInputNetagive&&charSequence.toString().equals("-")){
                return "-";
            }
            // Once two digits follow the point, every insertion anywhere in the text is dropped.
            if(spanned.toString().contains(".")){
                int index = spanned.toString().indexOf(".");
                if(spanned.toString().substring(index).length()==3){//最多输入两位小数
                    return "";
                }
            }

            String input = spanned.toString().substring(0, start1) + charSequence.subSequence(start, end) + spanned.toString().substring(end1);
            float inputMoney = Float.valueOf(input);
            // For example, with range 0 to 100 and text 99, typing 9 gives 999, which is out of
            // range and dropped. Text that won't parse is dropped too.
            if (isInRange(min, max, inputMoney)) {
                return null;
            }
        } catch (Exception nfe) { }
        return "";
    }

    private boolean isInRange(float a, float b, float c) {
        // Bounds are inclusive and may be given in either order.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}
