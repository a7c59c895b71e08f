package com.evmelor.sdk.ecg.ble.scan

import com.evmelor.sdk.ecg.bean.DevBean
import com.evmelor.sdk.ecg.biz.ScanResultCallback
import com.evmelor.sdk.ecg.util.EcgSdk
import com.inuker.bluetooth.library.search.SearchRequest
import com.inuker.bluetooth.library.search.SearchResult
import com.inuker.bluetooth.library.search.response.SearchResponse

/**
 * BLE search for patches through the SDK's BluetoothClient. A patch advertises its SN as its name
 * ("T…" or "HLW…"); each is reported once a scan, and the scan stops when the callback returns true.
 * As a Runnable it stops the scan (UserAndDeviceBiz runs it after 10 s).
 */
class ScanDev(var callback: ScanResultCallback?) : Runnable, SearchResponse {
    var isScan = false
    private val found = HashSet<String>()

    fun startScan() {
        val client = EcgSdk.instance.client ?: return
        if (isScan) return
        isScan = true
        found.clear()
        client.search(SearchRequest.Builder().searchBluetoothLeDevice(10000).build(), this)
    }

    fun stopScan() {
        if (isScan) {
            isScan = false
            EcgSdk.instance.client?.stopSearch()
        }
    }

    override fun run() {
        stopScan()
    }

    override fun onSearchStarted() {}

    override fun onDeviceFounded(device: SearchResult) {
        val name = device.name ?: return
        if (!isScan || !(name.startsWith("T") || name.startsWith("HLW")) || !found.add(device.address)) return
        if (callback?.find(DevBean(device.address, name)) == true) {
            stopScan()
        }
    }

    override fun onSearchStopped() {
        isScan = false
    }

    override fun onSearchCanceled() {
        isScan = false
    }
}
