/*
 * Groups the days of one year and month for a single calendar row, and works out the month's
 * length when built.
 */
package com.cyrotec.ftthemepark.calendar.bean;

import com.cyrotec.ftthemepark.calendar.util.CalendarUtils;

import java.util.ArrayList;
import java.util.List;

public class MonthBean {
    private int year;
    private int month;
    /**
     * Computed once in the constructor; setYear and setMonth do not update it.
     */
    private int maxDay;
    private List<DateBean> dateBeans;

    public MonthBean(int year, int month) {
        this(year, month, null);
    }

    public MonthBean(int year, int month, List<DateBean> dateBeans) {
        this.year = year;
        this.month = month;
        this.maxDay = CalendarUtils.getDaysInMonth(year, month);
        if(dateBeans != null){
            // The given list is kept as it is, so later changes to that list show up here.
            this.dateBeans = dateBeans;
        }else{
            this.dateBeans = new ArrayList<>();
        }
    }

    public void addDateBean(DateBean dateBean){
        // The list can only be null after setDateBeans(null); adds are then dropped.
        if(this.dateBeans != null){
            dateBeans.add(dateBean);
        }
    }

    public List<DateBean> getDateBeans() {
        return dateBeans;
    }

    public void setDateBeans(List<DateBean> dateBeans) {
        this.dateBeans = dateBeans;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public String getMonthString(){
        // The month is not padded: year 2024 and month 5 give "2024年5月".
        return year+"年"+month+"月";
    }

    public int getMaxDay() {
        return maxDay;
    }

    public void setMaxDay(int maxDay) {
        this.maxDay = maxDay;
    }

    @Override
    public String toString() {
        return "MonthBean{" +
                "year=" + year +
                ", month=" + month +
                ", maxDay=" + maxDay +
                ", dateBeans=" + dateBeans +
                '}';
    }
}
