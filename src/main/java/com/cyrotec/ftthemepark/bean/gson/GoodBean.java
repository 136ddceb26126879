/*
 * Reply holder: ResultEntity carries a numeric result code, a message and an OrderInfoEntity with
 * the pick-up point's name, a sale information url and the point's latitude and longitude. Nested
 * objects stay null when missing from the reply, and the coordinates default to 0.0 when absent.
 */
package com.cyrotec.ftthemepark.bean.gson;

/**
 * The older reply with one goods order and its pick-up point.
 */
public class GoodBean {
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        private int result;
        private String message;
        private OrderInfoEntity orderInfo;

        public int getResult() {
            return result;
        }

        public String getMessage() {
            return message;
        }

        public OrderInfoEntity getOrderInfo() {
            return orderInfo;
        }

        public static class OrderInfoEntity {
            private String assignedDispatchSpaceSpaceName;
            private String saleInfoUrl;
            private double latitude;
            private double longitude;

            public String getAssignedDispatchSpaceSpaceName() {
                return assignedDispatchSpaceSpaceName;
            }

            public String getSaleInfoUrl() {
                return saleInfoUrl;
            }

            public double getLatitude() {
                return latitude;
            }

            public double getLongitude() {
                return longitude;
            }
        }
    }
}
