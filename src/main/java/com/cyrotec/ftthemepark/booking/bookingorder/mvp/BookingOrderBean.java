/*
 * Mutable holder for one booking order as handed to BookingOrderContract's showOrder: order id and
 * category, booking time kept as text, party size, amount and an unpaid-order flag, each read and
 * written through plain getters and setters with no checks.
 */
package com.cyrotec.ftthemepark.booking.bookingorder.mvp;

public class BookingOrderBean {

    private String orderId;
    private int orderCategory;
    /**
     * Kept as a string; nothing here parses or checks its format.
     */
    private String bookingTimeStr;
    private int person;
    /**
     * Stored as a double; when never set it reads 0.0.
     */
    private double amount;

    /**
     * 是否存在未支付订单
     */
    private boolean existsUnPaidOrder;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public boolean isExistsUnPaidOrder() {
        return existsUnPaidOrder;
    }

    public void setExistsUnPaidOrder(boolean existsUnPaidOrder) {
        this.existsUnPaidOrder = existsUnPaidOrder;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderCategory() {
        return orderCategory;
    }

    public void setOrderCategory(int orderCategory) {
        this.orderCategory = orderCategory;
    }

    public String getBookingTimeStr() {
        return bookingTimeStr;
    }

    public void setBookingTimeStr(String bookingTimeStr) {
        this.bookingTimeStr = bookingTimeStr;
    }

    public int getPerson() {
        return person;
    }

    public void setPerson(int person) {
        this.person = person;
    }
}
