package com.evmelor.sdk;

public class JniHelper {

    static {
        // Loaded at class initialisation. A missing library throws UnsatisfiedLinkError.
        System.loadLibrary("hlw_hr_lib");
    }

    public static native float lvbo(float raw, int reset);

    public static native void SmoothLvbo_Free();

    public static native int cal_Hr(int[] datas, int offset, int length, boolean reset);
}
