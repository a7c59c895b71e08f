package com.evmelor.sdk.ecg.bean

import java.io.Serializable

/**
 * 设备：一片心电贴的 mac 和序列号
 */
class DevBean(var mac: String?, var sn: String?) : Serializable
