/*
 * Scans for Bluetooth LE devices with the Nordic scanner compat library and passes matching
 * devices to a callback, filtered by equipment type. startScan() first stops any running scan,
 * then starts a low-latency scan whose results arrive in batches. Batches are unpacked into single
 * results, which are dropped unless isScanning is set. Devices without a name or address are
 * ignored. Blood pressure meters match the "BK" or "AOJ" name prefixes, and glucose meters match
 * "BDE" or "SN-4Y" with names longer than five characters; other equipment types report nothing.
 */
package com.zenvavex.bd.utils.scan;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.zenvavex.bd.type.EquipmentType;
import com.inuker.bluetooth.library.utils.BluetoothUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

public class BleScanManager extends ScanCallback {
    private final BleScanResultCallback mScanResult;
    BluetoothLeScannerCompat bls = BluetoothLeScannerCompat.getScanner();
    /**
     * A 500 ms report delay makes the scanner deliver lists through onBatchScanResults instead of
     * single results; setLegacy(false) also allows extended advertisements.
     */
    ScanSettings settings = new ScanSettings.Builder().setLegacy(false).setReportDelay(500).setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .setUseHardwareBatchingIfSupported(false).build();
    public boolean isScanning = false;
    private final HashSet<String> devs = new HashSet<>();


    public interface BleScanResultCallback {
        void scanBle(BluetoothDevice bluetoothDevice);
    }

    private final EquipmentType mEquipmentType;

    public BleScanManager(BleScanResultCallback scanResultCallback, EquipmentType equipmentType) {
        mScanResult = scanResultCallback;
        mEquipmentType = equipmentType;
    }

    public synchronized void startScan() {
        // stopScan clears isScanning, so the following check passes whenever Bluetooth is on: a
        // running scan is restarted rather than doubled.
        stopScan();
        if (!isScanning && BluetoothUtils.isBluetoothEnabled()) {
            devs.clear();
            isScanning = true;
            List<ScanFilter> scanFilters = new ArrayList<>();
            // An empty filter matches every device; name matching happens later in
            // parseScanResult.
            final ScanFilter scanFilter = new ScanFilter.Builder().build();
            scanFilters.add(scanFilter);
            bls.startScan(scanFilters, settings, this);
        }
    }


    public synchronized void stopScan() {
        isScanning = false;
        BluetoothLeScannerCompat.getScanner().stopScan(this);
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        if (results != null && results.size() > 0) {
            for (ScanResult result : results
            ) {
                // Callback type 0 is passed through, but onScanResult does not use it.
                onScanResult(0, result);
            }
        }
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        // Results that arrive after stopScan are dropped because stopScan clears this flag.
        if (isScanning) {
            parseScanResult(result);
        }
    }

    private void parseScanResult(ScanResult scanResult) {
        BluetoothDevice device = scanResult.getDevice();
        if (device.getName() == null || device.getAddress() == null) {
            return;
        }
        if (mEquipmentType == EquipmentType.BLOOD_PRESSURE_METER) {
            if (isBloodPressure(device)) {
                // Nothing here removes duplicates, so one device can be reported once per result
                // that is received.
                mScanResult.scanBle(device);
            }
        } else if (mEquipmentType == EquipmentType.GLUCOSE_METER) {
            if (isBloodGlucose(scanResult.getDevice())) {
                mScanResult.scanBle(device);
            }
        }
    }

    private boolean isBloodPressure(BluetoothDevice device) {
        // Because && binds tighter than ||, the "AOJ" test stands on its own. The name is already
        // known to be non-null from parseScanResult.
        if (device.getName() != null && (!TextUtils.isEmpty(device.getName()) && !TextUtils.isEmpty(device.getName()) && device.getName().startsWith("BK") || device.getName().startsWith("AOJ"))) {
            return true;
        }
        return false;
    }

    private boolean isBloodGlucose(BluetoothDevice device) {
        // Example: "BDE12" has length 5 and is rejected, while "BDE123" is accepted.
        if ((device.getName().startsWith("BDE") || device.getName().startsWith("SN-4Y")) && (device.getName().length() > 5)) {
            return true;
        }
        return false;
    }

}
