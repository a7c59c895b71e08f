package com.zenvavex.bd.type;

import com.zenvavex.bd.R;

/**
 * Review state of an ECG report, with the icon that a record row shows for it.
 */
public enum EcgAuditStatusType {
    TO_AUDIT("待审核", R.mipmap.ic_ecg_ai_unfinished),
    AUDITED("已审核", R.mipmap.ic_ecg_ai_finish);

    private final String des;
    private final int src;

    EcgAuditStatusType(String des, int src) {
        this.des = des;
        this.src = src;
    }

    public String getDes() {
        return des;
    }

    /** An unknown or empty status counts as not yet reviewed. */
    public static int getAuditSrc(String status) {
        for (EcgAuditStatusType type : values()) {
            if (type.name().equals(status)) {
                return type.src;
            }
        }
        return TO_AUDIT.src;
    }
}
