// Stand-in for the Sinocare multicriteria SDK (com.sinocare.multicriteriasdk): the results of a
// measurement by indicator; the JSON field GLU holds the glucose result.
package com.sinocare.multicriteriasdk.entity;

public class IndicatorResultsInfo {

    private ResutInfo GLU;

    public ResutInfo getGLU() {
        return GLU;
    }

    public void setGLU(ResutInfo glu) {
        GLU = glu;
    }
}
