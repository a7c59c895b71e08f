// Stand-in for the Sinocare multicriteria SDK (com.sinocare.multicriteriasdk): one report from a
// meter: a status code (DataStatus), a message and the reading as JSON.
package com.sinocare.multicriteriasdk.bean;

public class BaseDetectionData {

    private String code;
    private String msg;
    private String data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
