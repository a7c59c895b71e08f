// Stand-in for the Sinocare multicriteria SDK (com.sinocare.multicriteriasdk): one measured
// value with its unit and the meter's original text.
package com.sinocare.multicriteriasdk.entity;

public class ResutInfo {

    private String value;
    private String unit;
    private String indicatorOriginalResult;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getIndicatorOriginalResult() {
        return indicatorOriginalResult;
    }

    public void setIndicatorOriginalResult(String indicatorOriginalResult) {
        this.indicatorOriginalResult = indicatorOriginalResult;
    }
}
