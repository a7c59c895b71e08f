package com.evmelor.sdk.ecg.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.evmelor.sdk.ecg.bean.DevBean;

/**
 * Keeps the chosen patch (mac and sn) across app starts.
 */
public class XCache {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("ecg_sdk_device", Context.MODE_PRIVATE);
    }

    public static void save(DevBean dev) {
        preferences.edit().putString("mac", dev.getMac()).putString("sn", dev.getSn()).apply();
    }

    public static String getSn() {
        return preferences == null ? null : preferences.getString("sn", null);
    }

    public static String getMac() {
        return preferences == null ? null : preferences.getString("mac", null);
    }

    public static void clear() {
        preferences.edit().remove("mac").remove("sn").apply();
    }
}
