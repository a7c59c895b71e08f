package com.zenvavex.base.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import com.zenvavex.base.base.BaseApplication

/**
 * One receiver for the whole process, which fans network changes out to every registered
 * observer as the current NetworkType.
 */
class NetStateChangeReceiver : BroadcastReceiver() {
    private val mObservers: MutableList<NetStateChangeObserver> = ArrayList()

    override fun onReceive(context: Context, intent: Intent) {
        @Suppress("DEPRECATION")
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            val networkType = getNetworkType(context)
            for (observer in ArrayList(mObservers)) {
                notify(observer, networkType)
            }
        }
    }

    companion object {
        private val mInstance = NetStateChangeReceiver()

        fun registerReceiver(context: Context) {
            @Suppress("DEPRECATION")
            context.registerReceiver(mInstance, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }

        fun unRegisterReceiver(context: Context) {
            try {
                context.unregisterReceiver(mInstance)
            } catch (ignored: Exception) {
            }
        }

        /**
         * A new observer is told the current state at once.
         */
        fun registerObserver(observer: NetStateChangeObserver) {
            if (!mInstance.mObservers.contains(observer)) {
                mInstance.mObservers.add(observer)
                notify(observer, getNetworkType(BaseApplication.mInstance))
            }
        }

        fun unRegisterObserver(observer: NetStateChangeObserver) {
            mInstance.mObservers.remove(observer)
        }

        private fun notify(observer: NetStateChangeObserver, networkType: NetworkType) {
            if (networkType == NetworkType.NETWORK_EXCEPTION) {
                observer.onNetDisconnected()
            } else {
                observer.onNetConnected(networkType)
            }
        }

        @Suppress("DEPRECATION")
        fun getNetworkType(context: Context): NetworkType {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return NetworkType.NETWORK_UNKNOWN
            val info = cm.activeNetworkInfo
            if (info == null || !info.isConnected) return NetworkType.NETWORK_EXCEPTION
            return when (info.type) {
                ConnectivityManager.TYPE_WIFI -> NetworkType.NETWORK_WIFI
                ConnectivityManager.TYPE_MOBILE -> when (info.subtype) {
                    TelephonyManager.NETWORK_TYPE_NR -> NetworkType.NETWORK_5G
                    TelephonyManager.NETWORK_TYPE_LTE -> NetworkType.NETWORK_4G
                    TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
                    TelephonyManager.NETWORK_TYPE_CDMA -> NetworkType.NETWORK_2G
                    else -> NetworkType.NETWORK_3G
                }
                else -> NetworkType.NETWORK_UNKNOWN
            }
        }
    }
}
