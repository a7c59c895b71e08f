/*
 * Abstract base that takes one BLE peripheral through connect, listen and write using the
 * BleManager library, and broadcasts each connect-state change through SnDeviceReceiver.
 * connectThenStart stores the target and calls startConnect, then setupConnection, which passes
 * this object itself as the GATT callback. On success it keeps the gatt and device, waits 500 ms
 * on the single-thread scheduler, then subscribes to notification and indication. It uses the
 * first service UUID and the first notify or indicate UUID that the subclass returns. Received
 * bytes go to parseData, and about a second after a subscription succeeds the onReady hook runs.
 * `connecting` blocks overlapping connect calls, and `disconnectRequested` lets a connect that
 * completes after disconnect2 be dropped at once.
 */
package app.ble.device;

import android.bluetooth.BluetoothGatt;
import android.text.TextUtils;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.sinocare.multicriteriasdk.bean.DeviceDetectionData;
import com.sinocare.multicriteriasdk.entity.BoothDeviceConnectState;
import com.sinocare.multicriteriasdk.entity.ResutInfo;
import com.sinocare.multicriteriasdk.entity.SNDevice;
import com.sinocare.multicriteriasdk.msg.SnDeviceReceiver;
import com.sinocare.multicriteriasdk.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.UUID;

import app.ble.util.HexUtils;

public abstract class BleConnectionHandler extends BleGattCallback implements DeviceCallback<DeviceDetectionData> {
    /**
     * Log tag for every log line of this class.
     */
    public final String tag = "c";
    /**
     * Assigned only in onConnectSuccess when no disconnect was requested; the notify and indicate
     * failure paths use it to drop the link and skip that step while it is still null.
     */
    public BluetoothGatt gatt;
    public BleDevice bleDevice;
    /**
     * Must be set through setSnDevice before connecting; setupConnection, most log lines and every
     * state broadcast dereference it.
     */
    public SNDevice snDevice;
    /**
     * True from setupConnection until a connect failure, a disconnect, or a notify or indicate
     * failure clears it; while true, connectThenStart ignores new requests.
     */
    public boolean connecting = false;
    /**
     * Supplies the Context for every connect-state broadcast.
     */
    public DetectionSession factory;
    /**
     * 蓝牙指定服务的通信uuid
     */
    public String serviceUuid = "";

    public BleConnectionHandler(DetectionSession factory) {
        new BoothDeviceConnectState(0);
        this.factory = factory;
    }

    /**
     * Set by disconnect2 and cleared only by startConnect; onConnectSuccess checks it so that a
     * link finishing after a disconnect request is closed instead of kept.
     */
    public boolean disconnectRequested = false;

    @Override
    public void disconnect2() {
        // The flags change before the library call, so a connect completing afterwards already
        // sees the request in onConnectSuccess.
        connecting = false;
        disconnectRequested = true;
        LogUtils.d(tag, "disconnect: ");
        // Any exception from the library disconnect is swallowed so the state-0 broadcast below
        // still goes out.
        try {
            BleManager.getInstance().disconnect(bleDevice);
        } catch (Exception e) {

        }
        // Sent whether or not a link existed; if a link did exist, onDisConnected later broadcasts
        // state 0 again.
        SnDeviceReceiver.sendConnectState(factory.getContext(), snDevice, new BoothDeviceConnectState(0));
    }


    @Override
    public void close() {
        disconnect2();
    }

    public void enableIndication() {
        UUID[] indicateUuids = getIndicateUuids();
        UUID[] serviceUuids = getServiceUuids();
        // Returns without subscribing when either array is null or empty; only the first element
        // of each is used.
        if (indicateUuids == null || indicateUuids.length == 0 || serviceUuids == null || serviceUuids.length == 0) {
            return;
        }
        serviceUuid = serviceUuids[0].toString();
        BleManager.getInstance().indicate(bleDevice, serviceUuid, indicateUuids[0].toString(), new BleIndicateCallback() {
            @Override
            public void onIndicateSuccess() {
                LogUtils.i(tag, "onIndicateSuccess ：（" + snDevice.getName() + "）");
                //延迟1秒后回调
                Observable.create((ObservableOnSubscribe<Object>) emitter -> {
                    Thread.sleep(1000);
                    onReady();
                }).subscribeOn(Schedulers.single()).subscribe();
            }



            @Override
            public void onIndicateFailure(BleException exception) {
                LogUtils.i(tag, "onIndicateFailure ：（" + snDevice.getName() + "）");
                // 失败；app需主动断开蓝牙
                if (gatt != null) {
                    connecting = false;
                    gatt.disconnect();
                }
            }


            @Override
            public void onCharacteristicChanged(byte[] data) {
                // isCancelled only gates the log line; parseData runs for every packet, and it
                // always receives a null UUID, so a subclass cannot tell the source characteristic
                // from that argument.
                if (!isCancelled()) {
                    LogUtils.i(tag, "Indicate ：收到来自设备（" + snDevice.getName() + "----" + bleDevice.getName() + " ：" + bleDevice.getMac() + "）的消息 ：" + HexUtils.bytesToHex(data));
                }
                parseData(null, data);
            }
        });

    }

    public void enableNotification() {
        LogUtils.d(tag, "enableNotification: ");
        UUID[] notifyUuid = getNotifyUuids();
        UUID[] serviceUuids = getServiceUuids();
        // Same guard as for indication: nothing happens unless both arrays have at least one
        // entry.
        if (notifyUuid == null || notifyUuid.length == 0 || serviceUuids == null || serviceUuids.length == 0) {
            return;
        }
        serviceUuid = serviceUuids[0].toString();
        BleManager.getInstance()
                .notify(bleDevice, serviceUuid, notifyUuid[0].toString(), new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        LogUtils.i(tag, "onNotifySuccess ：通知成功（" + snDevice.getName() + "）");
                        //延迟1秒后回调
                        Observable.create((ObservableOnSubscribe<Object>) emitter -> {
                            Thread.sleep(1000);
                            onReady();
                        }).subscribeOn(Schedulers.single()).subscribe();
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        LogUtils.i(tag, "onNotifyFailure ：设备连接错误（" + snDevice.getName() + "）  exception：" + exception.toString());
                        if (gatt != null) {
                            connecting = false;
                            gatt.disconnect();
                        }
                    }


                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // Unlike the indication path, this log also checks bleDevice for null; the
                        // parseData call below is not gated.
                        if (bleDevice != null && !isCancelled()) {
                            LogUtils.i(tag, "Notify ：收到来自设备（" + snDevice.getName() + "----" + bleDevice.getName() + " ：" + bleDevice.getMac() + "）的消息 ：" + HexUtils.bytesToHex(data));
                        }
                        parseData(null, data);
                    }
                });
    }

    /**
     * 通知或指示开启成功1秒后调用
     */
    public void onReady() {
    }

    /**
     * 开始连接
     */
    public final void startConnect() {
        // Cleared first so that an earlier disconnect2 does not make the new connection close
        // itself in onConnectSuccess.
        disconnectRequested = false;
        setupConnection();
    }


    /**
     * 请求扩大蓝牙通信数据长度
     */
    public void requestMtu() {
        // Asks the library for a 512-byte MTU; neither outcome changes any field or calls back out
        // of this class.
        BleManager.getInstance().setMtu(bleDevice, 512, new BleMtuChangedCallback() {
            @Override
            public void onSetMTUFailure(BleException exception) {
            }

            @Override
            public void onMtuChanged(int mtu) {
            }
        });
    }


    @Override
    public void onConnectFail(BleDevice bleDevice, BleException exception) {
        LogUtils.i(tag, "onConnectFail: 连接Ble设备：（" + snDevice.getName() + "：" + snDevice.getMac() + "）" + exception.getDescription());
        // No state broadcast is sent on failure; only the flag is cleared, so connectThenStart can
        // be called again.
        connecting = false;
    }

    @Override
    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
        // A disconnect was requested while connecting, so the new link is closed at once and no
        // state-2 broadcast or gatt assignment happens.
        if (disconnectRequested) {
            connecting = false;
            gatt.disconnect();
            LogUtils.i(tag, "onConnectSuccess Ble设备（" + snDevice.getName() + "----" + bleDevice.getName() + "：" + bleDevice.getMac() + "）关闭连接");
            return;
        }
        this.gatt = gatt;
        // State 2 is broadcast for a connected link, state 0 elsewhere for disconnected.
        SnDeviceReceiver.sendConnectState(factory.getContext(), snDevice, new BoothDeviceConnectState(2));
        LogUtils.i(tag, "onConnectSuccess Ble设备（" + snDevice.getName() + "----" + bleDevice.getName() + "：" + bleDevice.getMac() + "）连接成功");
        // 连接成功
        this.bleDevice = bleDevice;
        //设置接收方式
        Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            // Waits 500 ms, then enables notification before indication, both on the single-thread
            // scheduler.
            Thread.sleep(500);
            enableNotification();
            enableIndication();
        }).subscribeOn(Schedulers.single()).subscribe();
    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
        LogUtils.i(tag, "onDisConnected Ble设备（" + snDevice.getName() + "----" + bleDevice.getName() + "：" + bleDevice.getMac() + "）断开连接");
        // State 0 is broadcast for both active and passive disconnects; gatt and bleDevice keep
        // their old values.
        SnDeviceReceiver.sendConnectState(factory.getContext(), snDevice, new BoothDeviceConnectState(0));
        connecting = false;
    }

    /**
     * 建立蓝牙连接
     */
    public final void setupConnection() {
        LogUtils.i(tag, "setupConnection: 连接Ble设备：（" + snDevice.getName() + "：" + snDevice.getMac() + "）");
        // Set before the library call so that a second connectThenStart made during the attempt is
        // ignored by the guard.
        connecting = true;
        BleManager.getInstance().connect(snDevice.getMac(), this);
    }

    /**
     * 设置要连接的设备
     */
    public void setSnDevice(SNDevice snDevice) {
        this.snDevice = snDevice;
    }

    /**
     * 连接盒子，完成后开始侦测
     */
    @Override
    public void connectThenStart(SNDevice device) {
        LogUtils.i(tag, "connectThenStart: ");
        // Drops the request while an attempt or link is marked active; the caller gets no signal
        // other than the log.
        if (connecting) {
            LogUtils.i(tag, "connectThenStart: 连接未断开");
            return;
        }
        setSnDevice(device);
        startConnect();
    }

    @Override
    public void onMessage(String msg) {

    }

    @Override
    public void onStatus(String msg, int status) {

    }

    @Override
    public void onWarning(String msg) {
    }

    @Override
    @Deprecated
    public void onError(String msg) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onCancel() {

    }

    /**
     * Returns false here; an override only silences the receive log lines, because parseData still
     * runs.
     */
    public boolean isCancelled() {
        return false;
    }

    @Override
    public void onStartConnect() {

    }

    @Override
    public void onFileSaved(File savedPath) {

    }

    @Override
    public void onElapsed(long elapsed) {

    }

    /**
     * Writes through the library to characteristic `s` under serviceUuid; the library reports
     * failures by logging only, and any exception thrown here is caught and logged.
     */
    public void writeData(UUID s, byte[] data) {
        try {
            BleManager.getInstance().write(bleDevice, serviceUuid, s.toString(), data, new BleWriteCallback() {
                @Override
                public void onWriteSuccess(int current, int total, byte[] justWrite) {
                }

                @Override
                public void onWriteFailure(BleException exception) {
                    LogUtils.d(tag, "onWriteFailure: " + exception.toString());
                }
            });
        } catch (Exception e) {
            LogUtils.d(tag, "writeCharacteristic: " + e.getMessage());
        }
    }

    /**
     * 向蓝牙指定通道发送数据
     */
    public void writeCharacteristic(UUID u, byte[] data, int delayMillis, WriteListener back) {
        // Logs the target and payload, then writes; the success and failure callbacks are empty,
        // so the outcome stays inside the library.
        LogUtils.i(tag, "writeCharacteristic: (" + snDevice.getName() + "----" + snDevice.getMac() + "----" + u + "：" + HexUtils.formatBytes(data));
        try {
            BleManager.getInstance().write(
                    bleDevice,
                    serviceUuid,
                    u.toString(),
                    data,
                    new BleWriteCallback() {
                        @Override
                        public void onWriteSuccess(int current, int total, byte[] justWrite) {

                        }

                        @Override
                        public void onWriteFailure(BleException exception) {
                        }
                    });
        } catch (Exception e) {
            LogUtils.d(tag, "writeCharacteristic: " + e.getMessage());
        }
    }

    /**
     * 带原始结果的3个字段构造
     */
    public ResutInfo buildResultInfo3(String key, String unit, String indicatorOriginalResult) {
        // Returns null only when the key is null or empty and the unit is null too; a null key
        // with a non-null unit still yields an object.
        if (TextUtils.isEmpty(key) && unit == null) {
            return null;
        }
        ResutInfo info = new ResutInfo();
        info.setValue(key);
        info.setIndicatorOriginalResult(indicatorOriginalResult);
        if (unit != null) {
            info.setUnit(unit);
        }
        return info;
    }

    public void writeNoResponse(UUID u, byte[] data, boolean isWnr) {
        try {
            // Uses the library's extended write overload, passing isWnr, true and 1 ms as its
            // three extra options.
            BleManager.getInstance().write(bleDevice, serviceUuid, u.toString(), data, isWnr, true, 1L, new BleWriteCallback() {
                @Override
                public void onWriteSuccess(int current, int total, byte[] justWrite) {
                }

                @Override
                public void onWriteFailure(BleException exception) {
                    LogUtils.d(tag, "onWriteFailure: " + exception.toString());
                }
            });
        } catch (Exception e) {
            LogUtils.d(tag, "writeCharacteristic: " + e.getMessage());
        }
    }

    public void setErrorInfo(DeviceDetectionData aBase, byte errorCode) {
        // Codes 0 to 9 set a message and "E-n"; any other value, including negative byte values,
        // leaves aBase unchanged.
        switch ((int) errorCode) {
            case 0:
                aBase.setErrorMsg("仪器异常");
                aBase.setErrorCode("E-0");
                break;
            case 1:
                aBase.setErrorMsg("电力不足");
                aBase.setErrorCode("E-1");
                break;
            case 2:
                aBase.setErrorMsg("超过仪器测试温度范围");
                aBase.setErrorCode("E-2");
                break;
            case 3:
                aBase.setErrorMsg("错误操作，比如使用用过的试条");
                aBase.setErrorCode("E-3");
                break;
            case 4:
                aBase.setErrorMsg("校正码检测失败");
                aBase.setErrorCode("E-4");
                break;
            case 5:
                aBase.setErrorMsg("仪器吸入样本到测试完成之间，拔条");
                aBase.setErrorCode("E-5");
                break;
            case 6:
                aBase.setErrorMsg("仪器参数错误");
                aBase.setErrorCode("E-6");
                break;
            case 7:
                aBase.setErrorMsg("吸样不足");
                aBase.setErrorCode("E-7");
                break;
            case 8:
                aBase.setErrorMsg("吸样不畅");
                aBase.setErrorCode("E-8");
                break;
            case 9:
                aBase.setErrorMsg("红细胞压积异常");
                aBase.setErrorCode("E-9");
                break;
        }
    }

    /**
     * 数据包组装：包头 + 长度 + 命令 + 内容 + 参数 + 校验和
     */
    public String buildPacket(String commandType, String contetnType, String params) {

        StringBuffer bfHeaderStr = new StringBuffer("534E");//包头

        // The trailing "00" reserves one byte for the checksum, so the length counts command,
        // content, params and checksum. For example, command "01", content "02" and empty params
        // give "010200", which is 3 bytes.
        String contentLengthStr = commandType + contetnType + params + "00";

        int len = HexUtils.hexToBytes(contentLengthStr).length;

        String hexLength = HexUtils.intToHex(len);
        bfHeaderStr.append(hexLength);
        bfHeaderStr.append(commandType);//命令类型
        bfHeaderStr.append(contetnType);
        bfHeaderStr.append(params);

        // The checksum covers the length field and the body but not the fixed header.
        String str = hexLength + commandType + contetnType + params;

        byte tmpData[] = HexUtils.hexToBytes(str);
        int checkSum = 0;
        for (int i = 0; i < tmpData.length; i++) {
            // Java bytes are signed, so bytes of 0x80 and above lower the sum. For the example
            // above, bytes 03, 01 and 02 sum to 6.
            checkSum += tmpData[i];
        }
        String checksumStr = HexUtils.intToHex(checkSum);
        // Keeps only the last two hex digits of the sum, so longer sums are cut to one trailing
        // byte.
        if (checksumStr.length() > 2) {
            bfHeaderStr.append(checksumStr.substring(checksumStr.length() - 2));
        } else {
            bfHeaderStr.append(checksumStr);
        }
        // The whole packet, header included, is upper-cased before return.
        return bfHeaderStr.toString().toUpperCase();
    }

    /**
     * 值和单位2个字段构造
     */
    public ResutInfo buildResultInfo(String key, String unit) {
        if (TextUtils.isEmpty(key) && unit == null) {
            return null;
        }
        ResutInfo info = new ResutInfo();
        info.setValue(key);
        if (unit != null) {
            info.setUnit(unit);
        }
        return info;
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void handleFrame(byte[] isComplete, byte[] isSingle) {
    }
}
