/*
 * Keeps one shared BLE session with the device whose address EcgSdk holds. connect() opens the
 * link, and on success it subscribes to notifications. Each notified packet is queued to this
 * object's own handler thread. There, handleMessage rebuilds frames through MessageFactory,
 * handles version frames itself and passes the rest on, while a TIMEOUT message every 10 s checks
 * that packets still arrive. Observers receive a Message whose what is DATA, TIMEOUT,
 * DISCONNECTED, MV or VERSION, and close() tears everything down so that create() must run again.
 */
package com.evmelor.sdk.ecg.ble

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattServerCallback
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.util.Log

import com.evmelor.sdk.ecg.bean.MessageBean
import com.evmelor.sdk.ecg.util.EcgSdk
import com.evmelor.sdk.ecg.util.LocalLog
import com.inuker.bluetooth.library.Constants.REQUEST_SUCCESS
import com.inuker.bluetooth.library.connect.options.BleConnectOptions
import com.inuker.bluetooth.library.connect.response.BleConnectResponse
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse
import com.inuker.bluetooth.library.connect.response.BleUnnotifyResponse
import com.inuker.bluetooth.library.model.BleGattProfile

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Observable
import java.util.Observer
import java.util.UUID

class DataTask private constructor() : BleConnectResponse, BleNotifyResponse, BleUnnotifyResponse, Handler.Callback {

    companion object {

        const val DATA = 0
        const val TIMEOUT = 1
        const val DISCONNECTED = 2
        const val MV = 3
        const val VERSION = 4
        val ServiceUUID = UUID.fromString("01ff0100-ba5e-f4ee-5ca1-eb1e5e4b1ce1")
        val WriteUUID = UUID.fromString("01ff0101-ba5e-f4ee-5ca1-eb1e5e4b1ce1")
        val uuid = UUID.fromString("01ff0100-ba5e-f4ee-5ca1-eb1e5e4b1ce1")
        val UUID2 = UUID.fromString("01ff0101-ba5e-f4ee-5ca1-eb1e5e4b1ce1")
        val ServiceUUID1 = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb")
        val ServiceUUID2 = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")
        var instance: DataTask? = null

        @JvmStatic
        fun create(): DataTask? {
            if (instance == null) {
                instance = DataTask()
            }
            return instance
        }

        @JvmStatic
        fun close() {
            if (instance != null) {
                instance!!.closeT()
                instance = null
            }
        }

    }

    // Marks itself changed before each notification so observers are always called
    private val observable: Observable = object : Observable() {
        override fun notifyObservers(arg: Any?) {
            setChanged()
            super.notifyObservers(arg)
        }
    }
    var handler: Handler? = null
    var mMac: String? = null
    /**
     * onNotify refreshes nowTime on every packet, and each watchdog check copies it into lastTime;
     * equal values at a check mean no packet arrived in the last 10 s.
     */
    var nowTime=System.currentTimeMillis()
    var lastTime=System.currentTimeMillis()
    var isConnected = false
    var isFirst=true

    private var device: BluetoothDevice? = null//空设备

    /**
     * Used for every connect: 3 connect retries, 10000 ms to connect and 5000 ms for service
     * discovery.
     */
    private val options = BleConnectOptions.Builder()
            .setConnectRetry(3)
            .setConnectTimeout(10000)
            .setServiceDiscoverTimeout(5000)
            .build()

    fun addClazz(clazz:Observer){
        observable.addObserver(clazz)
    }

    fun write(bs:ByteArray){
        val write=WriteP(WriteVImpl())
        write.write(EcgSdk.instance.mac,bs)
    }

    fun delete(clazz:Observer){
        observable.deleteObserver(clazz)
    }
    private var server: BluetoothGattServer?=null

    init {
        val thread = HandlerThread("TAG")
        thread.start()
        handler = Handler(thread.looper, this)
    }

    /**
     * Observers are removed and queued DATA/TIMEOUT messages dropped before the looper quits, so
     * nothing queued reaches an observer after close; getMac() then also disconnects any older
     * address.
     */
    private fun closeT() {
        server?.let{
           it.close()
            server=null
        }

        observable.deleteObservers()
        handler?.let{
            it.removeCallbacksAndMessages(null)
            it.looper.quit()
            handler=null
        }
        val client=EcgSdk.instance.client!!
        client.disconnect(getMac())
        LocalLog.close()
    }
    /**
     * Reports DISCONNECTED on the calling thread but leaves the client link, handler and watchdog
     * running.
     */
    fun closeBle(){
        observable.notifyObservers(Message.obtain(null, DISCONNECTED))
        server?.let{
            it.close()
            server=null
        }
    }

    /**
     * If the address in EcgSdk differs from the one used last, the old one is disconnected first.
     * Example: mMac A, EcgSdk mac B gives disconnect(A), then mMac becomes B and B is returned.
     */
    fun getMac():String{
        val mac=EcgSdk.instance.mac!!
        mMac?.let{
            if(it!=mac){
                val client=EcgSdk.instance.client!!
                client.disconnect(it)
            }
        }
        this.mMac=mac
        return mac
    }

    /**
     * Runs on the library's callback thread and only stamps nowTime and queues the bytes; the
     * first packet after start or after a timeout also starts the 10 s watchdog.
     */
    override fun onNotify(service: UUID?, character: UUID?, value: ByteArray) {
        handler?.let{
            nowTime = System.currentTimeMillis()
            it.obtainMessage(DATA, value).sendToTarget()
            if(!isConnected){
                isConnected=true
                lastTime=nowTime
                it.sendEmptyMessageDelayed(TIMEOUT, 10 * 1000)
            }

        }
    }

    fun connect() {
        Log.i("tag_ble", "开始连接设备 >> sn : " + EcgSdk.instance.sn +
                    "   mac: " + EcgSdk.instance.mac)
        LocalLog.writeLog("开始连接设备")
        val client=EcgSdk.instance.client!!
        client.connect(getMac().toString(), options, this)
    }

    /**
     * unnotify runs before notify on the same characteristic, so any earlier subscription is
     * dropped before the new one is set. A failed connect is only reported to observers as
     * DISCONNECTED.
     */
    override fun onResponse(code: Int, data: BleGattProfile) {
        if (code == REQUEST_SUCCESS) {
            Log.i("tag_ble", "设备连接成功 code ==0 " + " >> sn : " + EcgSdk.instance.sn +
                        "   mac: " + EcgSdk.instance.mac)
            LocalLog.writeLog("设备连接成功")

            val client=EcgSdk.instance.client!!
            client.unnotify(getMac(), ServiceUUID1, ServiceUUID2, this)
            client.notify(getMac(), ServiceUUID1, ServiceUUID2, this)
            server?.connect(device, false)
        } else {
            Log.i("tag_ble", "设备连接失败，关闭连接 >> sn : " + EcgSdk.instance.sn +
                    "   mac: " + EcgSdk.instance.mac)
            LocalLog.writeLog("设备连接失败")
            dataBack.disconnected()
        }
    }

    override fun onResponse(code: Int) {}


    /**
     * messageFactory holds the frame being built, and newFrameFactory holds a frame begun by a '['
     * packet that arrived while messageFactory.status was not 0.
     */
    var messageFactory: MessageFactory? = MessageFactory()
    var newFrameFactory: MessageFactory? = null
    /**
     * init takes one byte and its index within this packet. Only the result for the last byte is
     * checked, and a non-null MessageBean there means a frame is complete.
     */
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == DATA) {
            val bs = msg.obj as ByteArray
            val len = bs.size - 1

            // A packet starting with '[' while a frame is still pending is parsed as a new frame on its own
            if (messageFactory!!.status == 0 || bs[0] != '['.toByte()) {
                // A continuation packet goes to the pending new frame first; if that finishes it,
                // the new factory replaces messageFactory and the old one never sees the packet.
                if (newFrameFactory != null) {
                    if (bs[0] != '['.toByte()) {
                        for (i in 0 until len) {
                            newFrameFactory!!.init(bs[i], i)
                        }
                        val mb = newFrameFactory!!.init(bs[len], len)
                        if (mb != null) {
                            messageFactory = newFrameFactory;
                            newFrameFactory = null
                            doit(mb)
                            return true
                        }
                    }
                }
            } else {
                newFrameFactory = MessageFactory()
                for (i in 0 until len) {
                    newFrameFactory!!.init(bs[i], i)
                }
                val mb = newFrameFactory!!.init(bs[len], len)
                if (mb != null) {
                    messageFactory = newFrameFactory;
                    newFrameFactory = null
                    doit(mb)
                    return true
                }
            }

            // Reached whenever no alternate factory finished a frame, so one packet can feed both
            // factories; a frame finished here discards the pending alternate.
            for (i in 0 until len) {
                messageFactory!!.init(bs[i], i)
            }
            val mb = messageFactory!!.init(bs[len], len)
            if (mb != null) {
                newFrameFactory = null
                doit(mb)
            }

        } else {

            // Example: the first packet at 0 ms sets lastTime = nowTime = 0, and later packets
            // move nowTime to 7000. The check at 10 s sees the change, sets lastTime to 7000 and
            // checks again at 20 s. If no packet came in between, the two are equal, so a timeout
            // is reported and no further check is scheduled.
            if (isConnected){
                if(lastTime==nowTime){
                    isConnected = false
                    Log.i("tag_ble", "接收蓝牙数据或指令超时  >> sn : " + EcgSdk.instance.sn +
                            "   mac: " + EcgSdk.instance.mac)
                    LocalLog.writeLog("接收蓝牙数据或指令超时")
                    dataBack.timeOut()
                }else{
                    lastTime=nowTime
                    handler!!.sendEmptyMessageDelayed(TIMEOUT, 10 * 1000)
                }

            }
        }
        return true
    }
    private fun doit(mb: MessageBean) {
        if (mb.cmd == 0x23.toByte()) {//查询版本
            doitVersion(mb)
        } else {
            dataBack.doit(mb)
        }
    }

    private fun doitVersion(mb: MessageBean) {
        val dis = ByteBuffer.wrap(mb.param).order(ByteOrder.LITTLE_ENDIAN)
        dis.short
        val s = dis.short.toInt()
        if (s > 0) {
            EcgSdk.instance.standard=s
            observable.notifyObservers(Message.obtain(null, DataTask.MV))
        }
        try {
            val v = (
                    (dis.get().toInt().toString() + "." + dis.get()) +
                            ("." + dis.get())
                    ) +
                    ("." + dis.get())
            LocalLog.writeLog("设备版本号:$v")
            observable.notifyObservers(Message.obtain(null, VERSION, v))
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    private val dataBack=object : DataBack{
        override fun disconnected() {
            observable.notifyObservers( Message.obtain(null, DISCONNECTED))
        }

        override fun doit(mb: MessageBean) {
            observable.notifyObservers(Message.obtain(null, DataTask.DATA, mb))
        }

        override fun timeOut() {
            observable.notifyObservers(Message.obtain(null, TIMEOUT))
        }

    }

    /**
     * Passes each characteristic write from a remote client to onNotify, so those bytes go through
     * the same framing and watchdog as notifications.
     */
    private inner class XBluetoothGattServerCallback : BluetoothGattServerCallback() {

        override fun onCharacteristicWriteRequest(
                device: BluetoothDevice,
                requestId: Int,
                characteristic: BluetoothGattCharacteristic,
                preparedWrite: Boolean,
                responseNeeded: Boolean,
                offset: Int,
                value: ByteArray) {
            onNotify(null, null, value)
        }


    }

    interface DataBack {
        fun disconnected()

        fun doit(mb: MessageBean)

        fun timeOut()
    }
}
