/*
 * Receives each ECG device that ScanEcgManager finds during a scan.
 */
package com.zenvavex.bd.ui.ecg.scan;

import com.zenvavex.bd.entity.EcgDeviceBean;

public interface ScanResultCallback {
   void findEcgDevice(EcgDeviceBean deviceBean);
}
