/*
 * Shared string constants: keys for values kept in MMKV, such as login state and cookie, user and
 * doctor info, idle and upload alert settings, inspect timeout, ECG auto-upload and a test base
 * URL, plus fixed channel and device-type values sent by the app.
 */
package com.zenvavex.base

class AppConfig {
    /**
     * Key strings are persisted, so changing one leaves values saved under the old string unread.
     */
    companion object {
        //用户信息缓存
        const val MMKV_USER_INFO = "user_info"
        const val MMKV_LOGIN_COOKIE = "login_cookie"
        const val MMKV_IDLE_OPEN_VIBRATE = "MMKV_IDLE_FINISH_OPEN_VIBRATE"
        const val MMKV_IDLE_OPEN_RING = "MMKV_IDLE_FINISH_OPEN_RING"
        const val MMKV_IDLE_DELAY_TO_NEXT = "MMKV_IDLE_DELAY_TO_NEXT"
        const val MMKV_INSPECT_TIMEOUT = "MMKV_INSPECT_TIMEOUT"
        const val MMKV_UPLOAD_FINISH_OPEN_VIBRATE = "MMKV_UPLOAD_FINISH_OPEN_VIBRATE"
        const val MMKV_UPLOAD_FINISH_OPEN_RING = "MMKV_UPLOAD_FINISH_OPEN_RING"
        const val MMKV_ACCOUNT_PHONE = "account_phone"
        const val MMKV_ECG_AUTO_UPLOAD_OPEN = "MMKV_ECG_AUTO_UPLOAD_OPEN"
        const val MMKV_TEST_BASE_URL = "MMKV_TEST_BASE_URL"
        /**
         * This key and a few others are stored without the MMKV_ prefix; callers should use the
         * constant, not retype its value.
         */
        const val MMKV_IS_LOGIN = "isLogin"
        const val MMKV_LOGIN_USER_INFO = "MMKV_LOGIN_USER_INFO"
        const val MMKV_LOGIN_ROLE = "MMKV_LOGIN_ROLE"
        //医生基本信息
        const val MMKV_DOCTOR_INFO = "MMKV_DOCTOR_INFO"
        //渠道信息
        const val APP_CHANNEL_TYPE = "BD"
        //操作系统信息
        const val APP_DEVICE_TYPE = "ANDROID"
    }
}
