package com.evmelor.sdk.ecg.ble.filter;

/**
 * Receives each block DataFilter has filtered.
 */
public abstract class DataFilter_Filter {
    public abstract void doit(float[] buffer);
}
