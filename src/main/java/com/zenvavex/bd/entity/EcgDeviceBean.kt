/*
 * Holds one ECG device's identity, state and display fields; status defaults to
 * EcgSyncState.BLUETOOTH_FIND and battery to -1.
 */
package com.zenvavex.bd.entity

class EcgDeviceBean {
    var isExpand = false
    var layoutType = 0
    var index = 0
    var name = ""
    var mac = ""
    var deviceSn = ""
    /**
     * The only nullable field here.
     */
    var deviceStatus: String? = ""
    var version = ""
    var ecgStartTime: Long = 0
    var canConnect = false
    var status = EcgSyncState.BLUETOOTH_FIND
    var battery = -1
    var id = ""
    var hospitalName = ""
    var patientUserId = ""
    var avatarUrl = ""
}
