// Stand-in for the Sinocare multicriteria SDK (com.sinocare.multicriteriasdk): a step of a
// measurement or of a device command, as the meter reports it.
package com.sinocare.multicriteriasdk.entity;

public class DeviceDetectionState {

    public enum DetectionStateEnum {
        DEVICEINFO_SN,
        DEVICE_TEPY_ERROR,
        STATE_BLOOD_SPARKLING,
        STATE_CLEAN_HISTORY_DATA_FAIL,
        STATE_CLEAN_HISTORY_DATA_SUCCESS,
        STATE_CONNECTION_SUCCESS,
        STATE_DEVICE_ERROR,
        STATE_SHUTDOWN,
        STATE_START_TEST,
        STATE_TIME_SET_FAI,
        STATE_TIME_SET_SUCCESS
    }

    private final DetectionStateEnum status;

    public DeviceDetectionState(DetectionStateEnum status) {
        this.status = status;
    }

    public DetectionStateEnum getStatus() {
        return status;
    }
}
