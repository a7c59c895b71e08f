package com.zenvavex.base.receiver;

/**
 * Network kind reported by NetStateChangeReceiver, with its display text.
 */
public enum NetworkType {
    NETWORK_WIFI("WiFi"),
    NETWORK_5G("5G"),
    NETWORK_4G("4G"),
    NETWORK_3G("3G"),
    NETWORK_2G("2G"),
    NETWORK_EXCEPTION("网络异常"),
    NETWORK_UNKNOWN("未知网络");

    private final String desc;

    NetworkType(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
