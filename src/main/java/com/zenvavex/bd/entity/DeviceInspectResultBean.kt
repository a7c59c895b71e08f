/*
 * Holds one device test result with its time and type, plus blood glucose detection flags. The
 * nested Result groups high and low blood pressure, P and GLU readings, each held as a string
 * value with a unit.
 */
package com.zenvavex.bd.entity

import com.google.gson.annotations.SerializedName

data class DeviceInspectResultBean(
    var result: Result = Result(),
    var testTime: String = "",
    var type: String = "",
    var glucoseDetectType: String = "",//血糖检测标识
    var sampleType: String = ""//血糖的检测样本
) {

    class Result {
        var deviceName: String = ""

        /**
         * Gson maps the capitalized JSON keys to these lowercase properties.
         */
        @SerializedName("BloodMeasureHigh")
        var bloodMeasureHigh: BloodMeasureHigh = BloodMeasureHigh()
        @SerializedName("BloodMeasureLow")
        var bloodMeasureLow: BloodMeasureLow = BloodMeasureLow()
        @SerializedName("P")
        var p: P = P()
        /**
         * Without an annotation, this is read by default from the key named exactly GLU.
         */
        var GLU: GLU = GLU()

        var testNutritionalTime: String = ""
    }

    /**
     * Unlike the other readings, P's value defaults to empty, not 0.
     */
    class P(
        var value: String = ""
    )

    /**
     * An absent reading shows as 0 mmHg, not as an empty string.
     */
    class BloodMeasureHigh(
        var unit: String = "mmHg",
        var value: String = "0"
    )

    class BloodMeasureLow(
        var unit: String = "mmHg",
        var value: String = "0"
    )

    class GLU(
        var value: String = "0",
        var unit: String = "mmol/L"
    )
}
