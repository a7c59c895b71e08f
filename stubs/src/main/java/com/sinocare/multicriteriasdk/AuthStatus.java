// Stand-in for the Sinocare multicriteria SDK (com.sinocare.multicriteriasdk): the answer of the
// licence check; code 10000 would mean the SDK may be used.
package com.sinocare.multicriteriasdk;

public class AuthStatus {

    private final int code;
    private final String msg;

    public AuthStatus(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
