package com.evmelor.sdk.ecg.ble.filter;

import com.evmelor.sdk.ecg.util.EcgSdk;

/**
 * Standardises raw samples: takes off the DC offset (a running mean with a time constant of 512
 * samples, about 2 s) and scales to 0.01 mV (100 = 1 mV) by the patch's standard, its ADC counts for 1 mV.
 */
public class FStandardDoit {
    private float standard;
    private float offset;
    private boolean first;

    public FStandardDoit() {
        init();
    }

    /** Starts over: takes the patch's present standard and forgets the offset. */
    public void init() {
        int s = EcgSdk.getInstance().getStandard();
        standard = s > 0 ? s : 100;
        first = true;
    }

    public float init(float raw) {
        if (first) {
            offset = raw;
            first = false;
        } else {
            offset += (raw - offset) / 512f;
        }
        return (raw - offset) * 100f / standard;
    }

    public float init(short raw) {
        return init((float) raw);
    }
}
