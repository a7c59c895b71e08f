// Stand-in for BluetoothKit 1.4.0 (com.inuker.bluetooth.library): the write result.
package com.inuker.bluetooth.library.connect.response;

public interface BleWriteResponse extends BleResponse {
}
