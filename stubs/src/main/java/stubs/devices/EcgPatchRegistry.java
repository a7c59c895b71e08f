// Stand-in device registry: the ECG patches (EcgPatch) in range, by MAC address, for the BluetoothKit
// stand-in (com.inuker.bluetooth.library.BluetoothClient). register() also makes a patch visible to scans
// of the host's Bluetooth, which the app's Nordic scanner (no.nordicsemi...scanner) runs on: under
// Robolectric, the framework BluetoothLeScanner's shadow keeps the ScanResults given to addScanResult
// and hands each to every scan that starts later; scans already running get it at once. Bluetooth must
// be on (ShadowBluetoothAdapter.setEnabled(true)) when a patch registers, and the app needs
// BLUETOOTH_CONNECT granted to read the device's name.
package stubs.devices;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.SystemClock;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EcgPatchRegistry {
    private static final Map<String, EcgPatch> PATCHES = new LinkedHashMap<>();

    public static synchronized void register(EcgPatch patch) {
        PATCHES.put(patch.mac, patch);
        advertise(patch);
    }

    public static synchronized EcgPatch get(String mac) {
        return PATCHES.get(mac);
    }

    public static synchronized List<EcgPatch> all() {
        return new ArrayList<>(PATCHES.values());
    }

    public static synchronized void clear() {
        for (EcgPatch patch : PATCHES.values()) patch.disconnect();
        PATCHES.clear();
    }

    private static void advertise(EcgPatch patch) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) return;
        BluetoothDevice device = adapter.getRemoteDevice(patch.mac);
        ((ShadowBluetoothDevice) Shadow.extract(device)).setName(patch.sn);
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(patch.getAdvertisement()),
                patch.rssi, SystemClock.elapsedRealtimeNanos());
        ShadowBluetoothLeScanner shadow = Shadow.extract(scanner);
        shadow.addScanResult(result);
        for (ScanCallback callback : shadow.getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }
}
