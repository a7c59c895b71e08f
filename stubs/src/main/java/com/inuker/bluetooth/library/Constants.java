// Stand-in for BluetoothKit 1.4.0 (com.inuker.bluetooth.library): the response codes.
package com.inuker.bluetooth.library;

public class Constants {
    public static final int REQUEST_SUCCESS = 0;
    public static final int REQUEST_FAILED = -1;
}
