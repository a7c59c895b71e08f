package com.zenvavex.base.type;

/**
 * Bluetooth switch state reported by BleStateChangeReceiver.
 */
public enum BleStateType {
    BLUETOOTH_STATE_ON("蓝牙已开启"),
    BLUETOOTH_STATE_OFF("蓝牙未开启");

    private final String name;

    BleStateType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
