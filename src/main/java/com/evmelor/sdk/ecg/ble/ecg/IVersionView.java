package com.evmelor.sdk.ecg.ble.ecg;

/**
 * Events of a firmware update (VersionMananger).
 */
public interface IVersionView {
    void success();

    void fail();

    /** size of all bytes sent */
    void progress(int size, int all);
}
