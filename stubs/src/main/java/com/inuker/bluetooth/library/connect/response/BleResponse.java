// Stand-in for BluetoothKit 1.4.0 (com.inuker.bluetooth.library): a request's result code.
package com.inuker.bluetooth.library.connect.response;

public interface BleResponse {
    void onResponse(int code);
}
