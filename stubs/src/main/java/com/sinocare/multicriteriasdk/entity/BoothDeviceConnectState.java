// Stand-in for the Sinocare multicriteria SDK (com.sinocare.multicriteriasdk): a device's link
// state: 0 disconnected, 2 connected.
package com.sinocare.multicriteriasdk.entity;

public class BoothDeviceConnectState {

    public int mState;

    public BoothDeviceConnectState(int state) {
        mState = state;
    }
}
