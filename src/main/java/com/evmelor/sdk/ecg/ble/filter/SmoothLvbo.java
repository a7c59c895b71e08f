package com.evmelor.sdk.ecg.ble.filter;

/**
 * Smoothing: the mean of the last 5 samples (20 ms at 250 samples a second). Its zeros fall on 50 Hz and
 * its harmonics, so mains hum goes while the QRS keeps its shape.
 */
public class SmoothLvbo {
    private final float[] data = new float[5];
    private int index;

    public float init(float v) {
        data[index] = v;
        index = (index + 1) % data.length;
        float sum = 0;
        for (float x : data) sum += x;
        return sum / data.length;
    }
}
