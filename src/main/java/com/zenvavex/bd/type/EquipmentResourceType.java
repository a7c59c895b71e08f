/*
 * Four sources, each with a Chinese label and a code equal to its constant name; the static
 * helpers convert a code to a label, a label to a code, and list all labels.
 */
package com.zenvavex.bd.type;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备来源
 */
public enum EquipmentResourceType {
    MANUAL("手动录入", "MANUAL"),
    DETECTION("设备监测", "DETECTION"),
    FOUR_G("4G", "FOUR_G"),
    BLUE_TOOTH("蓝牙", "BLUE_TOOTH");

    public String getDes() {
        return des;
    }

    /**
     * Setters change the shared constant, so later lookups everywhere see the new value.
     */
    public void setDes(String des) {
        this.des = des;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    private String des;
    private String index;

    EquipmentResourceType(String des,String index) {
        this.des = des;
        this.index = index;
    }

    /**
     * Linear scan by code that returns "" on no match or null input; for example, "FOUR_G" gives
     * "4G".
     */
    public static String getTransferCN(String indexName) {
        String transferName = "";
        for (EquipmentResourceType equipmentResourceType : EquipmentResourceType.values()) {
            if (equipmentResourceType.getIndex().equals(indexName)) {
                transferName = equipmentResourceType.des;
                break;
            }
        }
        return transferName;
    }


    /**
     * Reverse scan by label; for example, "蓝牙" gives "BLUE_TOOTH", and unmatched labels give "".
     */
    public static String getTransferEN(String transferCName) {
        String transferEnName = "";
        for (EquipmentResourceType equipmentResourceType : EquipmentResourceType.values()) {
            if (equipmentResourceType.getDes().equals(transferCName)) {
                transferEnName = equipmentResourceType.getIndex();
                break;
            }
        }
        return transferEnName;
    }

    /**
     * Returns a new raw list of the four labels in declaration order.
     */
    public static List getTransferCNList() {
        List cNameList = new ArrayList();
        for (EquipmentResourceType equipmentResourceType : EquipmentResourceType.values()) {
            cNameList.add(equipmentResourceType.getDes());

        }
        return cNameList;
    }

}
