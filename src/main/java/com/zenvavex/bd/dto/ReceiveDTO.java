/*
 * Holds the record id and remarks for a transfer-in confirmation; the constructor sets both in one
 * call, and the setters can change them later.
 */
package com.zenvavex.bd.dto;

/**
 * 转入确认
 */

public class ReceiveDTO {

    /**
     * Neither argument is checked, so either field may be null.
     */
    public ReceiveDTO(String id, String receiveRemarks) {
        this.id = id;
        this.receiveRemarks = receiveRemarks;
    }

    /**
     * 记录id
     */
    private String id;

    /**
     * 备注
     */
    private String receiveRemarks;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReceiveRemarks() {
        return receiveRemarks;
    }

    public void setReceiveRemarks(String receiveRemarks) {
        this.receiveRemarks = receiveRemarks;
    }
}
