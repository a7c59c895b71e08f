package com.evmelor.sdk.ecg.ble.filter;

/**
 * Heart rate from the filtered ECG, 250 samples a second. R peaks are found on the slope energy (squared
 * first difference, integrated over 150 ms): a beat is the top of each stretch above 30% of the running
 * peak level, no sooner than 250 ms after the last. The rate is 60 s over the mean of the last 8 RR
 * intervals. The first 2 s set the peak level; after 2.5 s with no beat the level halves and the rate is 0.
 */
public class HeartDoit {
    private static final int RATE = 250;
    private static final int WINDOW = RATE * 150 / 1000;
    private static final int REFRACTORY = RATE / 4;
    private static final int LONGEST = RATE * 5 / 2;

    private final float[] energy = new float[WINDOW];
    private final int[] intervals = new int[8];
    private int index;
    private int beats;
    private int heart;
    private float last;
    private float level;
    private float peak;
    private boolean inPeak;
    private long n;
    private long peakAt;
    private long lastBeat = -1;
    private long quietSince;

    public int getHeart() {
        return heart;
    }

    public void init(float v) {
        float d = v - last;
        last = v;
        energy[index] = d * d;
        index = (index + 1) % WINDOW;
        float e = 0;
        for (float x : energy) e += x;
        e /= WINDOW;
        n++;
        if (n < 2 * RATE) {
            level = Math.max(level, e);
            quietSince = n;
            return;
        }
        if (e > level * 0.3f && (lastBeat < 0 || n - lastBeat > REFRACTORY)) {
            if (!inPeak || e > peak) {
                peak = e;
                peakAt = n;
            }
            inPeak = true;
        } else if (inPeak) {
            inPeak = false;
            level = 0.875f * level + 0.125f * peak;
            if (lastBeat >= 0) interval((int) (peakAt - lastBeat));
            lastBeat = peakAt;
            quietSince = n;
        }
        if (n - quietSince > LONGEST) {
            level *= 0.5f;
            quietSince = n;
            lastBeat = -1;
            beats = 0;
            heart = 0;
        }
    }

    private void interval(int rr) {
        if (rr > LONGEST) return;
        intervals[beats % intervals.length] = rr;
        beats++;
        int k = Math.min(beats, intervals.length);
        long sum = 0;
        for (int i = 0; i < k; i++) sum += intervals[i];
        heart = Math.round(60f * RATE * k / sum);
    }
}
