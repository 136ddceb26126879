/*
 * Holds the changeOrder result as typed by RideScheduleApi: the order's id, name and planned date
 * string, reminder text, a maximum booking-day count, two lists of ParkCloseTimeBean, the ticket
 * entries and a date label. It is a plain mutable holder with matching getters and setters and no
 * checks, so object fields stay null and appTicketMaxBuyDay stays 0 until set.
 * RideSchedulePresenterImpl never reads it, because its success handler ignores the payload.
 */
package com.cyrotec.ftthemepark.ridesrescheduling.mvp;

import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;
import com.cyrotec.ftthemepark.ticket.mvp.ParkCloseTimeBean;

import java.util.List;

public class ChangeDetailBean {

    private String orderId;
    private String planInParkDateStr;
    private String reminder;
    private String reminderContent;
    private String orderName;
    private int appTicketMaxBuyDay;
    /**
     * canChangeTimeList and parkCloseTimeList share the element type ParkCloseTimeBean. The
     * getters return the stored list itself, so a caller's changes are seen by everyone else
     * holding this bean.
     */
    private List<ParkCloseTimeBean> canChangeTimeList;
    private List<ParkCloseTimeBean> parkCloseTimeList;
    /**
     * Holds entries of TicketDetailBean.TickteListEntity, and the getter and setter keep that
     * spelling.
     */
    private List<TicketDetailBean.TickteListEntity> tickteList;
    private String dateLabel;

    public int getAppTicketMaxBuyDay() {
        return appTicketMaxBuyDay;
    }

    public List<ParkCloseTimeBean> getCanChangeTimeList() {
        return canChangeTimeList;
    }

    public String getDateLabel() {
        return dateLabel;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderName() {
        return orderName;
    }

    public List<ParkCloseTimeBean> getParkCloseTimeList() {
        return parkCloseTimeList;
    }

    public String getPlanInParkDateStr() {
        return planInParkDateStr;
    }

    public String getReminder() {
        return reminder;
    }

    public String getReminderContent() {
        return reminderContent;
    }

    public List<TicketDetailBean.TickteListEntity> getTickteList() {
        return tickteList;
    }

    public void setAppTicketMaxBuyDay(int appTicketMaxBuyDay) {
        this.appTicketMaxBuyDay = appTicketMaxBuyDay;
    }

    public void setCanChangeTimeList(List<ParkCloseTimeBean> canChangeTimeList) {
        this.canChangeTimeList = canChangeTimeList;
    }

    public void setDateLabel(String dateLabel) {
        this.dateLabel = dateLabel;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setParkCloseTimeList(List<ParkCloseTimeBean> parkCloseTimeList) {
        this.parkCloseTimeList = parkCloseTimeList;
    }

    public void setPlanInParkDateStr(String planInParkDateStr) {
        this.planInParkDateStr = planInParkDateStr;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public void setReminderContent(String reminderContent) {
        this.reminderContent = reminderContent;
    }

    public void setTickteList(List<TicketDetailBean.TickteListEntity> tickteList) {
        this.tickteList = tickteList;
    }

    /**
     * Pairs a start time and an end time as long values; the lists in the enclosing bean are typed
     * with ParkCloseTimeBean, not with this class.
     */
    public static class CanChangeTimeListEntity {

        private long endTime;
        private long startTime;

        public long getEndTime() {
            return endTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }
    }

}
