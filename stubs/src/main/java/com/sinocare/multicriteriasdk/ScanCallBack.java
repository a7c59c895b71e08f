// Stand-in for the Sinocare multicriteria SDK (com.sinocare.multicriteriasdk): what a device scan
// reports.
package com.sinocare.multicriteriasdk;

import android.bluetooth.BluetoothDevice;

public interface ScanCallBack {
    void getData(BluetoothDevice device, byte[] data);

    void getScanResult(BluetoothDevice device);

    void complete();
}
