/*
 * Runs a BLE scan for ECG devices and reports each one it finds to a ScanResultCallback as an
 * EcgDeviceBean. startScan clears the seen-name set and registers this object as the scan
 * callback. Results arrive in batches in onBatchScanResults, are passed one by one to
 * onScanResult, and reach parseScanResult only while isScanning is true. That method keeps devices
 * whose name starts with "T" or "HLW", reports each name once per scan, and for HLW devices reads
 * a serial from the advertising record through getSn. Within this class, only stopScan unregisters
 * the callback.
 */
package com.zenvavex.bd.ui.ecg.scan;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.zenvavex.bd.entity.EcgDeviceBean;
import com.zenvavex.bd.utils.EcBatteryUtil;
import com.inuker.bluetooth.library.utils.BluetoothUtils;
import com.orhanobut.logger.Logger;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

public class ScanEcgManager extends ScanCallback {
    BluetoothLeScannerCompat bleScanner = BluetoothLeScannerCompat.getScanner();
    /**
     * Results are delivered in batches every 500 ms through onBatchScanResults rather than one at
     * a time, and setLegacy(false) lets the scan also report extended advertisements.
     */
    ScanSettings settings = new ScanSettings.Builder()
            .setLegacy(false)
            .setReportDelay(500)//批量返回
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)//最高功率
            .setUseHardwareBatchingIfSupported(false)
            .build();

    /**
     * Checked in onScanResult, so results that arrive after stopScan are dropped.
     */
    public boolean isScanning = false;
    ScanResultCallback mScanResult;

    public ScanEcgManager(ScanResultCallback mScanResult) {
        this.mScanResult = mScanResult;
    }

    /**
     * Holds the names already reported in the current scan and is cleared at each startScan, so
     * duplicates are detected by name, not by MAC address.
     */
    HashSet<String> deviceNames = new HashSet<>();

    /**
     * 开始扫描
     */
    public synchronized void startScan() {
        // Stopping first makes a repeated call restart the scan instead of registering this
        // callback twice; because stopScan clears isScanning, the scan then starts whenever
        // Bluetooth is enabled and otherwise stays off.
        stopScan();
        if (!isScanning && BluetoothUtils.isBluetoothEnabled()) {
            //清理已发现的设备名
            deviceNames.clear();
            isScanning = true;
            List<ScanFilter> filters = new ArrayList<>();
            // A single filter with no criteria, so every advertising device reaches the callback
            // and the name checks in parseScanResult do the selecting.
            filters.add(new ScanFilter.Builder()
                    .build());
            bleScanner.startScan(filters, settings, this);
        }
    }

    /**
     * 停止扫描
     */
    public synchronized void stopScan() {
        isScanning = false;
        BluetoothLeScannerCompat.getScanner().stopScan(this);
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        if (results != null && results.size() > 0) {
            for (ScanResult sr : results) {
                // Each batched result takes the same path as a single result, and callbackType 0
                // is not used further.
                onScanResult(0, sr);
            }
        }
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        if (isScanning)
            parseScanResult(result);
    }


    //解析广播
    private void parseScanResult(ScanResult result) {
        BluetoothDevice device = result.getDevice();
        String deviceName = "";
        String deviceMac = "";
        EcgDeviceBean deviceBean = new EcgDeviceBean();
        try {
            // If getName throws, deviceName stays empty rather than null, so the empty name is
            // recorded in deviceNames and then matches neither prefix.
            deviceName = device.getName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String address = device.getAddress();
        if (address != null)
            deviceMac = address;

        // Unnamed devices are skipped without being recorded, so a later result that carries a
        // name can still be reported.
        if (deviceName == null)
            return;
        //相同的蓝牙只出现一次
        if (deviceNames.contains(deviceName))
            return;

        // The name is recorded before the prefix checks, so a device that matches neither prefix
        // is also ignored for the rest of this scan.
        deviceNames.add(deviceName);

        //以T开头的设备，直接以设备名作为 sn 回调
        if (deviceName.startsWith("T") && !deviceMac.isEmpty()) {
            Logger.i("蓝牙发现：" + deviceName);
            deviceBean.setDeviceSn(deviceName);
            deviceBean.setMac(deviceMac);
            deviceBean.setBattery(EcBatteryUtil.Companion.getBattery(result));
            mScanResult.findEcgDevice(deviceBean);
        } else if (deviceName.startsWith("HLW") && !deviceMac.isEmpty()) {
            // getSn returns an empty string when the record has no 0xFF field or runs out of
            // bytes, and that case falls to the else branch below.
            String deviceSn = getSn(result.getScanRecord().getBytes());
            Logger.i("蓝牙发现HLW：" + deviceName);
            //从 HLW 设备的广播中取出 sn；如果 sn 以 T 开头，就回调这个 sn
            if (!TextUtils.isEmpty(deviceSn) && deviceSn.startsWith("T")) {
                deviceBean.setDeviceSn(deviceSn);
                deviceBean.setMac(deviceMac);
                deviceBean.setBattery(EcBatteryUtil.Companion.getBattery(result));
            } else {//sn 不以 T 开头，回调设备名和 mac 地址
                deviceBean.setDeviceSn(deviceName);
                deviceBean.setMac(deviceMac);
                deviceBean.setBattery(EcBatteryUtil.Companion.getBattery(result));
            }
            mScanResult.findEcgDevice(deviceBean);
        }
    }


    //获取HLW的广播内容，即SN
    private String getSn(byte[] scanByte) {
        if (scanByte == null || scanByte.length == 0) return "";
        ByteBuffer buffer = ByteBuffer.wrap(scanByte).order(ByteOrder.LITTLE_ENDIAN);
        int length = 0;
        int type = 0;
        try {
            // Reads the record as a chain of fields, each made of a length byte (counting the type
            // byte plus data), a type byte, then length - 1 data bytes. Example: 03 09 a b 05 FF c
            // d e f skips the 0x09 field and returns c d e f as a string. A zero length ends the
            // walk with an empty result.
            while (true) {
                // 一个广播数据段：长度 + 类型 + 内容
                length = buffer.get() & 0xFF;
                if (length == 0) return "";//没获取到
                type = buffer.get() & 0xFF;
                // A length of 1 means a type byte with no data, so nothing is skipped and the loop
                // reads the next length.
                if (length > 1) {
                    if (type == 0xFF) {//找到自定义数据段的内容（0xFF）停下来取，获取出内容
                        byte[] bytes = new byte[length - 1];
                        buffer.get(bytes);
                        // Decoded with the platform default charset; only the first 0xFF field is
                        // ever used.
                        return new String(bytes);
                    } else {
                        byte[] bytes = new byte[length - 1];
                        buffer.get(bytes);// 跳过该数据段
                    }
                }
            }
        } catch (Exception e) {
            // Reached when a length byte points past the end of the record, which makes the
            // ByteBuffer throw BufferUnderflowException.
            return "";
        }
    }

}
