/*
 * Holds one restaurant as received: getResult() gives its int shopID, name, pictures joined by
 * "|", hours, address, introduction, a canBooking flag and diningAdvance text. canBooking reads
 * false and shopID 0 when the reply leaves them out, so a missing value looks the same as booking
 * being off or an id of 0.
 */
package com.cyrotec.ftthemepark.bean.gson;

/**
 * The older reply with one restaurant; diningPics is "|"-separated.
 */
public class StoreInfoBean {
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        private int shopID;
        private String diningName;
        private String diningPics;
        private String openTime;
        private String closeTime;
        private String address;
        private String diningIntro;
        private boolean canBooking;
        private String diningAdvance;

        public int getShopID() {
            return shopID;
        }

        public String getDiningName() {
            return diningName;
        }

        public String getDiningPics() {
            return diningPics;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public String getAddress() {
            return address;
        }

        public String getDiningIntro() {
            return diningIntro;
        }

        public boolean isCanBooking() {
            return canBooking;
        }

        public String getDiningAdvance() {
            return diningAdvance;
        }
    }
}
