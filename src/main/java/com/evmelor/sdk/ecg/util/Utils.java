package com.evmelor.sdk.ecg.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * State of the 24-hour measurement that outlives the app: its mode (0 none, 5 measuring), start time,
 * patch, and the length of its history transfer.
 */
public class Utils {
    private static SharedPreferences preferences() {
        return EcgSdk.getInstance().getContext().getSharedPreferences("ecg_sdk_state", Context.MODE_PRIVATE);
    }

    public static int getMode() {
        return preferences().getInt("mode", 0);
    }

    public static void setMode(int mode) {
        preferences().edit().putInt("mode", mode).apply();
    }

    public static long getTakeTime() {
        return preferences().getLong("takeTime", 0);
    }

    public static void setTakeTime(long time) {
        preferences().edit().putLong("takeTime", time).apply();
    }

    public static boolean hasTakeTime() {
        return getTakeTime() > 0;
    }

    /** Packets received and packets in all of the history transfer. */
    public static void setLength(int received, int all) {
        preferences().edit().putInt("received", received).putInt("all", all).apply();
    }

    public static void setMac(String mac) {
        preferences().edit().putString("mac", mac).apply();
    }
}
