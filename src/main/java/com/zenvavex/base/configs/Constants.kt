package com.zenvavex.base.configs

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * Ghost UI text
 */
object Constants {
    //是否是Debug模式
    const val IS_DEBUG = false

    //APP Root名字
    const val APP_ROOT_DIR = "dlq"
    const val APP_PACKAGE_NAME = "com.zenvavex.bd"

    //BASEURL 生产环境和测试环境切换
    private const val BASE_URL = "https://api.app.example/"
    private const val BASE_URL_TEST = "https://test-api.app.example/"
    const val HTTP_SECRET_PRIVACY = "https://privacy.app.example/index.html"
    const val HTTP_USER_PRIVACY = "https://privacy.app.example/user.html"

    //当前Version
    const val APP_VERSION_NAME = "1.0"
    const val APP_VERSION_CODE = 1

    //是否检测更新
    @JvmField
    var IS_CHECK_UPDATE = false

    //忽略当前版本更新
    var IGNORE_VERSION = 0

    //http请求延迟超时
    const val REQUEST_DELAY_TIMEOUT = 2000

    //SP中 下载文件根目录Key
    const val SP_DOWNLOAD_ROOT = "file_update_path"

    //父根目录
    fun getAppRoot(context: Context): File {
        // Lives in app-specific external storage under Documents, so the folder goes away when the
        // app is uninstalled; it is created on demand, on any call that finds it absent.
        val root = File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), APP_ROOT_DIR)
        if (!root.exists()) root.mkdirs()
        return root
    }

    //血压文件目录
    const val BLOOD_PRESSURE_DIR = "bloodPressure"

    /**
     * Resolves to <Documents>/dlq/bloodPressure, creating both levels if they do not exist yet.
     */
    fun getBloodPressureMonitorDir(context: Context): File {
        val file = File(getAppRoot(context), BLOOD_PRESSURE_DIR)
        if (!file.exists()) file.mkdirs()
        return file
    }

    //血压数据文件名
    const val TOTAL_BLOOD_FILE_NAME = "bloodMonitor.txt"

    //心电文件名
    const val ECG_M4A = "ecg.mp3"

    /**
     * IS_DEBUG is a compile-time false, so this returns BASE_URL, unless the setting
     * (system property) dlq.baseUrl points the app at another server, such as the backend
     * stand-in on this machine.
     */
    val baseUrl: String
        get() {
            return System.getProperty("dlq.baseUrl") ?: if (IS_DEBUG) {
                BASE_URL_TEST
            } else {
                BASE_URL
            }
        }
}
