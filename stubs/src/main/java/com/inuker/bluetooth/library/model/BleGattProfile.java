// Stand-in for BluetoothKit 1.4.0 (com.inuker.bluetooth.library): the services a connected device offers.
package com.inuker.bluetooth.library.model;

import java.util.List;
import java.util.UUID;

public class BleGattProfile {
    private final List<UUID> services;

    public BleGattProfile(List<UUID> services) {
        this.services = services;
    }

    public List<UUID> getServices() {
        return services;
    }
}
