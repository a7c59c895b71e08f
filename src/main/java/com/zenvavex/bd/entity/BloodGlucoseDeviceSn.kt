/*
 * Builds SNDevice descriptors for two fixed blood glucose meter models, chosen through the nested
 * DeviceType enum and passed to the multicriteria SDK. The companion also carries three mutable
 * integer codes, which @JvmField exposes to Java as static fields rather than through getters.
 */
package com.zenvavex.bd.entity

import com.sinocare.multicriteriasdk.entity.SNDevice

class BloodGlucoseDeviceSn : SNDevice() {

    companion object {
        @JvmField
        var DEVICE_BLOOD_PRESSURE_MBB_BLE_9804 = 1
        @JvmField
        var DEVICE_UG_11_CODE = 2
        @JvmField
        var ZHIZHEN = 3
        /**
         * Returns a new SNDevice filled with the product code, protocol, machine code, BLE name
         * prefix, display name and serial for the given type; mac is set to an empty string in
         * both branches.
         */
        fun getSnDevice(type: DeviceType): SNDevice {
            val snDevice = SNDevice()
            when (type) {
                DeviceType.ZHIZHEN -> {
                    snDevice.productCode = "100015"
                    snDevice.dataProtocolCode = "sino_standard_ble_01"
                    snDevice.mac = ""
                    snDevice.machineCode = "2000"
                    snDevice.bleNamePrefix = "SN-4Y"
                    snDevice.name = "三诺臻准2000血糖仪"
                    snDevice.sn = "4YM4MR00568"
                }

                DeviceType.UG11 -> {
                    snDevice.productCode = "100008"
                    snDevice.dataProtocolCode = "ug_11_ble"
                    snDevice.mac = ""
                    snDevice.machineCode = "0024"
                    // Two name prefixes are packed into this one string, separated by a comma.
                    snDevice.bleNamePrefix = "UG11 Code,BDE_WEIXIN_TTM"
                    snDevice.name = "UG-11 Code血糖尿酸测试仪"
                    snDevice.sn = "UG11 Code"
                }

                else -> {}
            }
            return snDevice
        }
    }

    enum class DeviceType {
        ZHIZHEN,
        UG11
    }
}
