/*
 * Holds one calendar query result, with a start date and an end date kept as strings and a list of
 * per-park entries. Each entry pairs a park id with that park's closed dates as strings.
 * ServiceTimePresenter.loadCalendar casts its response to this type and passes it to the view.
 */
package com.cyrotec.ftthemepark.servicetime.mvp;

import java.util.List;

public class ServiceTimeCalendarBean {

    private String startDate;
    private String endDate;
    private List<ServiceTimeCloseTimeEntity> queryServiceTimeDetailList;

    public String getEndDate() {
        return endDate;
    }

    public List<ServiceTimeCloseTimeEntity> getQueryServiceTimeDetailList() {
        return queryServiceTimeDetailList;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setQueryServiceTimeDetailList(List<ServiceTimeCloseTimeEntity> queryServiceTimeDetailList) {
        this.queryServiceTimeDetailList = queryServiceTimeDetailList;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public String toString() {
        return "ServiceTimeCalendarBean{" +
                "startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                '}';
    }

    /**
     * One per-park row of the calendar. The park id is paired with the list of date strings on
     * which that park is closed.
     */
    public static class ServiceTimeCloseTimeEntity {

        private int parkId;
        private List<String> closeDate;

        public List<String> getCloseDate() {
            return closeDate;
        }

        public int getParkId() {
            return parkId;
        }

        public void setCloseDate(List<String> closeDate) {
            this.closeDate = closeDate;
        }

        public void setParkId(int parkId) {
            this.parkId = parkId;
        }
    }
}
