/*
 * ECG device operations with Chinese labels, plus two helpers that each return a fixed list of
 * those labels.
 */
package com.zenvavex.bd.type;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备操作
 */
public enum EcgMonitorOperateType {

    /**
     * 监测记录
     */
    MONITOR_RECORD("监测记录"),

    /**
     * 设备解绑
     */
    DEVICE_UNBIND("解绑设备"),

    /**
     * 上传数据
     */
    ECG_UPLOAD("上传数据"),

    /**
     * 心电监测
     */
    ECG_MONITOR("心电监测");

    /**
     * Fixed per constant; the helpers read it directly.
     */
    private final String description;

    EcgMonitorOperateType(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns a fresh list of three labels in this order; ECG_MONITOR is left out.
     */
    public static List<String> getMonitoringDatas() {
        List<String> monitoringDatas = new ArrayList<>();
        monitoringDatas.add(MONITOR_RECORD.description);
        monitoringDatas.add(DEVICE_UNBIND.description);
        monitoringDatas.add(ECG_UPLOAD.description);
        return monitoringDatas;
    }

    /**
     * Returns a fresh list of two labels, MONITOR_RECORD then ECG_MONITOR, without the unbind or
     * upload labels.
     */
    public static List<String> getEcgIdleStateDatas() {
        List<String> monitoringDatas = new ArrayList<>();
        monitoringDatas.add(MONITOR_RECORD.description);
        monitoringDatas.add(ECG_MONITOR.description);
        return monitoringDatas;

    }

}
