// Stand-in for the Sinocare multicriteria SDK (com.sinocare.multicriteriasdk): one reading, sent as
// JSON in BaseDetectionData.data (its field names are the JSON names).
package com.sinocare.multicriteriasdk.bean;

import com.sinocare.multicriteriasdk.entity.IndicatorResultsInfo;

public class DeviceDetectionData {

    private String testTime;
    private String type;
    private IndicatorResultsInfo result;
    private String totalNumber;
    private String currentNumber;
    private String sampleType;
    private String temperature;
    private String errorCode;
    private String errorMsg;

    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setResult(IndicatorResultsInfo result) {
        this.result = result;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    public void setCurrentNumber(String currentNumber) {
        this.currentNumber = currentNumber;
    }

    public void setSampleType(String sampleType) {
        this.sampleType = sampleType;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
