/*
 * Static helpers that turn Calendar or Date values into DateBean days and build lists of them.
 * Each list builder steps a Calendar forward one day at a time and converts every step through
 * toDateBean(Calendar), so each bean carries a 1-based month, Calendar's 1 to 7 weekday and the
 * stepped instant. groupByMonth splits such a flat list into MonthBeans, and padToFullWeeks adds
 * blank beans so a month's days fill whole Sunday-first weeks. buildPriceDates and getServiceDates
 * feed server ranges into the same day stepping, and buildPriceDates also sets prices, labels and
 * availability per day. Calls share no state.
 */
package com.cyrotec.ftthemepark.calendar.dates;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.cyrotec.ftthemepark.R;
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

public class DateUtils {
    private static final String TAG = "a";
    /**
     * Index 0 is filler so Calendar.DAY_OF_WEEK values 1 (Sunday) to 7 (Saturday) index the names
     * directly.
     */
    public static final String[] WEEKDAY_NAMES = {"error", "日", "一", "二", "三", "四", "五", "六"};

    /**
     * Both ends are included when begin and end share a time of day, as with dates parsed from
     * "yyyy-MM-dd"; if begin is after end the list is empty.
     */
    public static ArrayList<DateBean> getDatesBetween(Date begin, Date end) {
        ArrayList<DateBean> dates = new ArrayList<>();
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(begin);

        Calendar endCal = Calendar.getInstance();
        endCal.setTime(end);
        while (startCal.compareTo(endCal) <= 0) {
            dates.add(toDateBean(startCal));
            startCal.add(Calendar.DATE, 1);
        }
        return dates;
    }

    /**
     * The month is 1-based. For month 2, the result is 28 or 29 depending on the year.
     */
    public static int getDaysInMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        // Pinning the day to 1 keeps a current day such as 31 from pushing the computed date into
        // the following month.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Returns the days of the same month before the given day, all marked unavailable; for day 1
     * the count is 0, so the list is empty.
     */
    public static ArrayList<DateBean> getDatesBeforeDay(DateBean day) {
        int year = day.getYear();
        int month = day.getMonth();
        int lastDay = day.getDay();

        return createDateBeans(year, month, 1, lastDay - 1, false);
    }

    public static boolean isToday(DateBean targetDay) {
        if (targetDay == null) {
            return false;
        }

        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);

        // Calendar.MONTH is 0-based while the bean's month is 1-based, hence the minus one.
        return (day == targetDay.getDay() &&
                month == (targetDay.getMonth() - 1) &&
                year == targetDay.getYear());
    }

    /**
     * Only year and month count, not the day: month 2 of next year against month 11 now gives (2 -
     * 11) + 1 * 12 = 3.
     */
    public static int getMonthsFromToday(DateBean monthBean) {
        if (monthBean == null) {
            return 0;
        }

        DateBean now = getToday();
        int yearDelta = monthBean.getYear() - now.getYear();
        System.out.println(monthBean + "   " + now);
        return (monthBean.getMonth() - now.getMonth()) + yearDelta * 12;
    }

    /**
     * Day 28 of a 30-day month starts at 29 with total 2, giving days 29 and 30, all unavailable;
     * the last day of a month gives an empty list.
     */
    public static ArrayList<DateBean> getDatesAfterDay(DateBean day) {
        int year = day.getYear();
        int month = day.getMonth();
        int lastDay = day.getDay();
        int total = getDaysInMonth(year, month);

        return createDateBeans(year, month, lastDay + 1, total - lastDay, false);
    }

    public static DateBean toDateBean(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return toDateBean(calendar);
    }

    /**
     * The input must already be in date order, since only a change from the previous day's year or
     * month starts a new MonthBean. Months from toDateBean are never 0, so the first day always
     * opens a bean, and an empty input gives an empty list.
     */
    public static ArrayList<MonthBean> groupByMonth(List<DateBean> dates) {
        ArrayList<MonthBean> result = new ArrayList<>();
        MonthBean monthBean = null;
        int lastYear = 0;
        int lastMonth = 0;

        for (DateBean day : dates) {
            if (day.getYear() != lastYear || day.getMonth() != lastMonth) {
                lastYear = day.getYear();
                lastMonth = day.getMonth();

                if (monthBean != null) {
                    result.add(monthBean);
                }

                monthBean = new MonthBean(lastYear, lastMonth);
                monthBean.addDateBean(day);
            } else {
                lastYear = day.getYear();
                lastMonth = day.getMonth();

                if (monthBean != null) {
                    monthBean.addDateBean(day);
                }
            }
        }

        if (monthBean != null) {
            result.add(monthBean);
        }

        return result;
    }

    /**
     * A startIndex of 0 begins today and negative values begin in the past. Each bean keeps the
     * current time of day.
     */
    public static ArrayList<DateBean> getDatesFromToday(int startIndex, int count) {
        ArrayList<DateBean> dates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, startIndex);
        for (int i = 0; i < count; i++) {
            dates.add(toDateBean(calendar));
            calendar.add(Calendar.DATE, 1);
        }

        return dates;
    }

    /**
     * Any value outside 0 to 7, or 0 itself, yields "error".
     */
    public static String getWeekdayName(int weekday) {
        if (weekday < WEEKDAY_NAMES.length && weekday >= 0) {
            return WEEKDAY_NAMES[weekday];
        }
        return "error";
    }

    public static ArrayList<DateBean> createDateBeans(int year, int month, int startDay, int total, boolean available) {
        ArrayList<DateBean> dates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // The Calendar keeps the current time of day, and its lenient default rolls a startDay
        // past the month's end into the next month. A total of zero or less gives an empty list.
        calendar.set(year, month - 1, startDay);
        for (int i = 0; i < total; i++) {
            DateBean day = toDateBean(calendar);
            day.setAvailable(available);
            dates.add(day);
            calendar.add(Calendar.DATE, 1);
        }

        return dates;
    }

    /**
     * The bean holds the current instant, including the time of day.
     */
    public static DateBean getToday() {
        return toDateBean(Calendar.getInstance());
    }

    /**
     * Month becomes 1-based; weekday stays Calendar's 1 (Sunday) to 7 (Saturday). The bean keeps
     * the calendar's instant and starts available, as CalendarUtils builds its days.
     */
    public static DateBean toDateBean(Calendar calendar) {
        int day, month, year, weekday;
        day = calendar.get(Calendar.DATE);
        month = calendar.get(Calendar.MONTH) + 1;
        year = calendar.get(Calendar.YEAR);
        weekday = calendar.get(Calendar.DAY_OF_WEEK);
        return new DateBean(day, month, year, weekday, calendar.getTimeInMillis(), true);
    }

    public static void main(String[] args) {
        try {
            SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd");
            ArrayList<DateBean> test = getDatesBetween(simpleDate.parse("2018-10-10"),
                    simpleDate.parse("2018-11-10"));
            System.out.println(test);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public static int getDaysFromToday(DateBean dateBean) {
        if (dateBean == null) {
            return 0;
        }

        Calendar today = Calendar.getInstance();
        Calendar dateCal = Calendar.getInstance();
        // dateCal keeps the current time of day, so the gap is close to a whole number of days,
        // and it is rounded to the nearest one.
        dateCal.set(dateBean.getYear(), dateBean.getMonth() - 1, dateBean.getDay());
        long todayMs = today.getTime().getTime();
        long targetMs = dateCal.getTime().getTime();
        // 86400000 is the number of milliseconds in a day. A target three days ahead gives
        // 259200000 ms, which is 3 days, and a daylight-saving shift of one hour still rounds to
        // 3.
        int days = (int) Math.round((targetMs - todayMs) / 86400000.0);

        //设置同一天
        dateCal.add(Calendar.DATE, -days);

        //设置前一天
        dateCal.add(Calendar.DATE, -1);

        //比较、需要加1
        if (today.get(Calendar.DATE) == dateCal.get(Calendar.DATE)) {
            // Raised when the count is one short, i.e. stepping back days then 1 day lands on
            // today. Only the day of month is compared.
            days++;
        }
        return days;
    }

    /**
     * 补齐首尾的整周
     */
    public static ArrayList<DateBean> padToFullWeeks(List<DateBean> monthDays) {
        // The list must be non-empty, or get(0) throws IndexOutOfBoundsException; its first and
        // last beans need weekdays from 1 to 7.
        DateBean firstDay = monthDays.get(0);
        DateBean lastDay = monthDays.get(monthDays.size() - 1);
        ArrayList<DateBean> fullDays = new ArrayList<>(monthDays);
        // A first day on weekday 4 (Wednesday) inserts 3 blank beans before it.
        int firstWeekday = firstDay.getWeekday() - 1;
        for (int i = 0; i < firstWeekday; i++) {
            DateBean dateBean = new DateBean();
            fullDays.add(0, dateBean);
        }

        // A last day on weekday 5 (Thursday) appends 2 blank beans, so the week ends on Saturday.
        int lastWeekday = 7 - lastDay.getWeekday();
        for (int i = 0; i < lastWeekday; i++) {
            DateBean dateBean = new DateBean();
            fullDays.add(dateBean);
        }
        return fullDays;
    }

    /**
     * 构造出票价售卖的日历
     */
    public static ArrayList<DateBean> buildPriceDates(Context context,List<PriceCalendarBean> priceBeans) {
        ArrayList<DateBean> dates = new ArrayList<>();

        // Ranges are appended in order and not merged, so overlapping ranges produce duplicate
        // days.
        for (PriceCalendarBean priceBean : priceBeans) {
            // The timestamps are strings of seconds, multiplied by 1000 to get milliseconds; a
            // non-numeric string makes Long.parseLong throw NumberFormatException.
            Date begin = new Date(Long.parseLong(priceBean.getStartDateTimeStamp()) * 1000);
            Date end = new Date(Long.parseLong(priceBean.getEndDateTimeStamp()) * 1000);
            Calendar startCal = Calendar.getInstance();
            startCal.setTime(begin);

            Calendar endCal = Calendar.getInstance();
            endCal.setTime(end);
            while (startCal.compareTo(endCal) <= 0) {
                DateBean dayBean = toDateBean(startCal);
                double origPrice = priceBean.getOrigPrice();
                double salePrice = priceBean.getSalePrice();
                dayBean.setSalePrice(salePrice);
                dayBean.setOrigPrice(origPrice);
                if (priceBean.getStatus() == PriceCalendarBean.STATUS_NORMAL) {
                    dayBean.setAvailable(true);
                    dayBean.setLabel(context.getString(R.string.order_goods_price,
                            DensityUtils.formatPrice(salePrice)));
                    // The red colour marks a discount and is set only when the sale price is below
                    // the original price.
                    if (salePrice < origPrice) {
                        dayBean.setLabelColor(
                                ContextCompat.getColor(context, R.color.bg_ticket_red));
                    }
                } else {
                    // Unavailable days still keep their prices and date name and get no label.
                    dayBean.setAvailable(false);
                }
                dayBean.setDateName(priceBean.getDateName());
                dates.add(dayBean);
                startCal.add(Calendar.DATE, 1);
            }
        }

        return dates;
    }

    @SuppressLint("SimpleDateFormat")
    public static ArrayList<DateBean> getServiceDates(ServiceTimeCalendarBean serviceTimeCalendarBean) {

        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Both strings must match "yyyy-MM-dd", and the range includes both ends. If either
            // string fails to parse, the stack trace is printed and an empty list is returned.
            return getDatesBetween(simpleDate.parse(serviceTimeCalendarBean.getStartDate()),
                    simpleDate.parse(serviceTimeCalendarBean.getEndDate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

}
