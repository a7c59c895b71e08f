/*
 * Reports whether the calling thread runs the main Looper by comparing the thread's Looper with
 * the main one.
 */
package com.zenvavex.base.utils;

import android.os.Looper;
import android.util.Log;

/**
 * 判断线程的工具类
 */
public class ThreadUtil {
    private static final String TAG = "ThreadUtil";

    /**
     * 是否在主线程
     */
    public static boolean isMainThread() {
        Looper myLooper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        // Logs on every call.
        Log.i(TAG, "isInMainThread myLooper=" + myLooper + ";mainLooper=" + mainLooper);
        return myLooper == mainLooper;
    }
}
