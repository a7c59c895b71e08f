// Stand-in device: a BLE blood-glucose meter ("BDE..." or "SN-4Y..."), advertised to the host's
// scans through BlePeripherals. The app talks to it only through the Sinocare SDK, whose licence
// check refuses in this build, so the meter is found and picked but never connected to: it offers
// no GATT services of its own.
package stubs.devices;

import android.bluetooth.BluetoothGattService;

import java.util.Collections;
import java.util.List;

public class GlucoseMeter extends BlePeripheral {

    public GlucoseMeter(String name, String mac) {
        super(name, mac);
        if (!name.startsWith("BDE") && !name.startsWith("SN-4Y")) {
            throw new IllegalArgumentException("A glucose meter's name starts with BDE or SN-4Y: " + name);
        }
    }

    @Override
    public List<BluetoothGattService> getServices() {
        return Collections.emptyList();
    }
}
