/*
 * Holds one project's details: success, then result with a code, the project's text fields,
 * booking data and a list of ReviewListEntity comments. itemPics and bookingTime pack several
 * values into one string, so a caller splits them before use. canBooking reads false and
 * maxBookingNum 0 when the reply leaves them out.
 */
package com.cyrotec.ftthemepark.bean.gson;

import java.util.List;

/**
 * The older server reply with one project: its pictures ("|"-separated), booking slots ("|"-separated) and comments.
 */
public class ProjectDetail {
    private boolean success;
    private ResultEntity result;

    public boolean isSuccess() {
        return success;
    }

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        private int result;
        /**
         * Splitting with String.split needs the pattern "\\|", because split takes a regular
         * expression and a bare "|" matches the empty string, cutting after every character; with
         * "\\|", "a.jpg|b.jpg" gives two parts.
         */
        private String itemPics;
        private List<ReviewListEntity> reviewList;
        private String bookingTips;
        private String crowd;
        private String itemRequire;
        private String itemIntro;
        private String bookingTime;
        private boolean canBooking;
        private int maxBookingNum;
        private String showTime;
        private String openTime;
        private String closeTime;
        private double latitude;
        private double longitude;

        public int getResult() {
            return result;
        }

        public String getItemPics() {
            return itemPics;
        }

        public List<ReviewListEntity> getReviewList() {
            return reviewList;
        }

        public String getBookingTips() {
            return bookingTips;
        }

        public String getCrowd() {
            return crowd;
        }

        public String getItemRequire() {
            return itemRequire;
        }

        public String getItemIntro() {
            return itemIntro;
        }

        public String getBookingTime() {
            return bookingTime;
        }

        public boolean isCanBooking() {
            return canBooking;
        }

        public int getMaxBookingNum() {
            return maxBookingNum;
        }

        public String getShowTime() {
            return showTime;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
