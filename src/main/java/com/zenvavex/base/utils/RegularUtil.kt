/*
 * Validates strings: one helper matches an 11-digit number that begins with 1 followed by a digit
 * from 3 to 9, and the other reports whether every character is a digit.
 */
package com.zenvavex.base.utils

import java.util.regex.Matcher
import java.util.regex.Pattern

class RegularUtil {




    companion object{


        @JvmStatic
        fun isTelPhoneNumber(number: String): Boolean {
            var value = false
            if (number.length >= 11) {
                val pattern = "^1[3-9][0-9]\\d{8}\$"
                val p: Pattern = Pattern.compile(pattern)
                val m: Matcher = p.matcher(number)
                value = m.matches()
            }
            return value
        }

        /**
         * Scans from the last character backwards and stops at the first non-digit; an empty
         * string returns true because the loop never runs.
         */
        fun isNumeric(str: String):Boolean {
            var i=str.length
            while (--i>=0){
                if (!Character.isDigit(str[i]))
                    return false
            }
            return  true
        }
    }

}
