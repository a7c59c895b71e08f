// Stand-in for the Sinocare multicriteria SDK (com.sinocare.multicriteriasdk): the kind of a report;
// "04" (a live reading) is the one the app saves.
package com.sinocare.multicriteriasdk.enumtype;

public enum DataStatus {
    REALTIMESTATUS("04", "实时数据"),
    ERRORSTAYUS("05", "测试异常"),
    HISTORYSTATUS("03", "历史数据");

    private final String code;
    private final String desc;

    DataStatus(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
