/*
 * Date and time helpers built on Calendar and SimpleDateFormat, with Chinese labels for weekdays,
 * relative days and dates. A long timestamp means seconds in formatTimestamp and monthsBetween,
 * but milliseconds in isSameDay. Several string helpers go through parseDate, which reads a
 * leading yyyy-MM-dd, and through daysFromToday, which compares calendar days against now in the
 * default time zone.
 */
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
        SimpleDateFormat simpleDataFormat = new SimpleDateFormat(format, Locale.CHINA);
        String sTime;
        // Seconds are converted to milliseconds. A negative value yields the placeholder 未知
        // instead of a date before the epoch.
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
        // Both arguments are seconds since the epoch.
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

        // Counts calendar months and adds one when the start day is not after the end day; a
        // result of 1 is then raised to 2. From Jan 10 to Mar 15 this gives 2+1=3. From Jan 15 to
        // Mar 10 it gives 2. The same day gives 0+1, which becomes 2.
        int nTotalMonths = (nEndYear - nStartYear) * 12 + (nEndMonth - nStartMonth);
        if (nStartDay <= nEndDay) {
            ++nTotalMonths;
        }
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
        // Uses the default locale, unlike formatTimestamp. A negative count moves backwards, so -1
        // gives yesterday.
        SimpleDateFormat simpleDataFormat = new SimpleDateFormat(sFormat);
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
        // This value is returned for a null input. Pattern.split drops trailing empty strings, so
        // a yyyy-MM-dd string split on "-" gives exactly three parts.
        String[] arrayDatetime = new String[]{"0"};
        if (null != sDateTimes) {
            Pattern p = Pattern.compile(sDivideRegx);
            arrayDatetime = p.split(sDateTimes);
        }
        return arrayDatetime;
    }

    public static SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat(dateFormat, Locale.getDefault());
    }

    /**
     * 解析 yyyy-MM-dd，失败返回 null
     */
    public static Date parseDate(String date) {
        try {
            // parse(String) stops where the pattern ends, so a date followed by " 10:00" still
            // parses. A null or unparsable string ends in the catch.
            return getDateFormat().parse(date);
        } catch (Exception e) {
            return null;
        }
    }

    public static String convertDateFormat(String date, String fromFormat, String toFormat) {
        try {
            Date d = new SimpleDateFormat(fromFormat, Locale.getDefault()).parse(date);
            return new SimpleDateFormat(toFormat, Locale.getDefault()).format(d);
        } catch (Exception e) {
            // On any failure the input is returned unchanged.
            return date;
        }
    }

    public static String padTwoDigits(int value) {
        // Adds at most one leading zero: 7 gives "07", and 123 stays "123".
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * 当前时间，如 20240101083000
     */
    public static String formatCompactNow() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
    }

    public static String formatChineseFullDate(Date date) {
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(date);
    }

    /**
     * 秒转为 unix 时间的中文日期
     */
    public static String formatUnixDateChinese(String seconds) {
        return formatChineseFullDate(new Date(Long.parseLong(seconds) * 1000));
    }

    /**
     * 剩余秒数，如 05:09，超过一小时为 01:05:09
     */
    public static String formatDuration(long seconds) {
        // For 3909 seconds: h=1, m=309/60=5 and s=9, giving "01:05:09". For 309 seconds the hour
        // part is zero and is dropped, giving "05:09".
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        String ms = padTwoDigits((int) m) + ":" + padTwoDigits((int) s);
        return h > 0 ? padTwoDigits((int) h) + ":" + ms : ms;
    }

    public static String getChineseWeekday(Date date) {
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes the array
        // from 周日.
        return weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getEnglishWeekday(String date) {
        Date d = parseDate(date);
        // Locale.ENGLISH keeps the day name in English on any device. Unparsable input gives an
        // empty string.
        return d == null ? "" : new SimpleDateFormat("EEEE", Locale.ENGLISH).format(d);
    }

    /**
     * MM月dd日
     */
    public static String toChineseMonthDay(String date) {
        return convertDateFormat(date, dateFormat, "MM月dd日");
    }

    /**
     * yyyy-MM-dd HH:mm(:ss) 中的 HH:mm
     */
    public static String toHourMinute(String dateTime) {
        if (dateTime == null) {
            return "";
        }
        // Takes the text after the first space, then at most its first five characters, so
        // "yyyy-MM-dd 09:30:00" gives "09:30". With no space, the whole string is cut to five
        // characters.
        int index = dateTime.indexOf(' ');
        String time = index >= 0 ? dateTime.substring(index + 1) : dateTime;
        return time.length() > 5 ? time.substring(0, 5) : time;
    }

    /**
     * 与今天相差的天数（按日历日）
     */
    private static int daysFromToday(Date date) {
        Calendar today = Calendar.getInstance();
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        // Both calendars are truncated to midnight, so only the calendar date counts and not the
        // time of day.
        for (Calendar c : new Calendar[]{today, day}) {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        // Rounding instead of truncating absorbs 23- or 25-hour days around daylight-saving
        // changes. The result is negative for past dates.
        return (int) Math.round((day.getTimeInMillis() - today.getTimeInMillis()) / (24 * 60 * 60 * 1000.0));
    }

    /**
     * 日期（yyyy-MM-dd 开头）是否今天，无法解析时抛出 ParseException
     */
    public static boolean isTodayStrict(String date) throws java.text.ParseException {
        // Unlike isToday, a parse failure propagates as ParseException instead of returning false.
        return daysFromToday(getDateFormat().parse(date)) == 0;
    }

    public static boolean isTomorrow(String date) throws java.text.ParseException {
        return daysFromToday(getDateFormat().parse(date)) == 1;
    }

    public static boolean isToday(String date) {
        Date d = parseDate(date);
        return d != null && daysFromToday(d) == 0;
    }

    /**
     * 今天、明天，其他日期返回空字符串
     */
    public static String getRelativeDayLabel(String date) {
        Date d = parseDate(date);
        if (d == null) {
            return "";
        }
        int days = daysFromToday(d);
        // 0 means today (今天) and 1 means tomorrow (明天). Any other value, including a past date,
        // gives an empty string.
        return days == 0 ? "今天" : days == 1 ? "明天" : "";
    }

    /**
     * 今天、明天，其他日期为 MM月dd日 周X
     */
    public static String formatSmartDate(String date) {
        String label = getRelativeDayLabel(date);
        if (!label.isEmpty()) {
            return label;
        }
        Date d = parseDate(date);
        // Unparsable input is returned as given; otherwise the result looks like "03月08日 周二".
        return d == null ? date : toChineseMonthDay(date) + " " + getChineseWeekday(d);
    }

    /**
     * Takes milliseconds, not seconds as formatTimestamp does.
     */
    public static boolean isSameDay(long time) {
        return daysFromToday(new Date(time)) == 0;
    }

    /**
     * time（HH:mm）是否在 range（HH:mm-HH:mm）之内
     */
    public static boolean isTimeInRange(String range, String time) {
        String[] parts = range.split("-");
        if (parts.length != 2) {
            return false;
        }
        // Compares HH:mm strings lexicographically and inclusively at both ends, which orders
        // times correctly only when they are zero-padded. A range that wraps past midnight, such
        // as 22:00-02:00, never matches.
        return parts[0].trim().compareTo(time) <= 0 && time.compareTo(parts[1].trim()) <= 0;
    }
}
