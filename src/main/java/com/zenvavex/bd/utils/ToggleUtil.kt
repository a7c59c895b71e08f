/*
 * Stores and reads app settings in MMKV: ring, vibrate and auto-upload switches, plus two integer
 * time limits. Each setter writes one fixed key, and its getter reads the same key with a fallback
 * when the key is unset. Note that the getter names differ from the setter names for the idle ring
 * and idle vibrate keys. Two extra getters return an empty string instead of the default, so a
 * caller can tell "never set" apart from a stored value.
 */
package com.zenvavex.bd.utils

import com.zenvavex.base.storage.MmkvHelper

class ToggleUtil {
    companion object {

        fun setUploadFinishOpenRingToggle(isOpen: Boolean) {
            MmkvHelper.getInstance().putObject(
                "MMKV_UPLOAD_FINISH_OPEN_RING", isOpen
            )
        }

        /**
         * Writes the key read by getIdleStateOpenRingToggle.
         */
        fun setIdleFinishOpenRingToggle(isOpen: Boolean) {
            MmkvHelper.getInstance().putObject(
                "MMKV_IDLE_FINISH_OPEN_RING", isOpen
            )
        }

        fun setUploadFinishOpenVibrateToggle(isOpen: Boolean) {
            MmkvHelper.getInstance().putObject(
                "MMKV_UPLOAD_FINISH_OPEN_VIBRATE", isOpen
            )
        }

        /**
         * Writes the key read by getIdleStateOpenVibrateToggle, even though its name says
         * "Upload".
         */
        fun setUploadIdleOpenVibrateToggle(isOpen: Boolean) {
            MmkvHelper.getInstance().putObject(
                "MMKV_IDLE_FINISH_OPEN_VIBRATE", isOpen
            )
        }

        fun setEcgAutoUploadToggle(isOpen: Boolean) {
            MmkvHelper.getInstance().putObject(
                "MMKV_ECG_AUTO_UPLOAD_OPEN", isOpen
            )
        }

        /**
         * The ring and vibrate switches read as on (true) until a value is stored.
         */
        fun getUploadFinishOpenRingToggle(): Boolean {
            return MmkvHelper.getInstance().getObject(
                "MMKV_UPLOAD_FINISH_OPEN_RING",
                Boolean::class.java
            ) ?: true
        }

        fun getIdleStateOpenRingToggle(): Boolean {
            return MmkvHelper.getInstance().getObject(
                "MMKV_IDLE_FINISH_OPEN_RING",
                Boolean::class.java
            ) ?: true
        }

        fun getUploadFinishOpenVibrateToggle(): Boolean {
            return MmkvHelper.getInstance().getObject(
                "MMKV_UPLOAD_FINISH_OPEN_VIBRATE",
                Boolean::class.java
            ) ?: true
        }

        fun getIdleStateOpenVibrateToggle(): Boolean {
            return MmkvHelper.getInstance().getObject(
                "MMKV_IDLE_FINISH_OPEN_VIBRATE",
                Boolean::class.java
            ) ?: true
        }

        /**
         * Auto-upload is the only switch here that defaults to off.
         */
        fun getAutoUploadToggle(): Boolean {
            return MmkvHelper.getInstance().getObject(
                "MMKV_ECG_AUTO_UPLOAD_OPEN",
                Boolean::class.java
            ) ?: false
        }

        /**
         * 检测的时长超过指定时长
         */
        fun setLimitInspectTimeout(time: Int?) {
            MmkvHelper.getInstance().putObject(
                "MMKV_INSPECT_TIMEOUT",
                time
            )
        }

        fun setUploadFinishDelayTime(time: Int?) {
            MmkvHelper.getInstance().putObject(
                "MMKV_IDLE_DELAY_TO_NEXT",
                time
            )
        }

        /**
         * Falls back to 16 hours when unset; EcgMeasureUtil and inspectEcgMeasuringTime multiply
         * this value into milliseconds.
         */
        fun getLimitInspectTimeOut(): Int {
            return MmkvHelper.getInstance().getObject(
                "MMKV_INSPECT_TIMEOUT",
                Int::class.java
            ) ?: 16
        }


        /**
         * Falls back to 5 when unset.
         */
        fun getUploadFinishDelayTime(): Int {
            return MmkvHelper.getInstance().getObject(
                "MMKV_IDLE_DELAY_TO_NEXT",
                Int::class.java
            ) ?: 5
        }

        /**
         * Reads the same key as getLimitInspectTimeOut but returns "" when unset, so the result is
         * either an Int or a String.
         */
        fun getSettingLimitInspectTimeOut(): Any {
            return MmkvHelper.getInstance().getObject(
                "MMKV_INSPECT_TIMEOUT",
                Int::class.java
            ) ?: ""
        }

        /**
         * Reads the same key as getUploadFinishDelayTime, with "" as the unset result.
         */
        fun getSettingLimitDelayTimeOut(): Any {
            return MmkvHelper.getInstance().getObject(
                "MMKV_IDLE_DELAY_TO_NEXT",
                Int::class.java
            ) ?: ""
        }

        fun inspectEcgMeasuringTime(measureTime: Long): Boolean {
            // Same test as EcgMeasureUtil.isMatchMeasure: true once at least the timeout in hours
            // has passed since measureTime.
            val timeOut = (System.currentTimeMillis() - measureTime >= getLimitInspectTimeOut() * 60 * 60 * 1000)
            return timeOut
        }

        /**
         * 距开始时间是否已满3分钟
         */
        fun isMatchMinMeasure(startTime: Long): Boolean {
            // Three minutes is 180,000 ms; the check is true at exactly that age.
            return (System.currentTimeMillis() - startTime) >=(60 * 1000 * 3)
        }
    }
}
