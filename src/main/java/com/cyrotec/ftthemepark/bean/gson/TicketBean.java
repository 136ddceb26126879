/*
 * Holds one ticket-order reply as nested read-only objects. The reply wraps a status code, a
 * message and an order detail, and the detail carries the visit data, the QR code and lists of
 * pids and ticket lines. No type here has setters, so the private fields are filled only by
 * reflection, as a JSON mapper like Gson does.
 */
package com.cyrotec.ftthemepark.bean.gson;

import java.util.List;

/**
 * The older reply with one ticket order.
 */
public class TicketBean {
    /**
     * Stays null when the reply carries no result object, so callers must check it before going
     * deeper.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        /**
         * Same name as the outer field but a different thing, the status number inside the
         * wrapper; it is 0 if the reply leaves it out.
         */
        private int result;
        private String message;
        /**
         * Null when the reply has a status but no order, for example on a failed lookup, so check
         * it before reading the order detail.
         */
        private OrderDetailEntity orderDetail;

        public int getResult() {
            return result;
        }

        public String getMessage() {
            return message;
        }

        public OrderDetailEntity getOrderDetail() {
            return orderDetail;
        }

        public static class OrderDetailEntity {
            private double amount;
            private String planInParkDate;
            private String phone;
            private String qrCode;
            private String inputTime;
            /**
             * Both lists are null, not empty, when the reply omits them, so loops over them need a
             * null check first.
             */
            private List<PidListEntity> pidList;
            private List<TickteListEntity> tickteList;

            public double getAmount() {
                return amount;
            }

            public String getPlanInParkDate() {
                return planInParkDate;
            }

            public String getPhone() {
                return phone;
            }

            public String getQrCode() {
                return qrCode;
            }

            public String getInputTime() {
                return inputTime;
            }

            public List<PidListEntity> getPidList() {
                return pidList;
            }

            public List<TickteListEntity> getTickteList() {
                return tickteList;
            }

            /**
             * Wraps one pid string per list entry, not a bare string list, so each element must be
             * unwrapped with getPid.
             */
            public static class PidListEntity {
                private String pid;

                public String getPid() {
                    return pid;
                }
            }

            public static class TickteListEntity {
                private String ticketTypeName;
                private int persons;
                /**
                 * The amount of one ticket line, kept apart from the order-level amount; nothing
                 * here checks that the lines add up to that total.
                 */
                private double amount;

                public String getTicketTypeName() {
                    return ticketTypeName;
                }

                public int getPersons() {
                    return persons;
                }

                public double getAmount() {
                    return amount;
                }
            }
        }
    }
}
