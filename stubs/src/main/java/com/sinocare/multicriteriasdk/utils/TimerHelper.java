// Stand-in for the Sinocare multicriteria SDK (com.sinocare.multicriteriasdk): time texts and the
// meter's time-sync parameters.
package com.sinocare.multicriteriasdk.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimerHelper {

    /** Now, as "yyyy-MM-dd HH:mm:ss". */
    public static String getNowSystemTimeToSecond() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** The given time (month 1-12) as "yyyy-MM-dd HH:mm:ss". */
    public static String getStartDate(int year, int month, int day, int hour, int minute, int second) {
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
    }

    /**
     * The time-sync command's parameters for the given moment: six bytes in hex, year - 2000,
     * month (1-12), day, hour, minute, second.
     */
    public static String getTimeCmd(long timeMillis) {
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timeMillis);
        return String.format(Locale.US, "%02X%02X%02X%02X%02X%02X", time.get(Calendar.YEAR) - 2000,
                time.get(Calendar.MONTH) + 1, time.get(Calendar.DAY_OF_MONTH), time.get(Calendar.HOUR_OF_DAY),
                time.get(Calendar.MINUTE), time.get(Calendar.SECOND));
    }
}
