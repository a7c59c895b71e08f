// Stand-in for BluetoothKit 1.4.0 (com.inuker.bluetooth.library): reads the host's Bluetooth adapter.
package com.inuker.bluetooth.library.utils;

import android.bluetooth.BluetoothAdapter;

public class BluetoothUtils {
    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }
}
