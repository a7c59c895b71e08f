/*
 * Bluetooth device states covering scanning, connecting and monitoring; each has a Chinese label
 * that getDes returns for display.
 */
package com.zenvavex.bd.type;

/**
 * 设备检测状态
 */
public enum BleConnectStateType {
    /**
     * 初始化
     */
    INIT("初始化"),

    /**
     * Reported when Bluetooth is off; its label asks the user to turn it on.
     */
    NOT_OPEN("请开启蓝牙"),

    /**
     * 设备搜索中
     */
    SCANNING("设备搜索中"),

    /**
     * 设备搜索超时
     */
    SCAN_TIME_OUT("设备搜索超时"),

    /**
     * 设备连接中
     */
    CONNECTING("设备连接中"),

    /**
     * 设备已连接
     */
    CONNECTED("设备已连接"),

    /**
     * 设备连接失败
     */
    CONNECT_ERROR("设备连接失败"),

    /**
     * 设备断开连接
     */
    DISCONNECT("设备断开连接"),

    /**
     * 设备监测中
     */
    MONITORING("设备监测中"),

    /**
     * 监测异常
     */
    MONITOR_ERROR("监测异常"),

    /**
     * 监测结束
     */
    MONITOR_FINISH("监测结束"),

    /**
     * 重试
     */
    RETRY("重试");

    /**
     * Fixed at construction; no setter exists.
     */
    private final String des;

    BleConnectStateType(String des) {
        this.des = des;
    }

    public String getDes() {
        return des;
    }
}
