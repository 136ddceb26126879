/*
 * Holds the ticket offer for a park, split into three lists of the same entry type (common,
 * multiple and year card tickets), plus a free-child tip text. Each list getter turns a missing
 * list into a fresh empty ArrayList, so callers can iterate without null checks; that empty list
 * is not stored, though, and changes to it are discarded. TicketListEntity describes one ticket
 * type with its prices, validity and in-park dates. Its tags come either as plain strings or as
 * TagEntity name and colour pairs.
 */
package com.cyrotec.ftthemepark.ticket.mvp;

import java.util.ArrayList;
import java.util.List;

public class TicketInfoBean {

    /**
     * All three category lists use TicketListEntity, so a ticket's category is known only from
     * which list holds it. isYearCard on the entry is a separate flag, and nothing here checks it
     * against the list.
     */
    private ArrayList<TicketListEntity> commonTicket;
    private String freeChildTicketTip;
    private ArrayList<TicketListEntity> multipleTicket;
    private ArrayList<TicketListEntity> yearCardTicket;

    /**
     * Returns the stored list itself when one is present, so changes made through it do change
     * this bean. Only the null case hands back a detached empty list.
     */
    public ArrayList<TicketListEntity> getCommonTicket() {
        if (null == commonTicket)
            return new ArrayList<>();
        return commonTicket;
    }

    public String getFreeChildTicketTip() {
        return freeChildTicketTip;
    }

    public ArrayList<TicketListEntity> getMultipleTicket() {
        if (null == multipleTicket)
            return new ArrayList<>();
        return multipleTicket;
    }

    public ArrayList<TicketListEntity> getYearCardTicket() {
        if (null == yearCardTicket)
            return new ArrayList<>();
        return yearCardTicket;
    }

    public void setCommonTicket(ArrayList<TicketListEntity> commonTicket) {
        this.commonTicket = commonTicket;
    }

    public void setFreeChildTicketTip(String freeChildTicketTip) {
        this.freeChildTicketTip = freeChildTicketTip;
    }

    public void setMultipleTicket(ArrayList<TicketListEntity> multipleTicket) {
        this.multipleTicket = multipleTicket;
    }

    public void setYearCardTicket(ArrayList<TicketListEntity> yearCardTicket) {
        this.yearCardTicket = yearCardTicket;
    }

    public static class TicketListEntity {

        /**
         * The active-date fields describe validity two ways: a day count with a type code, and an
         * explicit start and end date string. The class neither derives one from the other nor
         * says which applies for a given activeDateType.
         */
        private int activeDateDayNum;
        private String activeDateEndDate;
        private String activeDateStartDate;
        private int activeDateType;
        /**
         * Unlike the outer lists, activityTagList and tagList have no null guard, so their getters
         * can return null and callers must check.
         */
        private List<TagEntity> activityTagList;
        private String bookNoticeUrl;
        /**
         * displayOrder is only stored. The lists are not sorted by it here, so any ordering is up
         * to the code that shows them.
         */
        private int displayOrder;
        private int id;
        private String inParkEndDateStr;
        private String inParkStartDateStr;
        /**
         * These fields keep the is prefix and their getters reuse the field names, while their
         * setters are setSoldOut and setYearCard.
         */
        private boolean isSoldOut;
        private boolean isYearCard;
        /**
         * salePrice and maxSalePrice are separate doubles, and nothing here requires maxSalePrice
         * to be at least salePrice, so a price-range display must handle any pair it receives.
         */
        private double maxSalePrice;
        private int parkId;
        private String picUrl;
        /**
         * The in-park and planned in-park dates are preformatted strings with no parsing here, so
         * their format is whatever was set.
         */
        private String planInParkDateStr;
        private String remark;
        private double salePrice;
        private List<String> tagList;
        private int ticketSysTicketClassMode;
        private String ticketTypeCode;
        private String ticketTypeName;

        public int getActiveDateDayNum() {
            return activeDateDayNum;
        }

        public String getActiveDateEndDate() {
            return activeDateEndDate;
        }

        public String getActiveDateStartDate() {
            return activeDateStartDate;
        }

        public int getActiveDateType() {
            return activeDateType;
        }

        public List<TagEntity> getActivityTagList() {
            return activityTagList;
        }

        public String getBookNoticeUrl() {
            return bookNoticeUrl;
        }

        public int getDisplayOrder() {
            return displayOrder;
        }

        public int getId() {
            return id;
        }

        public String getInParkEndDateStr() {
            return inParkEndDateStr;
        }

        public String getInParkStartDateStr() {
            return inParkStartDateStr;
        }

        public double getMaxSalePrice() {
            return maxSalePrice;
        }

        public int getParkId() {
            return parkId;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getPlanInParkDateStr() {
            return planInParkDateStr;
        }

        public String getRemark() {
            return remark;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public int getTicketSysTicketClassMode() {
            return ticketSysTicketClassMode;
        }

        public String getTicketTypeCode() {
            return ticketTypeCode;
        }

        public String getTicketTypeName() {
            return ticketTypeName;
        }

        public boolean isSoldOut() {
            return isSoldOut;
        }

        public boolean isYearCard() {
            return isYearCard;
        }

        public void setActiveDateDayNum(int activeDateDayNum) {
            this.activeDateDayNum = activeDateDayNum;
        }

        public void setActiveDateEndDate(String activeDateEndDate) {
            this.activeDateEndDate = activeDateEndDate;
        }

        public void setActiveDateStartDate(String activeDateStartDate) {
            this.activeDateStartDate = activeDateStartDate;
        }

        public void setActiveDateType(int activeDateType) {
            this.activeDateType = activeDateType;
        }

        public void setActivityTagList(List<TagEntity> activityTagList) {
            this.activityTagList = activityTagList;
        }

        public void setBookNoticeUrl(String bookNoticeUrl) {
            this.bookNoticeUrl = bookNoticeUrl;
        }

        public void setDisplayOrder(int displayOrder) {
            this.displayOrder = displayOrder;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInParkEndDateStr(String inParkEndDateStr) {
            this.inParkEndDateStr = inParkEndDateStr;
        }

        public void setInParkStartDateStr(String inParkStartDateStr) {
            this.inParkStartDateStr = inParkStartDateStr;
        }

        public void setMaxSalePrice(double maxSalePrice) {
            this.maxSalePrice = maxSalePrice;
        }

        public void setParkId(int parkId) {
            this.parkId = parkId;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setPlanInParkDateStr(String planInParkDateStr) {
            this.planInParkDateStr = planInParkDateStr;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public void setSoldOut(boolean soldOut) {
            isSoldOut = soldOut;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }

        public void setTicketSysTicketClassMode(int ticketSysTicketClassMode) {
            this.ticketSysTicketClassMode = ticketSysTicketClassMode;
        }

        public void setTicketTypeCode(String ticketTypeCode) {
            this.ticketTypeCode = ticketTypeCode;
        }

        public void setTicketTypeName(String ticketTypeName) {
            this.ticketTypeName = ticketTypeName;
        }

        public void setYearCard(boolean yearCard) {
            isYearCard = yearCard;
        }

    }

    /**
     * Pairs a tag name with a colour string. The colour is kept as text and is not parsed or
     * checked here.
     */
    public static class TagEntity {
        private String tagColor;
        private String tagName;

        public String getTagColor() {
            return tagColor;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagColor(String tagColor) {
            this.tagColor = tagColor;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }

}
