package com.zenvavex.base.utils;

import android.content.Context;

/**
 * Unit conversion for views sized in dp.
 */
public class Unit {
    public static int dp2px(Context context, int dp) {
        return DisplayHelperUtil.dp2px(context, dp);
    }
}
