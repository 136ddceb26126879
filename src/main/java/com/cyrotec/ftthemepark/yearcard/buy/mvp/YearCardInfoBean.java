/*
 * Data behind the year card screen: which flow applies, entry and activation date windows, ticket
 * type and price, purchase count limits, park and city details, display tags and a list of parks.
 * Every value is a plain field with a getter and setter and no checks. Whatever the source
 * supplies, including nulls and zeros for missing entries, reaches callers unchanged.
 */
package com.cyrotec.ftthemepark.yearcard.buy.mvp;

import java.util.List;

public class YearCardInfoBean {
    /**
     * 1 自己激活 2 为他人激活 3 追加绑卡
     */
    public static final String TYPE_SELF_ACTIVE = "1";
    public static final String TYPE_SEND_OTHER = "2";
    public static final String TYPE_ATTACH_CARD = "3";

    /**
     * Holds one of the TYPE_ constants as text, so compare it with String.equals, not as a number.
     * Any other value, or null, matches none of them.
     */
    private String type;
    /**
     * Entry window bounds as raw strings; this class does no date parsing or ordering check.
     */
    private String inparkStartDateStr;
    private String inparkEndDateStr;
    /**
     * Stored as text with no values defined here. It sits beside the day count and the start and
     * end dates that follow.
     */
    private String activeDateType;
    /**
     * A long, the same type the view's showActiveDayNum takes.
     */
    private long activeDateDayNum;
    private String activeDateStartDate;
    private String activeDateEndDate;
    private int ticketTypeId;
    private String ticketTypeName;
    private String ticketTypeCode;
    /**
     * A double, stored as received; no currency handling or rounding is applied here.
     */
    private double salePrice;
    private String planInParkDateStr;
    private String bookNoticeUrl;
    /**
     * Both counts are 0 when absent, and this class does not enforce that buyNumAtLeast is no
     * greater than buyNumAtMost.
     */
    private int buyNumAtLeast;
    private int buyNumAtMost;
    /**
     * A String, unlike the int parkId below, so the two cannot be compared without conversion.
     */
    private String checkParkId;
    /**
     * Spelled barCode here but barcode in OrderAttachCardPostBean, so serializers that map by
     * field name treat them as different keys.
     */
    private String barCode;
    private int parkId;
    private String parkName;
    private String cityName;
    private String gaodeCode;
    /**
     * Plain strings of the kind YearCardTagAdapter renders as one TextView each. The list is null
     * if the data omits it.
     */
    private List<String> tagList;
    private List<ParkListEntity> parkList;

    public String getActiveDateEndDate() {
        return activeDateEndDate;
    }

    public String getActiveDateStartDate() {
        return activeDateStartDate;
    }

    public String getActiveDateType() {
        return activeDateType;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getBookNoticeUrl() {
        return bookNoticeUrl;
    }

    public int getBuyNumAtLeast() {
        return buyNumAtLeast;
    }

    public int getBuyNumAtMost() {
        return buyNumAtMost;
    }

    public String getCheckParkId() {
        return checkParkId;
    }

    public String getCityName() {
        return cityName;
    }

    public long getActiveDateDayNum() {
        return activeDateDayNum;
    }

    public String getGaodeCode() {
        return gaodeCode;
    }

    public String getInparkEndDateStr() {
        return inparkEndDateStr;
    }

    public String getInparkStartDateStr() {
        return inparkStartDateStr;
    }

    public int getParkId() {
        return parkId;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up in this bean;
     * getTagList behaves the same way.
     */
    public List<ParkListEntity> getParkList() {
        return parkList;
    }

    public String getParkName() {
        return parkName;
    }

    public String getPlanInParkDateStr() {
        return planInParkDateStr;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public String getTicketTypeCode() {
        return ticketTypeCode;
    }

    public int getTicketTypeId() {
        return ticketTypeId;
    }

    public String getTicketTypeName() {
        return ticketTypeName;
    }

    public String getType() {
        return type;
    }

    public void setActiveDateDayNum(long activeDateDayNum) {
        this.activeDateDayNum = activeDateDayNum;
    }

    public void setActiveDateEndDate(String activeDateEndDate) {
        this.activeDateEndDate = activeDateEndDate;
    }

    public void setActiveDateStartDate(String activeDateStartDate) {
        this.activeDateStartDate = activeDateStartDate;
    }

    public void setActiveDateType(String activeDateType) {
        this.activeDateType = activeDateType;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setBookNoticeUrl(String bookNoticeUrl) {
        this.bookNoticeUrl = bookNoticeUrl;
    }

    public void setBuyNumAtLeast(int buyNumAtLeast) {
        this.buyNumAtLeast = buyNumAtLeast;
    }

    public void setBuyNumAtMost(int buyNumAtMost) {
        this.buyNumAtMost = buyNumAtMost;
    }

    public void setCheckParkId(String checkParkId) {
        this.checkParkId = checkParkId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setGaodeCode(String gaodeCode) {
        this.gaodeCode = gaodeCode;
    }

    public void setInparkEndDateStr(String inparkEndDateStr) {
        this.inparkEndDateStr = inparkEndDateStr;
    }

    public void setInparkStartDateStr(String inparkStartDateStr) {
        this.inparkStartDateStr = inparkStartDateStr;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setParkList(List<ParkListEntity> parkList) {
        this.parkList = parkList;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setPlanInParkDateStr(String planInParkDateStr) {
        this.planInParkDateStr = planInParkDateStr;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public void setTicketTypeCode(String ticketTypeCode) {
        this.ticketTypeCode = ticketTypeCode;
    }

    public void setTicketTypeId(int ticketTypeId) {
        this.ticketTypeId = ticketTypeId;
    }

    public void setTicketTypeName(String ticketTypeName) {
        this.ticketTypeName = ticketTypeName;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * One park entry: an int id, a name and an assignedParkTypeTypeName label, with no validation.
     */
    public static class ParkListEntity {

        private String assignedParkTypeTypeName;
        private int id;
        private String parkName;

        public String getAssignedParkTypeTypeName() {
            return assignedParkTypeTypeName;
        }

        public int getId() {
            return id;
        }

        public String getParkName() {
            return parkName;
        }

        public void setAssignedParkTypeTypeName(String assignedParkTypeTypeName) {
            this.assignedParkTypeTypeName = assignedParkTypeTypeName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }
    }
}
