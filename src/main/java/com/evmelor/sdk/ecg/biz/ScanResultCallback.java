/*
 * Callback that is handed a found DevBean and returns a boolean.
 */
package com.evmelor.sdk.ecg.biz;

import com.evmelor.sdk.ecg.bean.DevBean;

public interface ScanResultCallback {
    boolean find(DevBean dev);
}
