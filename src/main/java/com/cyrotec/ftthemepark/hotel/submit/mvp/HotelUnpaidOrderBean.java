/*
 * Describes an existing unpaid hotel order returned by the pending-order check: hotel, room, stay
 * dates, order id and total. It is a plain holder with getters and setters and no checks, and it
 * stores dates as strings.
 */
package com.cyrotec.ftthemepark.hotel.submit.mvp;

public class HotelUnpaidOrderBean {

    private int hotelId;
    private String hotelName;
    private String leaveDate;
    /**
     * The id is a String, the same type the presenter's cancelOrder takes.
     */
    private String orderId;
    private String planDate;
    private int roomInfoId;
    private String roomName;
    /**
     * The total is a double and reads as 0.0 when unset.
     */
    private double totalAmount;

    public int getHotelId() {
        return hotelId;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getLeaveDate() {
        return leaveDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPlanDate() {
        return planDate;
    }

    public int getRoomInfoId() {
        return roomInfoId;
    }

    public String getRoomName() {
        return roomName;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public void setLeaveDate(String leaveDate) {
        this.leaveDate = leaveDate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public void setRoomInfoId(int roomInfoId) {
        this.roomInfoId = roomInfoId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

}
