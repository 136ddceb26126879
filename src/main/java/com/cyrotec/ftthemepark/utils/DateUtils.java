package com.cyrotec.ftthemepark.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 此类描述的是: 日期扩展工具
 */
public class DateUtils {

    public final static String timeFormat = "HH:mm";
    public final static String dateFormat = "yyyy-MM-dd";
    public final static String dateTimeFormat = "yyyy-MM-dd HH:mm";

    /**
     * 时间戳按指定格式进行格式化
     *
     * @param time
     * @param format
     * @return
     */
    public static String formatTimestamp(long time, String format) {
        // The timestamp is in seconds. Negative values give "未知" (unknown), while zero formats as
        // the epoch in the device time zone. Locale.CHINA fixes formatting symbols, not the zone.
        SimpleDateFormat simpleDataFormat = new SimpleDateFormat(format, Locale.CHINA);
        String sTime;
        if (time >= 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time * 1000);
            sTime = simpleDataFormat.format(calendar.getTime());
        } else {
            sTime = "未知";
        }
        return sTime;
    }

    /**
     * 日期a小于等于日期b吗？
     *
     * @param a
     * @param b
     * @return
     */
    public static boolean isBeforeOrEqual(long a, long b) {
        return a <= b;
    }

    /**
     * 比较起始月和结束月月份
     *
     * @param lStartTime start曰
     * @param lEndTime   end曰
     * @return
     */
    public static int monthsBetween(long lStartTime, long lEndTime) {
        // Both arguments are seconds.
        Date dtStartTime = new Date(lStartTime * 1000);
        Date dtEndTime = new Date(lEndTime * 1000);

        Calendar sysCale = Calendar.getInstance();

        // start曰
        sysCale.setTime(dtStartTime);
        int nStartYear = sysCale.get(Calendar.YEAR);
        int nStartMonth = sysCale.get(Calendar.MONTH);
        int nStartDay = sysCale.get(Calendar.DAY_OF_MONTH);

        // end曰
        sysCale.setTime(dtEndTime);
        int nEndYear = sysCale.get(Calendar.YEAR);
        int nEndMonth = sysCale.get(Calendar.MONTH);
        int nEndDay = sysCale.get(Calendar.DAY_OF_MONTH);

        // Jan 15 to Mar 20 gives 2, then 3 because 15 <= 20. Jan 20 to Feb 10 gives 1, which is
        // raised to 2.
        int nTotalMonths = (nEndYear - nStartYear) * 12 + (nEndMonth - nStartMonth);
        if (nStartDay <= nEndDay) {
            ++nTotalMonths;
        }
        // A count of 1 is always raised to 2, so 1 is never returned. An end before the start can
        // give 0 or a negative count.
        if (nTotalMonths == 1) {
            ++nTotalMonths;
        }

        return nTotalMonths;
    }

    /**
     * 增加/减去天数，按指定格式进行格式化
     *
     * @param nNumberOfDays 天数（可负）
     * @param sFormat       格式化字串，如“yyyy-MM-dd”
     * @return
     */
    public static String formatDayOffset(int nNumberOfDays, String sFormat) {
        Calendar sysCale = Calendar.getInstance();
        // No locale is given, unlike formatTimestamp, so the device default applies.
        SimpleDateFormat simpleDataFormat = new SimpleDateFormat(sFormat);
        // DAY_OF_YEAR addition carries across year boundaries.
        sysCale.add(Calendar.DAY_OF_YEAR, nNumberOfDays);
        return simpleDataFormat.format(sysCale.getTime());
    }

    /**
     * 切分字串为日
     *
     * @param sDateTimes  (标准格式的日期字串“2016-03-08”，“2016-3-8”)
     * @param sDivideRegx 切分正则表达式
     * @return new String[] { "2015", "03", "15" } 或者{"0"}
     */
    public static String[] splitString(String sDateTimes, String sDivideRegx) {
        // Null input returns {"0"}. The separator is a regex, so "." must be escaped;
        // splitString("2016-3-8", "-") gives {"2016","3","8"}.
        String[] arrayDatetime = new String[]{"0"};
        if (null != sDateTimes) {
            Pattern p = Pattern.compile(sDivideRegx);
            arrayDatetime = p.split(sDateTimes);
        }
        return arrayDatetime;
    }

}
