/*
 * Parses a time-of-day string into epoch milliseconds.
 */
package com.zenvavex.bd.utils

import java.text.ParseException
import java.text.SimpleDateFormat

class DateUtils {
    companion object {

        @Throws(ParseException::class)
        fun getDateBySecond(date: String): Long {
            val sdf = SimpleDateFormat("HH时mm分ss秒")
            // Only time fields are parsed, so the date defaults to 1 January 1970 in the default
            // time zone; text not matching the pattern throws ParseException.
            return sdf.parse(date).time
        }
    }
}
