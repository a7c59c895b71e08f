package com.zenvavex.base.receiver;

import com.zenvavex.base.type.BleStateType;

/**
 * 功能：BleState观察者
 */
public interface BleStateChangeObserver {

    /**
     * 蓝牙状态变化通知
     */
    void onBleConnected(BleStateType bleStateType);
}
