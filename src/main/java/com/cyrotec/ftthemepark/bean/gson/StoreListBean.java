/*
 * Holds a page of a park's restaurants: getResult() gives a list whose entries carry an int id and
 * the name, main picture and opening and closing times as text. The list is returned as stored,
 * not copied, and may be null when the reply has none.
 */
package com.cyrotec.ftthemepark.bean.gson;

import java.util.List;

/**
 * The older reply with a page of a park's restaurants.
 */
public class StoreListBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<DiningListBean> diningList;

        public List<DiningListBean> getDiningList() {
            return diningList;
        }

        public static class DiningListBean {
            private int id;
            private String diningName;
            private String mainPic;
            private String openTime;
            private String closeTime;

            public int getId() {
                return id;
            }

            public String getDiningName() {
                return diningName;
            }

            public String getMainPic() {
                return mainPic;
            }

            public String getOpenTime() {
                return openTime;
            }

            public String getCloseTime() {
                return closeTime;
            }
        }
    }
}
