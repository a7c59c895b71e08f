// Stand-in device: a BLE blood-pressure meter. Once the phone subscribes to its reading
// characteristic it sends one measurement in the frame that BleParseUtil decodes for its name:
// "BK..." meters on service fff0 / characteristic fff1, "AOJ..." meters on ffe0 / ffe1.
package stubs.devices;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class BloodPressureMeter extends BlePeripheral {

    private final boolean bkForm;
    private final int systolic;
    private final int diastolic;
    private final int pulse;
    private final BluetoothGattService service;

    /** Pressures in mmHg and pulse per minute, each 0..255 (one byte on the wire). */
    public BloodPressureMeter(String name, String mac, int systolic, int diastolic, int pulse) {
        super(name, mac);
        bkForm = name.startsWith("BK");
        if (!bkForm && !name.startsWith("AOJ")) {
            throw new IllegalArgumentException("A blood-pressure meter's name starts with BK or AOJ: " + name);
        }
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.pulse = pulse;
        service = new BluetoothGattService(uuid16(bkForm ? 0xfff0 : 0xffe0), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(uuid16(bkForm ? 0xfff1 : 0xffe1),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ));
    }

    @Override
    public List<BluetoothGattService> getServices() {
        return Collections.singletonList(service);
    }

    @Override
    public void onSubscribed(UUID serviceUuid, UUID characteristic, Central central) {
        central.send(serviceUuid, characteristic, readingFrame());
    }

    /**
     * A 15-byte result frame: start byte, length, frame type 0x02 (result), the values, and a
     * checksum (low byte of the sum of the bytes before it). BK form: systolic at byte 6,
     * diastolic at 8, pulse at 9. AOJ form: systolic, diastolic and pulse at bytes 4, 5 and 6.
     */
    private byte[] readingFrame() {
        byte[] frame = new byte[15];
        frame[0] = (byte) (bkForm ? 0xAA : 0x5A);
        frame[1] = (byte) frame.length;
        frame[2] = 0x02;
        if (bkForm) {
            frame[6] = (byte) systolic;
            frame[8] = (byte) diastolic;
            frame[9] = (byte) pulse;
        } else {
            frame[4] = (byte) systolic;
            frame[5] = (byte) diastolic;
            frame[6] = (byte) pulse;
        }
        int sum = 0;
        for (int i = 0; i < frame.length - 1; i++) {
            sum += frame[i] & 0xff;
        }
        frame[frame.length - 1] = (byte) sum;
        return frame;
    }
}
