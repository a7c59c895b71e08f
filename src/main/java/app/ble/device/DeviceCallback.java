/*
 * Contract between a detection session and a per-device handler: the handler supplies the service,
 * notify and indicate UUID arrays that choose its channels, turns raw bytes into a Base result in
 * parseData, and takes connect and disconnect calls plus lifecycle events. The nested
 * DeviceFactory pairs a DetectionSession with a target SNDevice and creates the handler.
 */
package app.ble.device;

import com.sinocare.multicriteriasdk.entity.SNDevice;

import java.io.File;
import java.util.UUID;

public interface DeviceCallback<Base> {
    void onMessage(String msg);

    void onStatus(String msg, int status);

    void onWarning(String msg);

    @Deprecated
    void onError(String msg);

    void onComplete();

    void onResult(Object result);

    void onFinish();

    void onReset();

    void onCancel();

    void onElapsed(long duration);

    UUID[] getServiceUuids();

    UUID[] getNotifyUuids();

    UUID[] getIndicateUuids();

    /**
     * The uuid argument may be null; the base handler above always passes null.
     */
    Base parseData(UUID uuid, byte[] data);

    void onFileSaved(File savedPath);

    void connectThenStart(SNDevice device);

    void disconnect2();

    void close();

    abstract class DeviceFactory {
        public SNDevice device;
        public DetectionSession parent;

        public DeviceFactory(DetectionSession parent, SNDevice device) {
            this.parent = parent;
            this.device = device;
        }

        public abstract DeviceCallback<?> createCallback();

        @Override
        public String toString() {
            return "Factory{}" + getClass().getName();
        }
    }
}
