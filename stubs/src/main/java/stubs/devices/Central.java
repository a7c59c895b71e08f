// Stand-in device support: the phone side of a link, as a stand-in device sees it.
package stubs.devices;

import java.util.UUID;

public interface Central {
    /** Sends a value on a characteristic the central subscribed to (notify or indicate). */
    void send(UUID service, UUID characteristic, byte[] value);
}
