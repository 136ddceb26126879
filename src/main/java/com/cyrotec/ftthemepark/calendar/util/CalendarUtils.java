/*
 * Builds and transforms lists of DateBean for calendar screens. Private toDateBean turns a
 * java.util.Calendar position into a bean with a 1-based month and weekday 1 for Sunday through 7
 * for Saturday. The range builders step a Calendar one day at a time through it: from today, from
 * a month and day, between two dates, from price ranges, or from parsed strings. padWeeks and
 * groupByMonth then shape those lists for display. All methods are static, and each builds its own
 * Calendar, so they share no mutable state.
 */
package com.cyrotec.ftthemepark.calendar.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.calendar.bean.CalendarBean;
import com.cyrotec.ftthemepark.calendar.bean.DateBean;
import com.cyrotec.ftthemepark.calendar.bean.MonthBean;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeCalendarBean;
import com.cyrotec.ftthemepark.ticket.mvp.PriceCalendarBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public class CalendarUtils {

    private static final String TAG = "a";

    /**
     * Index 0 is a placeholder, so weekday values 1 to 7 from Calendar.DAY_OF_WEEK map straight to
     * names, starting with Sunday at 1.
     */
    public static final String[] WEEK_NAMES = {"error", "日", "一", "二", "三", "四", "五", "六"};

    /**
     *
     * @param dateBean 目标日期
     * @return 目标日期距今天的天数
     */
    public static int daysFromToday(DateBean dateBean) {
        if (dateBean == null) return 0;
        Calendar today = Calendar.getInstance();     // 今天
        Calendar target = Calendar.getInstance();   // 目标日期
        // The target keeps the current time of day, because set only replaces year, month and day.
        // The difference in milliseconds is then close to a whole number of days.
        target.set(dateBean.getYear(), dateBean.getMonth() - 1, dateBean.getDay());
        long millisToday = today.getTime().getTime();
        long millisTarget = target.getTime().getTime();
        int days = (int) ((millisTarget - millisToday) / (24 * 60 * 60 * 1000)); // 毫秒数转换为天数
        // Moves the target back by the truncated count plus one. It lands on today only when the
        // division dropped a short day. For example, a target one day ahead across a 23-hour day
        // gives days 0, and the target steps back to today, so days becomes 1.
        target.add(Calendar.DATE, -days);
        target.add(Calendar.DATE, -1);
        // Only the day of the month is compared, not the month or the year.
        if (today.get(Calendar.DATE) == target.get(Calendar.DATE)) {
            days ++;                                 // 整除舍去了不足一天的部分, 补上这一天
        }
        return days;
    }

    public static ArrayList<DateBean> padWeeks(List<DateBean> days) {
        // An empty list throws at this point, because the first and last elements are read with no
        // check.
        DateBean start = days.get(0);
        DateBean end = days.get(days.size() -1);
        List<DateBean> result = new ArrayList<>(days);
        // The number of blank beans in front equals the start weekday minus 1. A list starting on
        // Wednesday (4) gets 3 blanks, so the first day falls in the fourth column of a
        // Sunday-first week.
        for (int i = 0; i < start.getWeekday() - 1; i ++) {    // 一周的第一天是周日
            result.add(0, new DateBean());
        }
        // The end is padded to Saturday. A list ending on Friday (6) gets 1 blank, and one ending
        // on Saturday gets none, so with a Sunday start the length is a multiple of 7.
        for (int i = 0; i < 7 - end.getWeekday(); i ++) {
            result.add(new DateBean());
        }
        // The cast succeeds because result was created as an ArrayList.
        return (ArrayList<DateBean>) result;
    }


    private static DateBean toDateBean(Calendar c) {
        int day = c.get(Calendar.DAY_OF_MONTH);
        // Calendar months are 0-based, so 1 is added to store January as 1. Every reader of
        // DateBean months subtracts 1 again.
        int month = c.get(Calendar.MONTH) + 1;
        int year =  + c.get(Calendar.YEAR); // 年
        int weekday = c.get(Calendar.DAY_OF_WEEK);
        long timestamp = c.getTimeInMillis();
        return new DateBean(day, month, year, weekday, timestamp, true);
    }


    /**
     *
     * @param startCount 开始时间为今天+startCount
     * @param dayCount 结束时间为开始时间+dayCount
     */
    public static ArrayList<DateBean> buildDays(int startCount, int dayCount) {
        ArrayList<DateBean> days = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // The start is today moved by startCount days. For example, 0 and 30 give today and the
        // next 29 days, and a dayCount of zero or less gives an empty list.
        calendar.add(Calendar.DATE, startCount);
        for (int i = 0; i < dayCount; i ++) {
            days.add(toDateBean(calendar));
            calendar.add(Calendar.DATE, 1);
        }
        return days;
    }

    public static ArrayList<DateBean> buildDaysFrom(int year, int month, int startDate, int count, boolean available) {
        ArrayList<DateBean> days = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        // The month parameter is 1-based. Because Calendar is lenient by default, a startDate past
        // the month's end rolls into the next month.
        c.set(year, month - 1, startDate);
        for (int i = 0; i < count; i++) {
            DateBean d = toDateBean(c);
            d.setAvailable(available);
            days.add(d);
            c.add(Calendar.DATE, 1);
        }
        return days;
    }

    /**
     * 获取两个日期中间的日期(包含).
     * @param begin 起始时间
     * @param end 结束时间
     * @return ArrayList实现的日期范围, 含beginDay,endDay
     */
    public static ArrayList<DateBean> getDateRange(Date begin, Date end) {
        return getNamedDateRange(begin, end, "");
    }

    public static ArrayList<DateBean> getNamedDateRange(Date begin, Date end, String dateName) {
        ArrayList<DateBean> days = new ArrayList<>();

        Calendar calBegin = Calendar.getInstance();
        calBegin.setTime(begin);

        Calendar calEnd = Calendar.getInstance();
        calEnd.setTime(end);

        // compareTo compares full instants, so the begin's time of day is carried along. The end
        // day is included only when its time of day is not earlier than the begin's, and a begin
        // after the end yields an empty list.
        while (calBegin.compareTo(calEnd) <= 0) {
            DateBean d = toDateBean(calBegin);
            d.setDateName(dateName);
            days.add(d);
            calBegin.add(Calendar.DATE, 1);
        }

        return days;
    }

    /**
     * get days remaining of specified month after target day
     * @param target target day
     * @return days remaining of specified month after target day
     */
    public static ArrayList<DateBean> getRemainingDaysOfMonth(DateBean target) {
        int year = target.getYear();
        int month = target.getMonth();
        // Starts the day after the target and counts to the month's end. The 30th of a 31-day
        // month gives one day, the 31st, and the last day of a month gives an empty list. All
        // returned days are marked unavailable.
        int startDate = target.getDay() + 1;
        int endDay = getDaysInMonth(year, month);
        int count = endDay - target.getDay();
        return buildDaysFrom(year, month, startDate, count, false);
    }

    /**
     * get days before target day of specified month
     * @param target target day
     * @return days before target day of specified month
     */
    public static ArrayList<DateBean> getDaysBeforeInMonth(DateBean target) {
        int year = target.getYear();
        int month = target.getMonth();
        int startDate = 1;
        // Covers days 1 to target-1, so a target on the 5th gives days 1 to 4 and a target on the
        // 1st gives none. All returned days are unavailable.
        int endDate = target.getDay() - 1;
        int count = endDate - startDate + 1;
        return buildDaysFrom(year, month, startDate, count, false);
    }

    public static int getDaysInMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        // The day is pinned to 1 so the calendar resolves inside the requested month even when
        // today's date is past that month's last day, for example the 31st when asking about
        // February.
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static ArrayList<DateBean> buildPriceCalendar(Context context, List<PriceCalendarBean> calendars) {
        ArrayList<DateBean> days = new ArrayList<>();
        for (PriceCalendarBean calendar : calendars) {
            // The timestamps are parsed as seconds and scaled to milliseconds. A string that is
            // not numeric throws NumberFormatException out of this method.
            Date begin = new Date(Long.parseLong(calendar.getStartDateTimeStamp()) * 1000L);
            Date end = new Date(Long.parseLong(calendar.getEndDateTimeStamp()) * 1000L);

            Calendar calBegin = Calendar.getInstance();
            calBegin.setTime(begin);

            Calendar calEnd = Calendar.getInstance();
            calEnd.setTime(end);
            //填充日期及对应的标记信息
            while (calBegin.compareTo(calEnd) <= 0) {
                DateBean d = toDateBean(calBegin);
                double orig = calendar.getOrigPrice();
                double sale = calendar.getSalePrice();
                d.setExtraStatus(calendar.getStatus());
                d.setExtraStatusDesc(calendar.getStatusStr());
                d.setSalePrice(sale);
                d.setOrigPrice(orig);
                // Only status 0 makes a day selectable and gives it a price label. The label turns
                // red when the sale price is below the original price. Other statuses keep their
                // status text but stay unavailable.
                if (calendar.getStatus() == PriceCalendarBean.STATUS_NORMAL) {
                    d.setAvailable(true);
                    d.setLabel(context.getString(R.string.order_goods_price, DensityUtils.formatPrice(sale)));
                    if (sale < orig) {
                        d.setLabelColor(ContextCompat.getColor(context, R.color.bg_ticket_red));
                    }
                } else {
                    d.setAvailable(false);
                }
                d.setDateName(calendar.getDateName());
                // The ranges of all beans are appended in input order, with no sorting or removal
                // of duplicates, so overlapping ranges produce repeated days.
                days.add(d);
                calBegin.add(Calendar.DATE, 1);
            }
        }
        return days;
    }


    /**
     * parse CalendarBeans to day ranges
     * @param calendarBeans beans that contains begin time, end time and name
     * @return days of calendar
     */
    public static ArrayList<DateBean> parseCalendarBeans(List<CalendarBean> calendarBeans) {
        ArrayList<DateBean> dateBeans = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            for (CalendarBean calendarBean : calendarBeans) {
                Date begin = sdf.parse(calendarBean.getStartDate());
                Date end = sdf.parse(calendarBean.getEndDate());
                ArrayList<DateBean> days = getNamedDateRange(begin, end, calendarBean.getDateName());
                dateBeans.addAll(days);
            }
        } catch (Exception e) {
            // Any exception, whether a parse error or a null field, throws away the days collected
            // so far and returns 30 days starting today instead.
            dateBeans = buildDays(0, 30);
            e.printStackTrace();
        }
        return dateBeans;
    }

    public static ArrayList<DateBean> parseServiceTimeDates(ServiceTimeCalendarBean bean) {
        ArrayList<DateBean> days = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date begin = sdf.parse(bean.getStartDate());
            Date end = sdf.parse(bean.getEndDate());
            days = getDateRange(begin, end);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return days;
    }

    /**
     * 获取从2020-01-15起count天的DateBean
     */
    public static ArrayList<DateBean> buildDaysFromFixedStart(int count) {
        ArrayList<DateBean> days = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // The start is set to a fixed date, keeping the current time of day, and count days are
        // built forward from it.
        calendar.set(2020, 0, 15);
        calendar.add(Calendar.DATE, 0);
        for (int i = 0; i < count; i ++) {
            days.add(toDateBean(calendar));
            calendar.add(Calendar.DATE, 1);
        }
        return days;
    }

    public static DateBean today() {
        return toDateBean(Calendar.getInstance());
    }

    public static String getWeekdayName(int weekday) {
        // Index 0 passes this check and maps to the "error" placeholder, so only 1 to 7 give real
        // names.
        if (weekday >= WEEK_NAMES.length || weekday < 0) {
           return "error";
        } else {
            return WEEK_NAMES[weekday];
        }
    }

    public static boolean isToday(DateBean dateBean) {
        if (dateBean == null) return false;
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        // The bean's 1-based month is lowered by 1 to match Calendar's 0-based month.
        return day == dateBean.getDay() && month == dateBean.getMonth() - 1 && year == dateBean.getYear();
    }

    public static void printSampleDates(String[] args) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date begin = sdf.parse("2018-10-10");
            Date end = sdf.parse("2018-11-10");
            ArrayList<DateBean> dateBeans = CalendarUtils.getDateRange(begin, end);
            System.out.println(dateBeans);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public static int monthsFromNow(DateBean dateBean) {
        if (dateBean == null) return 0;
        DateBean now = today();
        int yearDiff = dateBean.getYear() - now.getYear();
        System.out.println(dateBean + "   " + now);
        int monthDiff = dateBean.getMonth() - now.getMonth();
        // The count is in whole calendar months, ignoring days. For a target in March of next year
        // while now is November, monthDiff is -8 and yearDiff is 1, giving 4.
        return monthDiff + 12 * yearDiff;
    }

    public static ArrayList<MonthBean> groupByMonth(List<DateBean> dateBeans) {
        // Groups consecutive runs with the same year and month. Unsorted input can therefore split
        // one month into several MonthBeans. For example, Jan 30, Feb 1, Jan 31 gives three
        // groups.
        ArrayList<MonthBean> months = new ArrayList<>();
        int currYear = 0;
        int currHoney = 0;

        MonthBean currMonthBean = null;

        for (DateBean dateBean : dateBeans) {
            if (!(dateBean.getYear() == currYear && dateBean.getMonth() == currHoney)) {
                if (currMonthBean != null) {
                    months.add(currMonthBean);
                }
                currYear = dateBean.getYear();
                currHoney = dateBean.getMonth();
                currMonthBean = new MonthBean(currYear, currHoney);
                currMonthBean.addDateBean(dateBean);
            } else {
                currYear = dateBean.getYear();
                currHoney = dateBean.getMonth();
                if (currMonthBean != null) {
                    currMonthBean.addDateBean(dateBean);
                }
            }
        }
        // The last group is still open when the loop ends, so it is added here. An empty input
        // returns an empty list.
        if (currMonthBean != null) {
            months.add(currMonthBean);
        }
        return months;
    }

}
