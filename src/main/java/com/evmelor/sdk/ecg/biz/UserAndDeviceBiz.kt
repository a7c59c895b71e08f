/*
 * Groups SDK setup and device management in static companion calls, with one instance per
 * Bluetooth scan. init() hands the application context to LitePal, XCache and EcgSdk and stores
 * the user id. The bound device is kept in XCache, and saveDevice() writes it there and then
 * registers the cached mac and sn with EcgSdk.
 */
package com.evmelor.sdk.ecg.biz

import android.app.Activity
import android.content.Context
import android.os.Handler

import com.evmelor.sdk.ecg.bean.DevBean
import com.evmelor.sdk.ecg.ble.Utils
import com.evmelor.sdk.ecg.ble.scan.ScanDev
import com.evmelor.sdk.ecg.util.EcgSdk
import com.evmelor.sdk.ecg.util.XCache

import java.io.File

import org.litepal.LitePalApplication

class UserAndDeviceBiz(var context: Activity, var callback: ScanResultCallback?) {

    var scanDev: ScanDev = ScanDev(callback)

    companion object {
        /**
         * SDK必须初始化
         *
         * @param uid 用户id
         */
        @JvmStatic
        fun init(context: Context, uid: String) {
            init(context, uid, null)
        }

        /**
         * SDK必须初始化
         *
         * @param uid 用户id
         * @param fileDir 文件存放位置
         */
        @JvmStatic
        fun init(context: Context, uid: String, fileDir: File?) {
            LitePalApplication.sContext = context.applicationContext
            XCache.init(context.applicationContext)
            EcgSdk.getInstance().userId = uid
            EcgSdk.getInstance().init(context.applicationContext, fileDir)
        }

        /**检测蓝牙*/
        @JvmStatic
        fun checkBle(context: Activity?): Boolean {
            //扫描设备前需开启位置服务
            val b = Utils.setLocationService(context)
            // Bluetooth is checked only once location services are on; otherwise false is returned
            // without touching Bluetooth.
            return if (!b) {
                //没有开启位置服务操作框
                return false
            } else Utils.setBle(context)
        }

        /**获取设备序列号*/
        @JvmStatic
        val sn: String?
            get() = XCache.getSn()

        /**获取设备mac*/
        @JvmStatic
        val mac: String?
            get() = XCache.getMac()

        /**添加设备*/
        @JvmStatic
        fun saveDevice(item: DevBean) {
            XCache.save(item)
            initDevice()
        }

        /**解绑设备*/
        @JvmStatic
        fun clearDevice() {
            XCache.clear()
        }

        @JvmStatic
        private fun initDevice() {
            // Reads mac and sn back from XCache right after the save, so both must be non-null or
            // the !! throws.
            EcgSdk.getInstance().initDev(mac!!, sn!!)
        }

        /**获取设备类型*/
        @JvmStatic
        val devSelectType: Int
            get() = EcgSdk.getInstance().devSelectType

        /**
         * 校准时间
         * @param time 校准时间（小于0：使用系统当前时间）
         */
        @JvmStatic
        fun setTakeTime(time: Long) {
            // Any negative time, such as -1, is replaced by the current system time in
            // milliseconds, while zero and positive values pass through unchanged.
            com.evmelor.sdk.ecg.util.Utils.setTakeTime(if (time < 0) System.currentTimeMillis() else time)
        }
    }

    /**开始扫描*/
    fun startScan() {
        scanDev.startScan()
        // After 10000 ms the ScanDev itself runs as a Runnable on a Handler bound to the calling
        // thread's Looper.
        Handler().postDelayed(scanDev, 10000)
    }

    /**是否正在扫描*/
    val isScan: Boolean
        get() = scanDev.isScan

    /**停止扫描*/
    fun stopScan() {
        scanDev.stopScan()
    }
}
