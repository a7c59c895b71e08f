/*
 * Lazily created singleton running a repeating Bluetooth scan. startScan subscribes to an interval
 * timer that ticks every 10 s on the io scheduler and is observed on the single-thread scheduler.
 * Each tick picks BLE or classic mode, clears scanResults and starts a BluetoothScanner scan whose
 * results are recorded by address and passed to extraCallback, then mainCallback. `idle` and
 * timerDisposable keep a second startScan from creating a second timer. stopScan ends the scan and
 * the timer, and `paused` skips ticks while the timer keeps running.
 */
package app.ble.device;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.sinocare.multicriteriasdk.MulticriteriaSDKManager;
import com.sinocare.multicriteriasdk.ScanCallBack;
import com.sinocare.multicriteriasdk.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.ble.BluetoothScanner;
import app.ble.option.ScanOption;
import app.ble.state.BluetoothState;

/**
 * 扫描各类型设备 单例
 */
public class ScanManager {

    /**
     * Maps address to name for the current round only, because each tick clears it before
     * scanning; containsDevice therefore reflects the round in progress.
     */
    public final HashMap<String, String> scanResults = new HashMap<>();
    public ScanCallBack mainCallback;
    public Disposable timerDisposable;

    public boolean idle = true;
    public Observable<Long> tickObservable;

    public static class InstanceHolder {
        public static ScanManager instance;

        public static ScanManager getInstance() {
            return instance;
        }

        public static ScanManager setInstance(ScanManager instance) {
            InstanceHolder.instance = instance;
            return instance;
        }
    }

    /**
     * Creates the instance on first call and stores it in the holder; later calls return that
     * object.
     */
    public static ScanManager getInstance() {
        if (InstanceHolder.getInstance() == null) {
            InstanceHolder.setInstance(new ScanManager());
        }
        return InstanceHolder.getInstance();
    }

    public void startScan() {
        if (idle) {
            // Returns when a timer subscription is still live even though idle reads true.
            if (tickObservable != null && timerDisposable != null && !timerDisposable.isDisposed()) {
                return;
            }
            // The first tick comes after 1 ms, then one every 10000 ms, with the tick count
            // starting at 0.
            tickObservable = Observable.interval(1, 10000, TimeUnit.MILLISECONDS, Schedulers.io()).observeOn(Schedulers.single());
            // After an error the old subscription counts as disposed, so this handler resets idle,
            // sleeps 2 s on the observer thread and calls startScan, which can then build a fresh
            // timer.
            timerDisposable = tickObservable.subscribe(this::onTick, t -> {
                idle = true;
                Thread.sleep(2000);
                startScan();
            }, () -> {
                idle = true;
            });
            idle = false;
        }
    }

    public void setMainCallback(ScanCallBack callback) {
        this.mainCallback = callback;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public ScanCallBack extraCallback;
    public boolean paused;


    public final void onTick(long n) {
        if (paused) return;

        boolean blePeripheralEnabled = BluetoothState.getInstance().isEnabled();
        boolean bothEnabled = blePeripheralEnabled && ScanOption.getInstance().isEnabled();
        boolean detecting = DetectionSession.getInstance().isDetecting();

        // While a detection runs and both BLE state and the scan option are enabled, the tick
        // starts no scan.
        if (detecting && bothEnabled) {
            return;
        }
        boolean fast = DetectionSession.getInstance().fastScan;
        // 两者都可用时只用Ble扫描；否则检测中或非整除轮次用经典蓝牙扫描
        boolean useClassic = (detecting || (n % (fast ? 3 : 2)) != 0) && !bothEnabled;
        StringBuilder tmp = new StringBuilder();
        for (String key : scanResults.keySet()) {
            tmp.append(" {").append(key).append("：").append(scanResults.get(key)).append("}, ");
        }
        LogUtils.i("ScanningForConnectManager", "扫描开始，扫描模式：" + (useClassic ? "经典蓝牙" : "Ble") + "上次扫描结果：" + tmp.toString());

        // Cleared before the new scan starts, so the log line above shows the previous round.
        scanResults.clear();
        BluetoothScanner.getInstance().startScan(MulticriteriaSDKManager.getApplication(), !useClassic, "", 50, "", new ScanCallBack() {
            @Override
            public void getData(BluetoothDevice device, byte[] data) {
                if (extraCallback != null) extraCallback.getData(device, data);

                if (mainCallback != null) mainCallback.getData(device, data);
            }

            @Override
            public void getScanResult(BluetoothDevice device) {
                // Results without a device or address are neither recorded nor forwarded.
                if (device != null && !TextUtils.isEmpty(device.getAddress())) {
                    scanResults.put(device.getAddress(), device.getName());
                    if (extraCallback != null) extraCallback.getScanResult(device);
                    if (mainCallback != null) mainCallback.getScanResult(device);
                }
            }

            @Override
            public void complete() {
                if (extraCallback != null) extraCallback.complete();

                if (mainCallback != null) mainCallback.complete();
            }
        });
    }

    /**
     * Stops any active scan, disposes the timer and resets `idle`, so a later startScan creates a
     * fresh timer.
     */
    public void stopScan() {
        if (BluetoothScanner.getInstance().isScanning()) {
            BluetoothScanner.getInstance().stopScan();
        }
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        idle = true;
        tickObservable = null;
        timerDisposable = null;
    }


    public boolean containsDevice(String deviceAddress) {
        return scanResults.containsKey(deviceAddress);
    }
}
