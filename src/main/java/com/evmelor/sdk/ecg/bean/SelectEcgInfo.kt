/*
 * Holds a list of ECG record entries and turns a record's length in seconds into short text such
 * as "1h2min5s". SelectEcg keeps each record's fields as strings and compares and hashes them by
 * value. The companion helper formats a length on its own, without a real record.
 */
package com.evmelor.sdk.ecg.bean

import java.io.Serializable
import java.util.Objects

class SelectEcgInfo {
    /**
     * Starts as an empty list, but the type is nullable, so a caller can set it to null.
     */
    var datas: ArrayList<SelectEcg>? = ArrayList()

    class SelectEcg : Serializable {
        var uuid: String? = null
        var fileImagePath: String? = null
        // Defaults to the construction time in epoch milliseconds as text, so two records built at
        // different moments are not equal.
        var takeTime: String = System.currentTimeMillis().toString()
        var title: String = ""
        var id: String? = null
        var ecgUrl: String? = null
        var diastolic: String? = null             //舒张压值
        var filePath: String? = null               //原始数据文件路径
        var isNormal: String? = null
        var reportType: String? = null
        var systolic: String? = null              //收缩压值
        var type: String? = null
        // Defaults to "0" rather than null, unlike most of the other fields.
        var heartRate: String = "0"              //平均心率
        /**
         * 测评长度，秒
         */
        var length: String? = null
        /**
         * 是否已读
         */
        var isRead: String? = null


        /**
         * 根据不同秒数，格式化时间
         * @return
         */
        fun time(): String {
            var result = ""
            if (length == null) {
                // A missing length throws instead of returning an empty result. A non-numeric
                // length makes parseInt throw NumberFormatException.
                throw NullPointerException()
            } else {
                val sec = Integer.parseInt(length)
                // Under a minute, only seconds are shown, so 59 gives "59s". A negative value also
                // lands here, so -5 gives "-5s".
                if (sec < 60) {
                    result = sec.toString() + "s"
                } else if (sec >= 60 && sec < 3600) {
                    val min = sec / 60
                    val s = sec % 60
                    // Zero seconds are dropped: 120 gives "2min" and 125 gives "2min5s".
                    result = if (s == 0) {
                        min.toString() + "min"
                    } else {
                        min.toString() + "min" + s + "s"
                    }
                } else {
                    val hour = sec / 3600  //多少个小时
                    // Example: 3725 gives 1 hour with 125 seconds left, which is 2 minutes and 5
                    // seconds, so "1h2min5s". Zero parts are skipped, so 3600 gives "1h" and 3605
                    // gives "1h5s".
                    val secondsInHour = sec % 3600
                    val min = secondsInHour / 60    //多少分钟
                    val sendSec = secondsInHour % 60  //不足1分钟的秒数

                    val stringBuilder = StringBuilder(hour.toString() + "h")
                    if (min != 0) {
                        stringBuilder.append(min.toString() + "min")
                    }

                    if (sendSec != 0) {
                        stringBuilder.append(sendSec.toString() + "s")
                    }
                    // This branch returns directly, so result is only set by the two shorter
                    // branches.
                    return stringBuilder.toString()
                }
            }
            return result
        }

        // Compares every field except uuid, so two entries that differ only in uuid are equal. The
        // class check means an object of any other class, including a subclass, is never equal.
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o == null || javaClass != o.javaClass) return false
            val selectEcg = o as SelectEcg?
            return fileImagePath == selectEcg!!.fileImagePath &&
                    heartRate == selectEcg.heartRate &&
                    length == selectEcg.length &&
                    takeTime == selectEcg.takeTime &&
                    title == selectEcg.title &&
                    id == selectEcg.id &&
                    ecgUrl == selectEcg.ecgUrl &&
                    diastolic == selectEcg.diastolic &&
                    filePath == selectEcg.filePath &&
                    isNormal == selectEcg.isNormal &&
                    reportType == selectEcg.reportType &&
                    systolic == selectEcg.systolic &&
                    type == selectEcg.type &&
                    isRead == selectEcg.isRead
        }

        override fun hashCode(): Int {
            // Hashes the same fields that equals compares, so equal entries get equal hashes. uuid
            // is left out of both.
            return Objects.hash(
                fileImagePath, heartRate, length, takeTime, title, id,
                ecgUrl, diastolic, filePath, isNormal, reportType,
                systolic, type, isRead
            )
        }

        override fun toString(): String {
            // Prints the same fields that equals uses; uuid is not printed.
            return ("SelectEcg{" +
                    "fileImagePath='" + fileImagePath + '\''.toString() +
                    ", heartRate='" + heartRate + '\''.toString() +
                    ", length='" + length + '\''.toString() +
                    ", takeTime='" + takeTime + '\''.toString() +
                    ", title='" + title + '\''.toString() +
                    ", id='" + id + '\''.toString() +
                    ", ecgUrl='" + ecgUrl + '\''.toString() +
                    ", diastolic='" + diastolic + '\''.toString() +
                    ", filePath='" + filePath + '\''.toString() +
                    ", isNormal='" + isNormal + '\''.toString() +
                    ", reportType='" + reportType + '\''.toString() +
                    ", systolic='" + systolic + '\''.toString() +
                    ", type='" + type + '\''.toString() +
                    ", isRead='" + isRead + '\''.toString() +
                    '}'.toString())
        }

        companion object {

            /**
             * Puts the length into a throwaway SelectEcg to reuse time(), so a null length throws
             * here too.
             */
            fun getLength(length: String?): String {
                val ecg = SelectEcg()
                ecg.length = length
                return ecg.time()
            }

        }
    }
}
