/*
 * Turns a count of seconds into display strings with Chinese unit labels, in colon clock form, or
 * as a rough minute, hour or day figure. Each method splits the seconds by division and pads with
 * unitFormat.
 */
package com.zenvavex.base.utils;

public class TransformSecondTimeUtil {

    /**
     * 秒转正计时格式
     */
    public static String secToTime(int time) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (time <= 0)
            return "00秒";
        else if (time < 60) {
            second = time;
            timeStr = unitFormat(second,true)+"秒";
        } else {
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr =  unitFormat(minute,true) + "分" + unitFormat(second,true)+"秒";
            } else {
                hour = minute / 60;
                // At 100 hours or more, the capped value is returned in colon form, not with unit
                // labels.
                if(hour > 99)
                    return "99:59:59";
                minute = minute % 60;
                // For example, 3725 seconds gives 62 minutes, so 1 hour, 2 minutes and 3725 - 3600
                // - 120 = 5 seconds: 01时02分05秒.
                second = time - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour,true) + "时" + unitFormat(minute,true) + "分" + unitFormat(second,true)+"秒";
            }
        }
        return timeStr;
    }

    /**
     * 秒转正计时格式
     */
    public static String secAndMinToTime(int time) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (time <= 0)
            return "00:00";
        else {
            if(time<60){
                second = time;
                timeStr = "00:"+unitFormat(second,true);
            }else{
                minute = time / 60;
                if (minute < 60) {
                    second = time % 60;
                    // For example, 75 gives 01:15; under an hour there is no hour field.
                    timeStr =  unitFormat(minute,true) + ":" + unitFormat(second,true);
                } else {
                    hour = minute / 60;
                    if(hour > 99)
                        return "99:59:59";
                    minute = minute % 60;
                    second = time - hour * 3600 - minute * 60;
                    timeStr = unitFormat(hour,true) + ":" + unitFormat(minute,true) + ":" + unitFormat(second,true);
                }
            }
        }
        return timeStr;
    }

    /**
     * 秒转时间
     */
    public static String dayToTime(int time) {
        String timeStr = null;
        int hour = 0;
        if (time <= 0)
            return "0分钟";
        else {
            // hour holds whole minutes here; every part is truncated, not rounded.
            hour = time / 60;
            if (hour < 60) {
                timeStr =  unitFormat(hour,false) + "分钟";
            } else {
                if (hour / 60 >= 24){
                    // For example, 90000 seconds is 1500 minutes, or 25 hours, so the text is >1天.
                    timeStr= ">" + (hour / 60) / 24 +"天" ;
                }else {
                    timeStr =  unitFormat(hour / 60,false) + "小时";
                }
            }

        }
        return timeStr;
    }

    /**
     * 占位
     */
    public static String unitFormat(int i,boolean b) {
        String retStr = null;
        // With b set, 0 to 9 get a leading zero; negatives and values of 10 or more are unchanged.
        if (i >= 0 && i < 10)
            retStr = b? ("0" + i):String.valueOf(i) ;
        else
            retStr = "" + i;
        return retStr;
    }
}
