package com.zenvavex.base.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * The installed app's version name, version code and package name.
 */
class AppInfoUtil {
    companion object {
        @JvmStatic
        fun getAppVersionName(context: Context): String {
            return try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun getAppVersion(context: Context): Int {
            return try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                0
            }
        }

        @JvmStatic
        fun getPackageName(context: Context): String = context.packageName
    }
}
