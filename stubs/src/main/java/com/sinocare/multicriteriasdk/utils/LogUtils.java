// Stand-in for the Sinocare multicriteria SDK (com.sinocare.multicriteriasdk): logs with
// android.util.Log.
package com.sinocare.multicriteriasdk.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "MulticriteriaSDK";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
