// Stand-in for the Sinocare multicriteria SDK (com.sinocare.multicriteriasdk): receives the answer
// of the licence check.
package com.sinocare.multicriteriasdk;

public interface AuthStatusListener {
    void onAuthStatus(AuthStatus status);
}
