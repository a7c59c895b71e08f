// Stand-in for BluetoothKit 1.4.0 (com.inuker.bluetooth.library): a result code with data.
package com.inuker.bluetooth.library.connect.response;

public interface BleTResponse<T> {
    void onResponse(int code, T data);
}
