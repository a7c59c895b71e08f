// Stand-in for BluetoothKit 1.4.0 (com.inuker.bluetooth.library): one device found by a search.
package com.inuker.bluetooth.library.search;

/**
 * No BluetoothDevice field here, unlike the library's SearchResult.
 */
public class SearchResult {
    public final int rssi;
    public final byte[] scanRecord;
    private final String name;
    private final String address;

    public SearchResult(String name, String address, int rssi, byte[] scanRecord) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
