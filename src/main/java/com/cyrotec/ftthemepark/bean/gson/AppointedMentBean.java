/*
 * Mirrors the reply in three levels: the outer success flag and result, a ResultEntity with a
 * result code, bookingCount and the booking list, and for each booking its id, project name, time
 * text and status code. Only bookingStatus has a setter, so it is the single value that can change
 * after parsing. Nested objects and the list stay null when the reply leaves them out.
 */
package com.cyrotec.ftthemepark.bean.gson;

import java.util.List;

/**
 * The older server reply with the visitor's project bookings; bookingStatus 0 is booked, 2 used, 3 cancelled.
 */
public class AppointedMentBean {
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
        private int bookingCount;
        private List<ItemBookingListEntity> itemBookingList;

        public int getResult() {
            return result;
        }

        public int getBookingCount() {
            return bookingCount;
        }

        public List<ItemBookingListEntity> getItemBookingList() {
            return itemBookingList;
        }

        public static class ItemBookingListEntity {
            private long id;
            private String assignedItemItemName;
            private String bookingTime;
            private int bookingStatus;

            public long getId() {
                return id;
            }

            public String getAssignedItemItemName() {
                return assignedItemItemName;
            }

            public String getBookingTime() {
                return bookingTime;
            }

            public int getBookingStatus() {
                return bookingStatus;
            }

            /**
             * Takes any int; the status codes listed in the class comment are not checked.
             */
            public void setBookingStatus(int bookingStatus) {
                this.bookingStatus = bookingStatus;
            }
        }
    }
}
