// Stand-in device support: the registry of in-process BLE devices, by MAC address, and their
// side of the host's Bluetooth (Robolectric's): advertising to scans and the GATT table that
// a connecting phone discovers.
package stubs.devices;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.SystemClock;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BlePeripherals {

    private static final Map<String, BlePeripheral> REGISTERED = new ConcurrentHashMap<>();

    private BlePeripherals() {
    }

    /**
     * Registers the device under its MAC address (BleManager.connect reaches it from then on)
     * and starts its advertising: the host's LE scans report it, with its name. The host's
     * Bluetooth must be on first (ShadowBluetoothAdapter.setEnabled(true)).
     */
    public static void register(BlePeripheral peripheral) {
        REGISTERED.put(peripheral.getMac(), peripheral);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(peripheral.getMac());
        ((ShadowBluetoothDevice) Shadow.extract(device)).setName(peripheral.getName());
        ScanResult advertisement = new ScanResult(device, advertisingData(peripheral.getName()), -60,
                SystemClock.elapsedRealtimeNanos());
        ((ShadowBluetoothLeScanner) Shadow.extract(adapter.getBluetoothLeScanner())).addScanResult(advertisement);
    }

    /** Forgets the device: connections to its MAC fail from then on. */
    public static void remove(String mac) {
        REGISTERED.remove(mac.toUpperCase());
    }

    public static BlePeripheral find(String mac) {
        return REGISTERED.get(mac.toUpperCase());
    }

    /**
     * Opens the host's GATT link to the device: connected, with the peripheral's services
     * discovered (BluetoothGatt.getServices() lists them).
     */
    public static BluetoothGatt openGatt(Context context, BluetoothDevice device, BlePeripheral peripheral) {
        BluetoothGatt gatt = device.connectGatt(context, false, new BluetoothGattCallback() {
        });
        ShadowBluetoothGatt link = Shadow.extract(gatt);
        for (BluetoothGattService service : peripheral.getServices()) {
            link.addDiscoverableService(service);
        }
        gatt.connect();
        gatt.discoverServices();
        return gatt;
    }

    /** Flags (LE general discoverable, no BR/EDR) and the complete local name. */
    private static ScanRecord advertisingData(String name) {
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        data.write(2);
        data.write(0x01);
        data.write(0x06);
        data.write(nameBytes.length + 1);
        data.write(0x09);
        data.write(nameBytes, 0, nameBytes.length);
        return ScanRecord.parseFromBytes(data.toByteArray());
    }
}
