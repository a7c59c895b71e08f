// Stand-in for the Sinocare multicriteria SDK (com.sinocare.multicriteriasdk): what a reading
// measures.
package com.sinocare.multicriteriasdk.enumtype;

public enum ProjectType {
    GUL("GLU");

    private final String name;

    ProjectType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
