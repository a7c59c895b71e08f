// Stand-in for FastBle (com.clj.fastble): connects to the in-process stand-in devices registered
// in stubs.devices.BlePeripherals (by MAC address) over the host's Bluetooth, and carries
// notify, indicate, write and MTU requests between the app and the device. Every callback is
// delivered on the main looper. Scanning is not offered: the app scans with the Nordic scanner.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

import stubs.devices.BlePeripheral;
import stubs.devices.BlePeripherals;
import stubs.devices.Central;

public class BleManager {

    private static final String TAG = "FastBle";
    private static final int MAX_MTU = 517;
    private static final int PACKET_SIZE = 20;
    private static final BleManager INSTANCE = new BleManager();

    private Application context;
    private boolean logEnabled;
    private int reConnectCount;
    private long reConnectInterval;
    private long connectOverTime = 10000;
    /** Requests are answered at once by the in-process devices, so this never elapses. */
    private int operateTimeout = 5000;
    private BleScanRuleConfig scanRuleConfig;
    private BleScanState scanState = BleScanState.STATE_IDLE;
    private final Map<String, Link> links = new HashMap<>();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        context = application;
    }

    public BleManager enableLog(boolean enable) {
        logEnabled = enable;
        return this;
    }

    /** A device that does not answer is tried this many more times, this many ms apart. */
    public BleManager setReConnectCount(int count, long intervalMillis) {
        reConnectCount = count;
        reConnectInterval = intervalMillis;
        return this;
    }

    public BleManager setConnectOverTime(long timeoutMillis) {
        connectOverTime = timeoutMillis;
        return this;
    }

    public int getOperateTimeout() {
        return operateTimeout;
    }

    public BleManager setOperateTimeout(int timeoutMillis) {
        operateTimeout = timeoutMillis;
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRuleConfig = config;
    }

    public BleScanState getScanSate() {
        return scanState;
    }

    public void cancelScan() {
        scanState = BleScanState.STATE_IDLE;
    }

    public BluetoothGatt connect(String mac, BleGattCallback callback) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return connect(new BleDevice(adapter.getRemoteDevice(mac.toUpperCase())), callback);
    }

    /**
     * Connects to the stand-in device registered under the device's MAC address. Without one,
     * onConnectFail reports a timeout once connectOverTime (and the retries) have passed.
     */
    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback callback) {
        // This stub does not check whether Bluetooth is on or whether the device is null; FastBle
        // reports a disabled adapter through onConnectFail before connecting.
        callback.onStartConnect();
        return attemptConnect(bleDevice, callback, reConnectCount);
    }

    private BluetoothGatt attemptConnect(BleDevice bleDevice, BleGattCallback callback, int retriesLeft) {
        BlePeripheral peripheral = BlePeripherals.find(bleDevice.getMac());
        if (peripheral == null) {
            log("no answer from " + bleDevice.getMac());
            if (retriesLeft > 0) {
                post(connectOverTime + reConnectInterval, () -> attemptConnect(bleDevice, callback, retriesLeft - 1));
            } else {
                post(connectOverTime, () -> callback.onConnectFail(bleDevice, new BleException(
                        BleException.ERROR_CODE_TIMEOUT, "No answer from " + bleDevice.getMac() + " in " + connectOverTime + " ms")));
            }
            return null;
        }
        BluetoothGatt gatt = BlePeripherals.openGatt(context, bleDevice.getDevice(), peripheral);
        links.put(bleDevice.getMac(), new Link(bleDevice, gatt, callback, peripheral));
        log("connected to " + peripheral.getName() + " " + bleDevice.getMac());
        post(0, () -> callback.onConnectSuccess(bleDevice, gatt, BluetoothGatt.GATT_SUCCESS));
        return gatt;
    }

    public BluetoothGatt getBluetoothGatt(BleDevice bleDevice) {
        Link link = links.get(bleDevice.getMac());
        return link == null ? null : link.gatt;
    }

    /** Closes the link; its connect callback hears onDisConnected(true, ...). */
    public void disconnect(BleDevice bleDevice) {
        Link link = links.remove(bleDevice.getMac());
        if (link == null) {
            return;
        }
        link.gatt.disconnect();
        link.gatt.close();
        log("disconnected from " + bleDevice.getMac());
        post(0, () -> link.callback.onDisConnected(true, link.device, link.gatt, BluetoothGatt.GATT_SUCCESS));
    }

    public void disconnectAllDevice() {
        for (Link link : new ArrayList<>(links.values())) {
            disconnect(link.device);
        }
    }

    public void destroy() {
        disconnectAllDevice();
        cancelScan();
    }

    public void notify(BleDevice bleDevice, String serviceUuid, String notifyUuid, BleNotifyCallback callback) {
        subscribe(bleDevice, serviceUuid, notifyUuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                callback::onNotifySuccess, callback::onNotifyFailure, callback::onCharacteristicChanged);
    }

    public void indicate(BleDevice bleDevice, String serviceUuid, String indicateUuid, BleIndicateCallback callback) {
        subscribe(bleDevice, serviceUuid, indicateUuid, BluetoothGattCharacteristic.PROPERTY_INDICATE,
                callback::onIndicateSuccess, callback::onIndicateFailure, callback::onCharacteristicChanged);
    }

    private void subscribe(BleDevice bleDevice, String serviceUuid, String characteristicUuid, int property,
                           Runnable onSuccess, Consumer<BleException> onFailure, Consumer<byte[]> onValue) {
        Link link = links.get(bleDevice.getMac());
        BluetoothGattCharacteristic characteristic = characteristic(link, serviceUuid, characteristicUuid, property, onFailure);
        if (characteristic == null) {
            return;
        }
        link.gatt.setCharacteristicNotification(characteristic, true);
        UUID service = characteristic.getService().getUuid();
        link.subscribers.put(service + "/" + characteristic.getUuid(), onValue);
        post(0, () -> {
            onSuccess.run();
            link.peripheral.onSubscribed(service, characteristic.getUuid(), link);
        });
    }

    /** Writes in 20-byte packets; the device gets each packet and onWriteSuccess reports it. */
    public void write(BleDevice bleDevice, String serviceUuid, String writeUuid, byte[] data, BleWriteCallback callback) {
        write(bleDevice, serviceUuid, writeUuid, data, true, true, 0, callback);
    }

    /**
     * With split, data goes in 20-byte packets, intervalBetweenTwoPackage ms apart; the devices
     * accept every packet, so sendNextWhenLastSuccess changes nothing here.
     */
    public void write(BleDevice bleDevice, String serviceUuid, String writeUuid, byte[] data, boolean split,
                      boolean sendNextWhenLastSuccess, long intervalBetweenTwoPackage, BleWriteCallback callback) {
        Link link = links.get(bleDevice.getMac());
        BluetoothGattCharacteristic characteristic = characteristic(link, serviceUuid, writeUuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                callback::onWriteFailure);
        if (characteristic == null) {
            return;
        }
        int packetSize = split ? PACKET_SIZE : Math.max(data.length, 1);
        int total = (data.length + packetSize - 1) / packetSize;
        for (int i = 0; i < total; i++) {
            byte[] packet = Arrays.copyOfRange(data, i * packetSize, Math.min(data.length, (i + 1) * packetSize));
            int current = i + 1;
            post(i * intervalBetweenTwoPackage, () -> {
                link.peripheral.onWrite(characteristic.getService().getUuid(), characteristic.getUuid(), packet, link);
                callback.onWriteSuccess(current, total, packet);
            });
        }
    }

    public void setMtu(BleDevice bleDevice, int mtu, BleMtuChangedCallback callback) {
        if (links.get(bleDevice.getMac()) == null) {
            post(0, () -> callback.onSetMTUFailure(notConnected(bleDevice)));
            return;
        }
        // In this stub any requested MTU succeeds, capped at 517, unlike FastBle, which reports
        // onSetMTUFailure for a value above 512 or below 23.
        post(0, () -> callback.onMtuChanged(Math.min(mtu, MAX_MTU)));
    }

    /** The connected device's characteristic with one of the properties, or null after reporting why. */
    private BluetoothGattCharacteristic characteristic(Link link, String serviceUuid, String characteristicUuid,
                                                       int properties, Consumer<BleException> onFailure) {
        if (link == null) {
            post(0, () -> onFailure.accept(new BleException(BleException.ERROR_CODE_NOT_CONNECTED, "Device not connected")));
            return null;
        }
        BluetoothGattService service = link.gatt.getService(UUID.fromString(serviceUuid));
        BluetoothGattCharacteristic characteristic =
                service == null ? null : service.getCharacteristic(UUID.fromString(characteristicUuid));
        if (characteristic == null || (characteristic.getProperties() & properties) == 0) {
            post(0, () -> onFailure.accept(new BleException(BleException.ERROR_CODE_NOT_SUPPORTED,
                    "Characteristic " + characteristicUuid + " of service " + serviceUuid + " does not support this operation")));
            return null;
        }
        return characteristic;
    }

    private static BleException notConnected(BleDevice bleDevice) {
        return new BleException(BleException.ERROR_CODE_NOT_CONNECTED, bleDevice.getMac() + " is not connected");
    }

    private void log(String message) {
        if (logEnabled) {
            Log.i(TAG, message);
        }
    }

    private static void post(long delayMillis, Runnable runnable) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    /** One connection; it is the device's view of the phone, too. */
    private final class Link implements Central {
        final BleDevice device;
        final BluetoothGatt gatt;
        final BleGattCallback callback;
        final BlePeripheral peripheral;
        final Map<String, Consumer<byte[]>> subscribers = new HashMap<>();

        Link(BleDevice device, BluetoothGatt gatt, BleGattCallback callback, BlePeripheral peripheral) {
            this.device = device;
            this.gatt = gatt;
            this.callback = callback;
            this.peripheral = peripheral;
        }

        @Override
        public void send(UUID service, UUID characteristic, byte[] value) {
            Consumer<byte[]> subscriber = subscribers.get(service + "/" + characteristic);
            byte[] copy = value.clone();
            post(0, () -> {
                if (subscriber != null && links.get(device.getMac()) == this) {
                    subscriber.accept(copy);
                }
            });
        }
    }
}
