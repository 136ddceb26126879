/*
 * Holds a hotel order request as public mutable fields with no logic; the int fields read as 0
 * until a caller sets them.
 */
package com.cyrotec.ftthemepark.hotel.submit.mvp;

public class HotelOrderPostBean {

    public String couponId;
    public int hotelId;
    public String idCardNo;
    public int idCardType;
    public String inTime;
    public String orderLeaveDate;
    public String orderPlanDate;
    public String outTime;
    public String phoneAreaCode;
    public String phoneNumber;
    public String remark;
    public int roomInfoId;
    public int roomNumber;
    public String roomPriceCode;
    public String trueName;

}
