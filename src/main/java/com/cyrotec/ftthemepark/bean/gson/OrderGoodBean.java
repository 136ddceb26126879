/*
 * Holds a page of goods orders in the same two-level shape as the meal and ticket order lists:
 * success, then result with a code and the list of rows. Each row names the goods, its kind, the
 * pick-up point and that point's time, and holds a picture, an amount, a quantity, a status code
 * and a message.
 */
package com.cyrotec.ftthemepark.bean.gson;

import java.util.List;

/**
 * The older reply with a page of goods orders.
 */
public class OrderGoodBean {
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
            /**
             * id is a String here, unlike the int ids of the kinds and pick-up points in
             * GoodsDetailBean, so the two cannot be compared without conversion.
             */
            private String id;
            private String picUrl;
            private double amount;
            private String assignedDispatchSpaceDispatchTime;
            private String inputTime;
            private int goodsQty;
            private int status;
            private String goodsDisplayName;
            private String typeName;
            /**
             * msg is per-row text kept apart from the status code, and is null when the reply
             * gives none.
             */
            private String msg;
            private String assignedDispatchSpaceSpaceName;

            public String getId() {
                return id;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public double getAmount() {
                return amount;
            }

            public String getAssignedDispatchSpaceDispatchTime() {
                return assignedDispatchSpaceDispatchTime;
            }

            public String getInputTime() {
                return inputTime;
            }

            public int getGoodsQty() {
                return goodsQty;
            }

            public int getStatus() {
                return status;
            }

            public String getGoodsDisplayName() {
                return goodsDisplayName;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getMsg() {
                return msg;
            }

            public String getAssignedDispatchSpaceSpaceName() {
                return assignedDispatchSpaceSpaceName;
            }
        }
    }
}
