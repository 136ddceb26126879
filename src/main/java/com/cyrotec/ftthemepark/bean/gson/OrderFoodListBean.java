/*
 * Holds a page of meal orders: success at the top, then result with a numeric code and the order
 * list. Each row carries the meal, restaurant and park names, a picture, the total money, two
 * times, a quantity, a status code and a code string. The rows have getters only;
 * OrderDetailsModel is the writable, parcelable form with matching fields, and its comment says
 * the lists map status to its type field.
 */
package com.cyrotec.ftthemepark.bean.gson;

import java.util.List;

/**
 * The older reply with a page of meal orders.
 */
public class OrderFoodListBean {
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
        private List<OrderListEntity> orderList;

        public int getResult() {
            return result;
        }

        public List<OrderListEntity> getOrderList() {
            return orderList;
        }

        public static class OrderListEntity {
            private String orderId;
            private String diningMealPicUrl;
            /**
             * The total is a double, so its shown form depends on formatting: String.valueOf(12.5)
             * gives "12.5", not "12.50".
             */
            private double assignedDiningOrderTotalMoney;
            private String bookingTime;
            private String assignedDiningOrderInputTime;
            /**
             * quantity and status are ints and read 0 when the reply leaves them out, so a missing
             * status cannot be told from a status of 0.
             */
            private int quantity;
            private int status;
            private String assignedDiningOrderQRCode;
            private String assignedDiningMealMealName;
            private String assignedDiningStoreDiningName;
            private String assignedDiningStoreAssignedParkParkName;

            public String getOrderId() {
                return orderId;
            }

            public String getDiningMealPicUrl() {
                return diningMealPicUrl;
            }

            public double getAssignedDiningOrderTotalMoney() {
                return assignedDiningOrderTotalMoney;
            }

            public String getBookingTime() {
                return bookingTime;
            }

            public String getAssignedDiningOrderInputTime() {
                return assignedDiningOrderInputTime;
            }

            public int getQuantity() {
                return quantity;
            }

            public int getStatus() {
                return status;
            }

            public String getAssignedDiningOrderQRCode() {
                return assignedDiningOrderQRCode;
            }

            public String getAssignedDiningMealMealName() {
                return assignedDiningMealMealName;
            }

            public String getAssignedDiningStoreDiningName() {
                return assignedDiningStoreDiningName;
            }

            public String getAssignedDiningStoreAssignedParkParkName() {
                return assignedDiningStoreAssignedParkParkName;
            }
        }
    }
}
