// Stand-in for BluetoothKit 1.4.0 (com.inuker.bluetooth.library): the connect result.
package com.inuker.bluetooth.library.connect.response;

import com.inuker.bluetooth.library.model.BleGattProfile;

public interface BleConnectResponse extends BleTResponse<BleGattProfile> {
}
