package com.evmelor.sdk.ecg.ble.filter;

import java.util.Arrays;

/**
 * Median baseline removal: the baseline is the median of the last size samples, taken anew every step
 * samples, and is subtracted from the sample in the middle of that window, so the output lags size / 2
 * samples. A window wider than a QRS complex (100 samples: 0.4 s) follows the baseline wander, not the beats.
 */
public class MedLvbo {
    private final float[] window;
    private final float[] sorted;
    private final int step;
    private int index;
    private int count;
    private float baseline;

    public MedLvbo(int size, int step) {
        window = new float[size];
        sorted = new float[size];
        this.step = step;
    }

    public float init(float v) {
        window[index] = v;
        index = (index + 1) % window.length;
        if (++count % step == 0) {
            System.arraycopy(window, 0, sorted, 0, window.length);
            Arrays.sort(sorted);
            baseline = sorted[window.length / 2];
        }
        return window[(index + window.length / 2) % window.length] - baseline;
    }
}
