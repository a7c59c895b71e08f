/*
 * Callback for Bluetooth connection state changes that passes the new state.
 */
package com.zenvavex.bd.receiver;

import com.zenvavex.bd.type.BleStateType;

public interface BleStateChangeObserver {
    void onBleConnected(BleStateType networkType);
}
