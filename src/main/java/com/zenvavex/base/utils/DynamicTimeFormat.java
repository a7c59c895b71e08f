/*
 * Turns a Date into Chinese relative text measured against the current time, from a bare period
 * word and time for today up to year, month and day for other years. The constructors join three
 * pattern parts with spaces. format splits the formatted text back on those spaces, picks which
 * parts to keep, and then wraps the result in mFormat. Static helpers format epoch milliseconds
 * and find midnight at UTC+8.
 */
package com.zenvavex.base.utils;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DynamicTimeFormat extends SimpleDateFormat {

    public static final String PATTER_YEAR_MONTH_DAY = "MM/dd HH:mm";

    public static final String PATTER_YEAR_MONTH_DAY_SECOND = "MM/dd HH:mm:ss";

    public static final String PATTER_CN_YEAR_MONTH_DOY = "yyyy年MM月dd日 HH:mm ";

    public static final String PATTER_YEAR_MONTH_DAY_CN = "yyyy年MM月dd日";
    public static final String PATTER_YEAR_CN = "yyyy年";
    public static final String PATTER_YEAR_MONTH_CN = "yyyy年MM月";
    public static final String PATTER_CN_YEAR_MONTH_DAY = "yyyy-MM-dd HH:mm";

    public static final String PATTER_CN_MONTH_DAY_HOUR = "MM月dd日 HH:mm";

    public static final String PATTER_MONTH_DAY = "MM月dd日";
    /**
     * Same pattern as PATTER_YEAR_MONTH_DAY.
     */
    public static final String PATTER_CN_MONTH_DAY_HOUR_MIN = "MM/dd HH:mm";
    public static final String PATTER_YEAR_MONTH_EN = "yyyy-MM";

    public static final String PATTER_HOUR = "HH:mm";
    public static final String PATTER_YEAR = "yyyy";

    public static final String PATTER_SERVER = "yyyy-MM-dd";

    private static final Locale locale = Locale.CHINA;
    private static final String[] weeks = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /**
     * Index 0 is used only at hour 12. Other hours map by h / 6 + 1, so hours 0-5, 6-11, 12-17 and
     * 18-23 fall to indexes 1 to 4.
     */
    private static final String[] moments = new String[]{"中午", "凌晨", "早上", "下午", "晚上"};

    /**
     * Each of the three parts must format without spaces, because format splits on single spaces
     * and reads indexes 0 to 2.
     */
    public DynamicTimeFormat(String yearMonthDay, String monthDay, String hour) {
        super(String.format(locale, "%s %s %s", yearMonthDay, monthDay, hour), locale);
    }

    public DynamicTimeFormat() {
        this("%s", "yyyy年", "M月d日", "HH:mm");
    }

    /**
     * Template with one %s that receives the relative text. The chained constructors set it after
     * this initializer runs, so their value wins.
     */
    private String mFormat = "%s";

    public DynamicTimeFormat(String format) {
        this();
        this.mFormat = format;
    }

    public DynamicTimeFormat(String format, String yearMonthDay, String monthDay, String hour) {
        this(yearMonthDay, monthDay, hour);
        mFormat = format;
    }


    public static String MonthAndDayFormat(String time, String pattern) {
        // time must be decimal epoch milliseconds, or Long.valueOf throws NumberFormatException.
        return new SimpleDateFormat(pattern).format(new Date(Long.valueOf(time)));
    }

    public static String ConverToDate(long timeMillis, String pattern) {
        Date date = new Date(timeMillis);
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * 获取今天凌晨
     */
    public static long getTodayZero() {
        Date date = new Date();
        // Adds 8 hours, the UTC+8 offset, to find the time elapsed since local midnight, then
        // subtracts it. For example, 24*3600*1000 = 86,400,000 ms per day.
        return date.getTime() - ((date.getTime() + (3600 * 1000 * 8)) % (24 * 3600 * 1000));
    }


    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
        StringBuffer sb = super.format(date, toAppendTo, pos);
        // Read after super.format, which has set the inherited calendar to date; n holds the
        // current time.
        Calendar c = calendar;
        Calendar n = Calendar.getInstance();
        int h = c.get(Calendar.HOUR_OF_DAY);
        String[] items = sb.toString().split(" ");
        String ts = (h == 12 ? moments[0] : moments[h / 6 + 1]) + " " + items[2];
        String md = items[1] + " " + ts;
        String ymd = items[0] + md;
        sb.delete(0, sb.length());
        boolean isSameYear = n.get(Calendar.YEAR) == c.get(Calendar.YEAR);
        if (isSameYear) {
            boolean isSameMonth = n.get(Calendar.MONTH) == c.get(Calendar.MONTH);
            if (isSameMonth) {
                // Negative differences, meaning later days, and gaps of 7 or more use month, day
                // and time.
                switch (n.get(Calendar.DATE) - c.get(Calendar.DATE)) {
                    case 0:
                        sb.append(ts);
                        break;
                    case 1:
                        sb.append("昨天 ");
                        sb.append(ts);
                        break;
                    case 2:
                        sb.append("前天 ");
                        sb.append(ts);
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // Weekday names appear only when both dates share a WEEK_OF_MONTH and the
                        // date isn't a Sunday; otherwise month and day are shown.
                        boolean isSameWeek = c.get(Calendar.WEEK_OF_MONTH) == n.get(Calendar.WEEK_OF_MONTH);
                        if (isSameWeek) {
                            if (c.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                                sb.append(weeks[c.get(Calendar.DAY_OF_WEEK) - 1]);
                                sb.append(' ');
                                sb.append(ts);
                                break;
                            } else {
                                sb.append(md);
                                break;
                            }
                        } else {
                            sb.append(md);
                            break;
                        }
                    default:
                        sb.append(md);
                }
            } else {
                sb.append(md);
            }
        } else {
            sb.append(ymd);
        }
        int length = sb.length();
        // The text is formatted into mFormat before the append, and then the original prefix is
        // deleted, leaving only the wrapped text. With the default "%s" the text is unchanged.
        sb.append(String.format(locale, mFormat, sb));
        sb.delete(0, length);
        return sb;
    }

}
