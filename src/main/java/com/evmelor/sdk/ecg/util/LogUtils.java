package com.evmelor.sdk.ecg.util;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "ecg_sdk";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
