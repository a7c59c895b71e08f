// Stand-in for BluetoothKit 1.4.0 (com.inuker.bluetooth.library): notifications of a characteristic.
package com.inuker.bluetooth.library.connect.response;

import java.util.UUID;

public interface BleNotifyResponse extends BleResponse {
    void onNotify(UUID service, UUID character, byte[] value);
}
