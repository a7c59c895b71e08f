/*
 * Nine blood glucose test times, each with a Chinese label and a code equal to its constant name;
 * the static helpers map between label and code and list the labels, the codes, or both in
 * declaration order.
 */
package com.zenvavex.bd.type;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 血糖检测类型枚举
 */
public enum GlucoseDetectType {
    EARLYMORNING("凌晨", "EARLYMORNING"),
    LIMOSIS("空腹", "LIMOSIS"),

    AFTERBREAKFAST("早餐后", "AFTERBREAKFAST"),

    BEFORELUNCH("午餐前", "BEFORELUNCH"),

    AFTERLUNCH("午餐后", "AFTERLUNCH"),

    BEFOREDINNER("晚餐前", "BEFOREDINNER"),

    AFTERDINNER("晚餐后", "AFTERDINNER"),

    BEFOREGOINGTOBED("睡前", "BEFOREGOINGTOBED"),

    RANDOM("随机", "RANDOM");

    /**
     * Mutable through the setters, and any change affects the lookups for every caller.
     */
    private String des;
    private String index;

    GlucoseDetectType(String des, String index) {
        this.des = des;
        this.index = index;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    /**
     * Scans by code and returns the label, or "" if none matches; for example, "LIMOSIS" gives
     * "空腹".
     */
    public static String getTransferCN(String index) {
        String getTransferCN = "";
        for (GlucoseDetectType glucoseDetectType : GlucoseDetectType.values()) {
            if (glucoseDetectType.getIndex().equals(index)) {
                getTransferCN = glucoseDetectType.des;
                break;
            }
        }
        return getTransferCN;
    }


    /**
     * Scans by label and returns the code; for example, "睡前" gives "BEFOREGOINGTOBED", and unknown
     * labels give "".
     */
    public static String getTransferEN(String transferCName) {
        String transferEnName = "";
        for (GlucoseDetectType glucoseDetectType : GlucoseDetectType.values()) {
            if (glucoseDetectType.getDes().equals(transferCName)) {
                transferEnName = glucoseDetectType.getIndex();
                break;
            }
        }
        return transferEnName;
    }

    /**
     * Returns a raw list of the nine labels, starting with EARLYMORNING's; inside the loop, the
     * variable shares the enum's name but refers to an instance.
     */
    public static List getTransferCNList() {
        List cNameList = new ArrayList();
        for (GlucoseDetectType GlucoseDetectType : GlucoseDetectType.values()) {
            cNameList.add(GlucoseDetectType.getDes());
        }

        return cNameList;
    }

    /**
     * Returns a raw list of the nine codes in the same order as getTransferCNList, so entries at
     * equal positions pair up.
     */
    public static List getTransferENList() {
        List enNameList = new ArrayList();
        for (GlucoseDetectType GlucoseDetectType : GlucoseDetectType.values()) {
            enNameList.add(GlucoseDetectType.index);

        }
        return enNameList;
    }

    /**
     * 描述到编码的有序映射
     */
    public static Map<String, String> getTransferMapDialogList() {
        // LinkedHashMap keeps declaration order, and the labels are distinct, so all nine entries
        // survive.
        Map<String, String> transferMapList = new LinkedHashMap<String, String>();
        for (GlucoseDetectType glucoseDetectType : GlucoseDetectType.values()) {
            transferMapList.put(glucoseDetectType.getDes(),glucoseDetectType.getIndex());

        }
        return transferMapList;
    }
}
