package com.evmelor.sdk.ecg.ble.filter;

/**
 * Display filter: keeps the last size samples written and takes their mean off each new sample, so the
 * trace stays centred on the middle line whatever offset is left; each filtered block goes to the
 * DataFilter_Filter set.
 */
public class DataFilter {
    private final float[] history;
    private int index;
    private int count;
    private double sum;
    private DataFilter_Filter filter;

    public static DataFilter getInstance(int size) {
        return new DataFilter(size);
    }

    private DataFilter(int size) {
        history = new float[size];
    }

    public void setFilter(DataFilter_Filter filter) {
        this.filter = filter;
    }

    public synchronized void write(float... data) {
        float[] out = new float[data.length];
        for (int i = 0; i < data.length; i++) {
            sum += data[i] - history[index];
            history[index] = data[i];
            index = (index + 1) % history.length;
            if (count < history.length) count++;
            out[i] = data[i] - (float) (sum / count);
        }
        if (filter != null) filter.doit(out);
    }
}
