/*
 * Plain data holder: each field is private and reached only through a matching getter and setter,
 * with no checks, conversion or logic between them. Values are stored exactly as set, so the date
 * fields stay text, the sale price is a double and the two lists are held by reference. A nested
 * static class carries the entries of the park list in the same pattern.
 */
package com.cyrotec.ftthemepark.yearcard.buy.mvp;

import java.util.List;

public class CityParkH5Bean {

    /**
     * Primitive fields such as this one read 0 or 0.0 until set, so an unset value cannot be told
     * apart from zero; reference fields read null instead.
     */
    private long activeDateDayNum;
    private String activeDateEndDate;
    private String activeDateStartDate;
    private String activeDateType;
    private String barCode;
    private String bookNoticeUrl;
    /**
     * The lower and upper purchase counts are stored independently; nothing here keeps the first
     * at or below the second.
     */
    private int buyNumAtLeast;
    private int buyNumAtMost;
    /**
     * Held as a String while parkId is an int; no code here links the two.
     */
    private String checkParkId;
    private String cityName;
    private String gaodeCode;
    /**
     * Date values are kept as raw strings; no format is checked or parsed in this class.
     */
    private String inparkEndDateStr;
    private String inparkStartDateStr;
    private int parkId;
    private String parkName;
    private String planInParkDateStr;
    /**
     * Stored as a double with no rounding or fixed scale applied here.
     */
    private double salePrice;
    private String ticketTypeCode;
    private int ticketTypeId;
    private String ticketTypeName;
    private String type;
    /**
     * Both lists are null until their setters run.
     */
    private List<ParkListEntity> parkList;
    private List<String> tagList;

    public long getActiveDateDayNum() {
        return activeDateDayNum;
    }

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

    public String getParkName() {
        return parkName;
    }

    public String getPlanInParkDateStr() {
        return planInParkDateStr;
    }

    /**
     * Returns the stored double unchanged; any formatting for display is left to the caller.
     */
    public double getSalePrice() {
        return salePrice;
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

    /**
     * Returns the held list itself, not a copy, so changes made by the caller show up in this
     * object; may be null.
     */
    public List<ParkListEntity> getParkList() {
        return parkList;
    }

    /**
     * Same as the park list: the stored reference or null.
     */
    public List<String> getTagList() {
        return tagList;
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

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setPlanInParkDateStr(String planInParkDateStr) {
        this.planInParkDateStr = planInParkDateStr;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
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
     * Keeps the given reference without copying; later changes to the caller's list are visible
     * through getParkList.
     */
    public void setParkList(List<ParkListEntity> parkList) {
        this.parkList = parkList;
    }

    /**
     * Stores the reference as given, including null.
     */
    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    /**
     * Static, so it is created without an instance of the outer class; one instance per entry of
     * parkList.
     */
    public static class ParkListEntity {

        private String assignedParkTypeTypeName;
        /**
         * Reads 0 until set, like the other int fields.
         */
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
