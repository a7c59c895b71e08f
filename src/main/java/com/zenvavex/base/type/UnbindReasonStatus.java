/*
 * Maps each unbind reason key to a display name and an inventory note. It offers linear lookups in
 * both directions, plus lists of names or keys in declaration order. The key stored for each
 * constant equals the constant's own name, and any lookup that matches nothing returns an empty
 * string.
 */
package com.zenvavex.base.type;

import java.util.ArrayList;
import java.util.List;

public enum UnbindReasonStatus {
    DATA_READ_FAIL("数据读取失败", "DATA_READ_FAIL", "库存+1"),
    DEVICE_UNABLE_USE("设备无法使用", "DEVICE_UNABLE_USE", "库存+1"),
    USER_EQUIPMENT_LOST("用户设备丢失", "USER_EQUIPMENT_LOST", "丢失+1"),
    EQUIPMENT_RETURN_HOSPITAL_NOT_RECEIVED("设备已归还，医院未收到", "EQUIPMENT_RETURN_HOSPITAL_NOT_RECEIVED", "丢失+1"),
    EQUIPMENT_RETURN_HOSPITAL_RETURN_BD_NOT_RECEIVED("设备已归还，医院已收到，BD未收到", "EQUIPMENT_RETURN_HOSPITAL_RETURN_BD_NOT_RECEIVED", "丢失+1");
    private String name;
    private String index;
    private String note;

    /**
     * Leaves the note null, so getTransferNote returns null for any constant built this way.
     */
    UnbindReasonStatus(String name, String index) {
        this.name = name;
        this.index = index;
    }

    UnbindReasonStatus(String name, String index, String note) {
        this.name = name;
        this.index = index;
        this.note = note;
    }

    public String getName() {
        return name;
    }

    /**
     * Enum constants are single shared instances, so a setter changes what every later lookup
     * returns across the app.
     */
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
     * Matches with equals against each stored key, so a null argument matches nothing and yields
     * an empty string.
     */
    public static String getTransferCN(String index) {
        for (UnbindReasonStatus c : UnbindReasonStatus.values()) {
            if (c.getIndex().equals(index)) {
                return c.name;
            }
        }
        return "";
    }

    public static String getTransferNote(String index) {
        for (UnbindReasonStatus c : UnbindReasonStatus.values()) {
            if (c.getIndex().equals(index)) {
                return c.note;
            }
        }
        return "";
    }
    /**
     * Reverse lookup from display name to key; the first constant in declaration order whose name
     * matches wins.
     */
    public static String getTransferEN(String name) {
        for (UnbindReasonStatus c : UnbindReasonStatus.values()) {
            if (c.getName().equals(name)) {
                return c.getIndex();
            }
        }
        return "";
    }
    public static List getTransferCNList() {
        List s = new ArrayList<>();
        for (UnbindReasonStatus c : UnbindReasonStatus.values()) {
            s.add(c.getName());
        }
        return s;
    }
    public static List<String> getTransferIndexList() {
        List<String> s = new ArrayList<>();
        for (UnbindReasonStatus c : UnbindReasonStatus.values()) {
            s.add(c.getIndex());
        }
        return s;
    }
}
