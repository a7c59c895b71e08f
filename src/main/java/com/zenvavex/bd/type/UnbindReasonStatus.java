/*
 * Device unbind reasons, each with a Chinese label, a code, a note and an EquipmentType; the
 * static helpers look up the label or note by code, or list the codes for one equipment type.
 */
package com.zenvavex.bd.type;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 设备解绑原因
 */
public enum UnbindReasonStatus {


    /**
     * The first five reasons belong to ECG_FILE, and each note is either "库存+1" or "丢失+1".
     */
    DATA_READ_FAIL("数据读取失败","DATA_READ_FAIL", "库存+1", EquipmentType.ECG_FILE),
    DEVICE_UNABLE_USE("设备无法使用","DEVICE_UNABLE_USE", "库存+1", EquipmentType.ECG_FILE),
    USER_EQUIPMENT_LOST("用户设备丢失","USER_EQUIPMENT_LOST","丢失+1", EquipmentType.ECG_FILE),
    EQUIPMENT_RETURN_HOSPITAL_NOT_RECEIVED("设备已归还，医院未收到","EQUIPMENT_RETURN_HOSPITAL_NOT_RECEIVED", "丢失+1",EquipmentType.ECG_FILE),
    EQUIPMENT_RETURN_HOSPITAL_RETURN_BD_NOT_RECEIVED("设备已归还，医院已收到，BD未收到","EQUIPMENT_RETURN_HOSPITAL_RETURN_BD_NOT_RECEIVED", "丢失+1",EquipmentType.ECG_FILE),


    /**
     * These three belong to BLOOD_PRESSURE_METER and have empty notes.
     */
    LOSE("用户将设备丢失","LOSE", "",EquipmentType.BLOOD_PRESSURE_METER),
    NO_USE("设备无法使用","NO_USE", "",EquipmentType.BLOOD_PRESSURE_METER),
    RETURN("设备归还至医院","RETURN", "",EquipmentType.BLOOD_PRESSURE_METER);



    private String name;
    private String index;

    private final String note;
    private final EquipmentType type;

    UnbindReasonStatus(String name, String index, String note, EquipmentType type) {
        this.name = name;
        this.index = index;
        this.note = note;
        this.type = type;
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
     * Returns the label for a code, or "" if none matches; DEVICE_UNABLE_USE and NO_USE share the
     * same label.
     */
    public static String getTransferCN(String index) {
        String transferName = "";
        for (UnbindReasonStatus unbindTypeStatus : UnbindReasonStatus.values()) {
            if (unbindTypeStatus.getIndex().equals(index)) {
                transferName = unbindTypeStatus.name;
                break;
            }
        }
        return transferName;
    }

    /**
     * Returns "" both for unknown codes and for the BLOOD_PRESSURE_METER reasons, so the two cases
     * look alike; for example, "LOSE" gives "".
     */
    public static String getTransferNote(String index) {
        String cNote = "";
        for (UnbindReasonStatus unbindTypeStatus : UnbindReasonStatus.values()) {
            if (unbindTypeStatus.getIndex().equals(index)) {
                cNote = unbindTypeStatus.note;
                break;
            }
        }
        return cNote;
    }

    /**
     * Compares the argument with each constant's type name via Objects.equals, so null matches
     * nothing and yields an empty list; for example, "BLOOD_PRESSURE_METER" gives the codes LOSE,
     * NO_USE and RETURN.
     */
    public static List<String> getTransferIndexList(String type) {
        List<String> unbindReason = new ArrayList<>();
        for (UnbindReasonStatus descriptionStatus : UnbindReasonStatus.values()) {
            if (Objects.equals(type, descriptionStatus.type.name())) {
                unbindReason.add(descriptionStatus.index);
            }
        }
        return unbindReason;
    }
}
