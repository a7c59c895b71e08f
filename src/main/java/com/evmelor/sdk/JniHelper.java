package com.evmelor.sdk;

public class JniHelper {

    static {
        // Loaded at class initialisation when present. Without it the natives cannot be called; the
        // Java filters of ecg.ble.filter do the work.
        try {
            System.loadLibrary("hlw_hr_lib");
        } catch (UnsatisfiedLinkError e) {
            System.err.println("JniHelper: " + e.getMessage());
        }
    }

    public static native float lvbo(float raw, int reset);

    public static native void SmoothLvbo_Free();

    public static native int cal_Hr(int[] datas, int offset, int length, boolean reset);
}
