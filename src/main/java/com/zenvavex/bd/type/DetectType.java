/*
 * Two monitoring types, each with a Chinese label and an English code, plus static helpers that
 * convert between the two or list all labels.
 */
package com.zenvavex.bd.type;

import java.util.ArrayList;
import java.util.List;

public enum DetectType {
    DAILY("日常监测", "DAILY"),
    TWENTY_FOUR_HOURS("24小时监测", "TWENTY_FOUR_HOURS");

    private String name;
    private String index;

    DetectType(String name, String index) {
        this.name = name;
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    /**
     * Scans the constants for a matching code and returns "" when none matches, including for null
     * input; for example, "DAILY" gives "日常监测".
     */
    public static String getTransferCN(String baseMonitorTypeEn) {
        String monitorTypeCn = "";
        for (DetectType detectType : DetectType.values()) {
            if (detectType.getIndex().equals(baseMonitorTypeEn)) {
                monitorTypeCn = detectType.name;
                break;
            }
        }
        return monitorTypeCn;
    }

    /**
     * Reverse lookup by label; getName returns the Chinese label, not the constant's Enum.name();
     * for example, "24小时监测" gives "TWENTY_FOUR_HOURS".
     */
    public static String getTransferEN(String baseMonitorTypeCn) {
        String monitorTypeEn = "";
        for (DetectType detectType : DetectType.values()) {
            if (detectType.getName().equals(baseMonitorTypeCn)) {
                monitorTypeEn = detectType.getIndex();
                break;
            }
        }
        return monitorTypeEn;
    }

    /**
     * Returns a new raw list of the labels in declaration order, so DAILY's label comes first.
     */
    public static List getTransferCNList() {
        List baseMonitorTypeCNList = new ArrayList();
        for (DetectType detectType : DetectType.values()) {
            baseMonitorTypeCNList.add(detectType.getName());
        }
        return baseMonitorTypeCNList;
    }
}
