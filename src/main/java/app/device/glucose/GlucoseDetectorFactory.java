/*
 * Supplies the glucose meter's callback to the shared device-callback machinery: the factory keeps
 * the session and device given to its constructor and passes both to a new SnGlucoseHandler on
 * each createCallback call.
 */
package app.device.glucose;

import app.ble.device.DetectionSession;
import app.ble.device.DeviceCallback;

import com.sinocare.multicriteriasdk.bean.DeviceDetectionData;
import com.sinocare.multicriteriasdk.entity.SNDevice;

public class GlucoseDetectorFactory extends DeviceCallback.DeviceFactory {

    public GlucoseDetectorFactory(DetectionSession parent, SNDevice device) {
        super(parent, device);
    }

    public static GlucoseDetectorFactory create(DetectionSession parent, SNDevice device) {
        return new GlucoseDetectorFactory(parent, device);
    }

    @Override
    public DeviceCallback<DeviceDetectionData> createCallback() {
        return new SnGlucoseHandler(parent, device);
    }
}
