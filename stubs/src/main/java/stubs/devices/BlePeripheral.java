// Stand-in device support: a BLE device played in-process. Registered in BlePeripherals, it is
// reached by the FastBle stand-in (BleManager) through its MAC address.
package stubs.devices;

import android.bluetooth.BluetoothGattService;

import java.util.List;
import java.util.UUID;

public abstract class BlePeripheral {

    private final String name;
    private final String mac;

    protected BlePeripheral(String name, String mac) {
        this.name = name;
        this.mac = mac.toUpperCase();
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    /** Its GATT table, as a connected phone discovers it. */
    public abstract List<BluetoothGattService> getServices();

    /** The central subscribed (notify or indicate) to this characteristic. */
    public void onSubscribed(UUID service, UUID characteristic, Central central) {
    }

    /** The central wrote this value (one packet) to the characteristic. */
    public void onWrite(UUID service, UUID characteristic, byte[] value, Central central) {
    }

    /** The 128-bit form of a 16-bit Bluetooth SIG UUID, e.g. 0xfff0. */
    protected static UUID uuid16(int shortUuid) {
        return UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", shortUuid));
    }
}
