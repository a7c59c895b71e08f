/*
 * Device states that pair a Chinese description with an audio file name; the static lookups take
 * the constant name as a string and return the matching description or file name.
 */
package com.zenvavex.bd.type;

/**
 * 设备状态
 */
public enum DeviceStatementType {

    /**
     * 获取服务器设备使用状态
     */
    DEVICE_SYNC("设备使用状态获取中...",""),

    /**
     * 设备空闲
     */
    DEVICE_IDLE("设备空闲中","ecg_idle.m4a"),

    /**
     * 正常心电监测
     */
    DEVICE_COLLECT("监测中","ecg_monitoring.m4a"),

    /**
     * 待上传
     */
    DEVICE_EXPORT("待上传","ecg_touploaded.m4a"),

    /**
     * 完成上传
     */
    DEVICE_UPLOADING_FINISH("数据上传完成","ecg_upload_finish.m4a"),

    /**
     * 设备升级中
     */
    DEVICE_UPGRADE("设备固件升级中","ecg_upgrade.m4a"),

    /**
     * 完成升级
     */
    DEVICE_UPGRADE_FINISH("设备固件升级完成","ecg_upgraded_finish.m4a"),

    /**
     * 连接失败
     */
    DEVICE_CONNECT_FAIL("设备连接失败","ecg_connect_fail.m4a"),

    /**
     * 网络连接中断
     */
    NET_WORK_ERROR("网络断开连接","net_work_error.m4a");


    private final String description;

    /**
     * Empty for DEVICE_SYNC, so that state names no audio file.
     */
    private final String musicName;

    DeviceStatementType(String description, String musicName) {
        this.description = description;
        this.musicName = musicName;
    }

    public String getDescription() {
        return description;
    }

    public String getMusicName() {
        return musicName;
    }

    /**
     * Matches on Enum.name(), so the input must be the exact constant name, and null input throws
     * NullPointerException. Returns "" when nothing matches, which is also what DEVICE_SYNC
     * yields; for example, "DEVICE_IDLE" gives "ecg_idle.m4a".
     */
    public static String getMusicByState(String deviceState) {
        String deviceMusic = "";
        for (DeviceStatementType deviceStatementType : values()) {
            if (deviceState.equals(deviceStatementType.name())) {
                deviceMusic = deviceStatementType.musicName;
                break;
            }
        }
        return deviceMusic;
    }

    /**
     * Same scan as getMusicByState but returns the description; for example, "NET_WORK_ERROR"
     * gives "网络断开连接", and unknown names give "".
     */
    public static String getStateName(String deviceState) {
        String deviceStateName = "";
        for (DeviceStatementType deviceStatementType : values()) {
            if (deviceState.equals(deviceStatementType.name())) {
                deviceStateName = deviceStatementType.description;
                break;
            }
        }
        return deviceStateName;
    }
}
