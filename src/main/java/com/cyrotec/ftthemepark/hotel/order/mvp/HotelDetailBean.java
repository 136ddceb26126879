/*
 * Holds the details of one hotel order as plain fields with matching getters and setters, and
 * turns the numeric ID document type into a display label. HotelOrderPresenterImpl.loadHotelDetail
 * casts its request result to this type and passes it to the view through showHotelDetail. No
 * setter validates or derives anything, so numeric fields read 0 and object fields read null until
 * they are set. Per-date room prices sit in RoomListEntity items under roomList, while
 * discountList reuses the nested entity type of TicketDetailBean.
 */
package com.cyrotec.ftthemepark.hotel.order.mvp;

import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;

import java.util.List;

public class HotelDetailBean {

    private String address;
    private String checkInNeedUrl;
    private String checkInPolicy;
    /**
     * Times and dates such as creationTime, inTime, outTime, payTime, planDate, leaveDate and
     * refundTime are kept as raw strings; nothing here parses them or checks their order, so
     * formatting and comparison are left to whoever reads them.
     */
    private String creationTime;
    private int days;
    /**
     * discountAmount, payAmount, refundAmount and totalAmount are independent doubles; no setter
     * keeps, for example, payAmount equal to totalAmount minus discountAmount, so any such
     * relation holds only if the source data provides it.
     */
    private double discountAmount;
    /**
     * Elements are of TicketDetailBean.DiscountListEntity, so a change to that nested type also
     * changes the shape of this field.
     */
    private List<TicketDetailBean.DiscountListEntity> discountList;
    private String discountTitle;
    private int hotelId;
    private String hotelMobile;
    private String hotelName;
    private String idCardNo;
    /**
     * Only 1, 2 and 3 have their own label in getIdCardTypeName; 0, which is the value when it was
     * never set, and any other number fall through to the default label.
     */
    private int idCardType;
    private String inTime;
    /**
     * Latitude and longitude default to 0.0 when unset, and nothing here marks them as missing, so
     * an unset position cannot be told apart from the real coordinate 0.0.
     */
    private double latitude;
    private String leaveDate;
    private double longitude;
    private String orderId;
    /**
     * Kept apart from the int status below; neither setter touches the other, so the two can
     * disagree if they are set separately.
     */
    private String orderStatus;
    private String outTime;
    private double payAmount;
    private String payMode;
    private int payModeId;
    private String payTime;
    private String phoneAreaCode;
    private String phoneNumber;
    private String planDate;
    private double refundAmount;
    private String refundTime;
    private String refundTips;
    /**
     * Whole seconds as an int, the same type HotelOrderPresenter.startCountDown takes; passing 5
     * there produces the ticks 5, 4, 3, 2, 1, 0 and then the finished callback.
     */
    private int remainingPaySecond;
    private String remark;
    /**
     * roomInfoId and roomPriceCode match the int and String parameters of
     * HotelOrderPresenter.loadRoomDetail, which passes both back to the view together with the
     * loaded room detail.
     */
    private int roomInfoId;
    private String roomName;
    private int roomNumber;
    private String roomPriceCode;
    private String roomRemark;
    private int status;
    private double totalAmount;
    private String tradeNo;
    private String trueName;
    /**
     * Stored and returned as the same list reference, with no copy made.
     */
    private List<String> labels;
    private List<RoomListEntity> roomList;

    public String getAddress() {
        return address;
    }

    public String getCheckInNeedUrl() {
        return checkInNeedUrl;
    }

    public String getCheckInPolicy() {
        return checkInPolicy;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public int getDays() {
        return days;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public List<TicketDetailBean.DiscountListEntity> getDiscountList() {
        return discountList;
    }

    public String getDiscountTitle() {
        return discountTitle;
    }

    public int getHotelId() {
        return hotelId;
    }

    public String getHotelMobile() {
        return hotelMobile;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public int getIdCardType() {
        return idCardType;
    }

    /**
     * Maps idCardType to a fixed Chinese label: 1 gives the resident ID card label, 2 the Hong
     * Kong, Macao and Taiwan resident ID label, and 3 the passport label. It reads the field on
     * every call, so a later setIdCardType changes the result; for example, setIdCardType(3)
     * followed by this call returns "护照".
     */
    public String getIdCardTypeName() {

        String idCardName;

        switch (idCardType) {
            case 1:
                idCardName = "身份证";
                break;
            case 2:
                idCardName = "港澳台居民身份证";
                break;
            case 3:
                idCardName = "护照";
                break;
            default:
                // Any unmatched value, including the default 0 and negative numbers, yields "无"
                // (none) rather than null, so callers always get a displayable string.
                idCardName = "无";
        }

        return idCardName;
    }

    public String getInTime() {
        return inTime;
    }

    /**
     * Returns the stored list itself, so edits made through the returned list change this bean;
     * the result is null if setLabels was never called.
     */
    public List<String> getLabels() {
        return labels;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLeaveDate() {
        return leaveDate;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOutTime() {
        return outTime;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public String getPayMode() {
        return payMode;
    }

    public int getPayModeId() {
        return payModeId;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPhoneAreaCode() {
        return phoneAreaCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPlanDate() {
        return planDate;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public String getRefundTips() {
        return refundTips;
    }

    public int getRemainingPaySecond() {
        return remainingPaySecond;
    }

    public String getRemark() {
        return remark;
    }

    public int getRoomInfoId() {
        return roomInfoId;
    }

    /**
     * Same as getLabels: it returns the live list or null, with no copy.
     */
    public List<RoomListEntity> getRoomList() {
        return roomList;
    }

    public String getRoomName() {
        return roomName;
    }

    public int getRoomNumber() {
        return roomNumber;
    }

    public String getRoomPriceCode() {
        return roomPriceCode;
    }

    public String getRoomRemark() {
        return roomRemark;
    }

    public int getStatus() {
        return status;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCheckInNeedUrl(String checkInNeedUrl) {
        this.checkInNeedUrl = checkInNeedUrl;
    }

    public void setCheckInPolicy(String checkInPolicy) {
        this.checkInPolicy = checkInPolicy;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountList(List<TicketDetailBean.DiscountListEntity> discountList) {
        this.discountList = discountList;
    }

    public void setDiscountTitle(String discountTitle) {
        this.discountTitle = discountTitle;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }

    public void setHotelMobile(String hotelMobile) {
        this.hotelMobile = hotelMobile;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setIdCardType(int idCardType) {
        this.idCardType = idCardType;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLeaveDate(String leaveDate) {
        this.leaveDate = leaveDate;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public void setPayModeId(int payModeId) {
        this.payModeId = payModeId;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPhoneAreaCode(String phoneAreaCode) {
        this.phoneAreaCode = phoneAreaCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public void setRefundTips(String refundTips) {
        this.refundTips = refundTips;
    }

    public void setRemainingPaySecond(int remainingPaySecond) {
        this.remainingPaySecond = remainingPaySecond;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoomInfoId(int roomInfoId) {
        this.roomInfoId = roomInfoId;
    }

    public void setRoomList(List<RoomListEntity> roomList) {
        this.roomList = roomList;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomNumber(int roomNumber) {
        this.roomNumber = roomNumber;
    }

    public void setRoomPriceCode(String roomPriceCode) {
        this.roomPriceCode = roomPriceCode;
    }

    public void setRoomRemark(String roomRemark) {
        this.roomRemark = roomRemark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    /**
     * One entry of roomList: a date string with an original price and a VIP price, both plain
     * doubles with no relation enforced between them.
     */
    public static class RoomListEntity {
        private String date;
        private double originPrice;
        private double vipPrice;

        public String getDate() {
            return date;
        }

        public double getOriginPrice() {
            return originPrice;
        }

        public double getVipPrice() {
            return vipPrice;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setOriginPrice(double originPrice) {
            this.originPrice = originPrice;
        }

        public void setVipPrice(double vipPrice) {
            this.vipPrice = vipPrice;
        }
    }
}
