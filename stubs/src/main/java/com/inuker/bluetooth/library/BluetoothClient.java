// Stand-in for BluetoothKit 1.4.0 (com.inuker.bluetooth.library): a BLE client whose devices are the
// in-process stand-ins of stubs.devices.EcgPatchRegistry, found by MAC address. As the library does,
// it answers on the UI thread; a device that is absent or does not answer fails after the connect timeout.
package com.inuker.bluetooth.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.inuker.bluetooth.library.utils.BluetoothUtils;

import java.util.Collections;
import java.util.UUID;

import stubs.devices.EcgPatch;
import stubs.devices.EcgPatchRegistry;

public class BluetoothClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SearchResponse searching;
    private final Runnable searchEnd = () -> {
        SearchResponse response = searching;
        searching = null;
        if (response != null) response.onSearchStopped();
    };

    /**
     * The context is ignored here.
     */
    public BluetoothClient(Context context) {
    }

    /**
     * Fails only after connectTimeout times (connectRetry + 1), e.g. 30000 ms with no retry or
     * 90000 ms with two; serviceDiscoverTimeout is ignored, while the library also times service
     * discovery.
     */
    public void connect(String mac, BleConnectOptions options, BleConnectResponse response) {
        handler.post(() -> {
            EcgPatch patch = EcgPatchRegistry.get(mac);
            if (BluetoothUtils.isBluetoothEnabled() && patch != null && patch.connect()) {
                response.onResponse(Constants.REQUEST_SUCCESS, new BleGattProfile(patch.getServices()));
            } else {
                long timeout = (long) options.getConnectTimeout() * (options.getConnectRetry() + 1);
                handler.postDelayed(() -> response.onResponse(Constants.REQUEST_FAILED,
                        new BleGattProfile(Collections.emptyList())), timeout);
            }
        });
    }

    public void disconnect(String mac) {
        handler.post(() -> {
            EcgPatch patch = EcgPatchRegistry.get(mac);
            if (patch != null) patch.disconnect();
        });
    }

    public void notify(String mac, UUID service, UUID character, BleNotifyResponse response) {
        handler.post(() -> {
            EcgPatch patch = EcgPatchRegistry.get(mac);
            boolean ok = patch != null && patch.listen(service, character, response::onNotify);
            response.onResponse(ok ? Constants.REQUEST_SUCCESS : Constants.REQUEST_FAILED);
        });
    }

    public void unnotify(String mac, UUID service, UUID character, BleUnnotifyResponse response) {
        handler.post(() -> {
            EcgPatch patch = EcgPatchRegistry.get(mac);
            boolean ok = patch != null && patch.listen(service, character, null);
            response.onResponse(ok ? Constants.REQUEST_SUCCESS : Constants.REQUEST_FAILED);
        });
    }

    public void write(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        handler.post(() -> {
            EcgPatch patch = EcgPatchRegistry.get(mac);
            boolean ok = patch != null && patch.write(service, character, value);
            response.onResponse(ok ? Constants.REQUEST_SUCCESS : Constants.REQUEST_FAILED);
        });
    }

    /** Reports every registered device in range once, and stops after the request's duration. */
    public void search(SearchRequest request, SearchResponse response) {
        handler.post(() -> {
            stopSearch();
            if (!BluetoothUtils.isBluetoothEnabled()) {
                response.onSearchCanceled();
                return;
            }
            searching = response;
            response.onSearchStarted();
            // Every answering device is reported at once, when the search starts, not as a real
            // scan finds them over the duration.
            for (EcgPatch patch : EcgPatchRegistry.all()) {
                if (searching != response) return;
                if (patch.isAnswering()) {
                    response.onDeviceFounded(new SearchResult(patch.sn, patch.mac, patch.rssi, patch.getAdvertisement()));
                }
            }
            handler.postDelayed(searchEnd, request.getDuration());
        });
    }

    public void stopSearch() {
        handler.removeCallbacks(searchEnd);
        SearchResponse response = searching;
        searching = null;
        if (response != null) response.onSearchCanceled();
    }
}
