/*
 * Upload categories; each type string matches its constant name, so AVATAR.getType() returns
 * AVATAR.
 */
package com.zenvavex.bd.type;

public enum AliUpType {
    AVATAR("AVATAR"),
    CHAT("CHAT"),
    ECG_DATA("ECG_DATA"),
    NEWS("NEWS"),
    NOTE("NOTE"),
    PNG("PNG"),
    SIGNATURE("SIGNATURE"),
    LOG("LOG"),
    OCR("OCR");

    private String type;

    private AliUpType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Alters that constant's string for every user of it.
     */
    public void setType(String type) {
        this.type = type;
    }
}
