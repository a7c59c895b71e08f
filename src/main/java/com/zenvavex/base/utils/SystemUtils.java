package com.zenvavex.base.utils;

import android.content.Context;

import com.zenvavex.base.base.BaseApplication;

/**
 * The app's version code and the screen width.
 */
public class SystemUtils {
    public static int getAppVersionCode() {
        return AppInfoUtil.getAppVersion(BaseApplication.mInstance);
    }

    public static int getScreenWidth(Context context) {
        return DisplayHelperUtil.getScreenWidth(context);
    }
}
