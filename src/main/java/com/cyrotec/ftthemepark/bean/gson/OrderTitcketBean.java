/*
 * Holds a page of ticket orders: success, then result with a code and the list of rows. Each row
 * holds the order and group names, the park name, a picture, an amount, the planned date of entry
 * as text, the ticket count, a status code and a code string in qrCode.
 */
package com.cyrotec.ftthemepark.bean.gson;

import java.util.List;

/**
 * The older reply with a page of ticket orders.
 */
public class OrderTitcketBean {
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
            private String id;
            private String picUrl;
            private double amount;
            /**
             * planInParkDate stays text as received; sorting rows by it gives date order only when
             * every value uses one fixed-width format, so ordering by date needs parsing.
             */
            private String planInParkDate;
            private int ticketQty;
            private int status;
            private String orderName;
            private String groupName;
            private String qrCode;
            private String assignedParkParkName;

            public String getId() {
                return id;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public double getAmount() {
                return amount;
            }

            public String getPlanInParkDate() {
                return planInParkDate;
            }

            public int getTicketQty() {
                return ticketQty;
            }

            public int getStatus() {
                return status;
            }

            public String getOrderName() {
                return orderName;
            }

            public String getGroupName() {
                return groupName;
            }

            public String getQrCode() {
                return qrCode;
            }

            public String getAssignedParkParkName() {
                return assignedParkParkName;
            }
        }
    }
}
