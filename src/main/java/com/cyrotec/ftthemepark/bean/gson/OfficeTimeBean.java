/*
 * Holds the park's opening hours: getResult() gives a list whose entries each carry four strings,
 * for weekdays, weekends, holidays and night. Each value is text as the reply gave it and null
 * when absent; the list itself may be null and is returned as stored rather than copied.
 */
package com.cyrotec.ftthemepark.bean.gson;

import java.util.List;

/**
 * The older reply with the park's opening hours.
 */
public class OfficeTimeBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ServiceTimeListBean> serviceTimeList;

        public List<ServiceTimeListBean> getServiceTimeList() {
            return serviceTimeList;
        }

        public static class ServiceTimeListBean {
            private String weekday;
            private String weekend;
            private String holiday;
            private String night;

            public String getWeekday() {
                return weekday;
            }

            public String getWeekend() {
                return weekend;
            }

            public String getHoliday() {
                return holiday;
            }

            public String getNight() {
                return night;
            }
        }
    }
}
