// Stand-in for the Sinocare multicriteria SDK (com.sinocare.multicriteriasdk): the kind of sample a
// glucose reading was taken from, by its code: 0001 blood, 0002 control solution.
package com.sinocare.multicriteriasdk.entity;

public class SampleType {

    private final String code;

    public SampleType(String code) {
        this.code = code;
    }

    public String getDesc() {
        switch (code) {
            case "0001":
                return "血液";
            case "0002":
                return "质控液";
            default:
                return "未知样本";
        }
    }
}
