/*
 * Relays Bluetooth adapter on/off broadcasts to observers through one shared receiver instance.
 * registerReceiver subscribes that instance to adapter-state and ACL connect/disconnect actions.
 * onReceive maps STATE_OFF and STATE_ON to BleStateType, and notifyObservers passes the result to
 * each observer's onBleConnected. Observers sit in one list on the shared instance without
 * duplicates, and each gets the current switch state when it registers. ACL broadcasts reach
 * onReceive but trigger no notification.
 */
package com.zenvavex.base.receiver

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.zenvavex.base.type.BleStateType
import com.zenvavex.base.utils.BluetoothManagerUtil

class BleStateChangeReceiver : BroadcastReceiver() {
    /**
     * Observers are notified in the order they registered.
     */
    private val mObservers: MutableList<BleStateChangeObserver> = ArrayList()

    companion object {
        //唯一实例
        var mInstant = Holder.holder

        /**
         * 注册接收器
         */
        fun registerReceiver(context: Context) {
            val filter = IntentFilter()
            //蓝牙开关状态改变
            filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED")
            //已经连接上设备
            filter.addAction("android.bluetooth.device.action.ACL_CONNECTED")
            //已经断开连接设备
            filter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED")
            context.registerReceiver(mInstant, filter)
        }

        /**
         * 反注册
         */
        fun unRegisterReceiver(context: Context) {
            // Unregistering a receiver that is not registered throws IllegalArgumentException, and
            // the catch lets this be called repeatedly.
            try {
                context.unregisterReceiver(mInstant)
            } catch (ignored: Exception) {

            }
        }

        /**
         * 注册一组监听器
         * @param observer 注册的监听器
         */
        fun registerObserver(observer: BleStateChangeObserver) {
            // The contains check makes a repeated registration a no-op, with no second immediate
            // callback.
            if (!mInstant.mObservers.contains(observer)) {
                mInstant.mObservers.add(observer)
                //注册时立即回调一次当前蓝牙开关状态
                if (!BluetoothManagerUtil.isBluetoothEnable()) {
                    observer.onBleConnected(BleStateType.BLUETOOTH_STATE_OFF)
                } else {
                    observer.onBleConnected(BleStateType.BLUETOOTH_STATE_ON)
                }
            }

        }

        /**
         * 解除注册
         * @param observer 已经注册过的监听器
         */
        fun unRegisterObserver(observer: BleStateChangeObserver) {
            try {
                if (mInstant.mObservers.contains(observer)) {
                    mInstant.mObservers.remove(observer)
                }
            } catch (_: Exception) {
            }

        }

        /**
         * 通知所有观察者蓝牙开关状态变化
         */
        fun notifyObservers(bleStateType: BleStateType) {
            // Observers must not register or unregister from inside onBleConnected, because this
            // loop iterates the list in place.
            for (observer in mInstant.mObservers) {
                observer.onBleConnected(bleStateType)
            }
        }
    }

    /**
     * 创建一个内部静态Holder实现单例的唯一性
     */
    private object Holder {
        val holder = BleStateChangeReceiver()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        if (action == BluetoothAdapter.ACTION_STATE_CHANGED) {
            // The !! holds because a matched action implies a non-null intent. The default 0
            // matches neither case, so a missing extra notifies nothing, and so do the turning-on
            // and turning-off states.
            when (intent!!.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) {
                BluetoothAdapter.STATE_OFF -> {
                    notifyObservers(BleStateType.BLUETOOTH_STATE_OFF)
                }

                BluetoothAdapter.STATE_ON -> {
                    notifyObservers(BleStateType.BLUETOOTH_STATE_ON)
                }
            }
        }
    }


    /**
     * 监听器接口
     */
    interface BleStateChangeObserver {
        //蓝牙开关状态改变
        fun onBleConnected(bleStateType: BleStateType)
    }
}
