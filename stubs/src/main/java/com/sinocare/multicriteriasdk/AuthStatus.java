// Stand-in for the Sinocare multicriteria SDK (com.sinocare.multicriteriasdk): the answer of the
// licence check; code 10000 would mean the SDK may be used.
package com.sinocare.multicriteriasdk;

public class AuthStatus {

    private final int code;

    public AuthStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
