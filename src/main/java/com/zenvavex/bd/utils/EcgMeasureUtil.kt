/*
 * Tells whether the stored inspection timeout, in hours, has passed since a measurement time given
 * in epoch milliseconds.
 */
package com.zenvavex.bd.utils

class EcgMeasureUtil {
    companion object {
        fun isMatchMeasure(measureDate: Long): Boolean {
            val currentTimeMillis = System.currentTimeMillis()
            // With the default of 16 hours, this is 57,600,000 ms.
            val inspectTOMillis = ToggleUtil.getLimitInspectTimeOut() * 60 * 60 * 1000
            return (currentTimeMillis - measureDate) >= inspectTOMillis
        }
    }
}
