/*
 * Describes the ticket types offered for purchase: one current ticket type plus a list of related
 * types, each a TicketListEntity. Besides its descriptive fields, each entity carries
 * selectTicketCount, which TicketListAdapter writes whenever the quantity stepper changes, so
 * these objects also hold the user's current choice.
 */
package com.cyrotec.ftthemepark.ticket.submit.mvp;

import java.util.ArrayList;
import java.util.List;

public class TicketSubmitBean {

    /**
     * currentTicketType : {"bookNoticeUrl":"","buyNumAtLeast":1,"buyNumAtMost":4,"id":450,"origPrice":315,"salePrice":100,"ticketTypeCode":"1","ticketTypeName":"神秘园 - 仙灵学徒·祭拜日积月累[银锭]","selectTicketCount":0,"tagList":["限时加赠","每日可进报名"]}
     * relationTicketTypeList : []
     */

    private TicketListEntity currentTicketType;
    /**
     * Declared as ArrayList rather than List; null until set.
     */
    private ArrayList<TicketListEntity> relationTicketTypeList;

    public TicketListEntity getCurrentTicketType() {
        return currentTicketType;
    }

    public void setCurrentTicketType(TicketListEntity currentTicketType) {
        this.currentTicketType = currentTicketType;
    }

    public ArrayList<TicketListEntity> getRelationTicketTypeList() {
        return relationTicketTypeList;
    }

    public void setRelationTicketTypeList(ArrayList<TicketListEntity> relationTicketTypeList) {
        this.relationTicketTypeList = relationTicketTypeList;
    }

    /**
     * One ticket type with its prices, purchase limits, tags and the count the user has chosen.
     */
    public static class TicketListEntity {
        /**
         * bookNoticeUrl :
         * buyNumAtLeast : 1
         * buyNumAtMost : 4
         * id : 450
         * origPrice : 315
         * salePrice : 100
         * ticketTypeCode : 1
         * ticketTypeName : 神秘园 - 仙灵学徒·祭拜日积月累[银锭]
         * selectTicketCount : 0
         * tagList : ["限时加赠","每日可进报名"]
         */

        private String bookNoticeUrl;
        /**
         * buyNumAtLeast and buyNumAtMost set the stepper range in TicketListAdapter, e.g. 1 and 4;
         * buyNumAtMost also disables plus at the limit and is passed to showOverNumHint.
         */
        private int buyNumAtLeast;
        private int buyNumAtMost;
        private int id;
        /**
         * origPrice is shown struck through only when it is nonzero and above salePrice, e.g. 315
         * over 100.
         */
        private double origPrice;
        private double salePrice;
        private String ticketTypeCode;
        private String ticketTypeName;
        /**
         * Starts at 0; at zero the adapter hides the row's tags, notice and prices, and the
         * stepper writes new values here.
         */
        private int selectTicketCount;
        /**
         * A null or empty list hides the tag strip in the adapter.
         */
        private List<String> tagList;

        public String getBookNoticeUrl() {
            return bookNoticeUrl;
        }

        public void setBookNoticeUrl(String bookNoticeUrl) {
            this.bookNoticeUrl = bookNoticeUrl;
        }

        public int getBuyNumAtLeast() {
            return buyNumAtLeast;
        }

        public void setBuyNumAtLeast(int buyNumAtLeast) {
            this.buyNumAtLeast = buyNumAtLeast;
        }

        public int getBuyNumAtMost() {
            return buyNumAtMost;
        }

        public void setBuyNumAtMost(int buyNumAtMost) {
            this.buyNumAtMost = buyNumAtMost;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getOrigPrice() {
            return origPrice;
        }

        public void setOrigPrice(double origPrice) {
            this.origPrice = origPrice;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public String getTicketTypeCode() {
            return ticketTypeCode;
        }

        public void setTicketTypeCode(String ticketTypeCode) {
            this.ticketTypeCode = ticketTypeCode;
        }

        public String getTicketTypeName() {
            return ticketTypeName;
        }

        public void setTicketTypeName(String ticketTypeName) {
            this.ticketTypeName = ticketTypeName;
        }

        public int getSelectTicketCount() {
            return selectTicketCount;
        }

        public void setSelectTicketCount(int selectTicketCount) {
            this.selectTicketCount = selectTicketCount;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }

        /**
         * Equality depends only on id, so two entities with id 450 are equal even when their
         * prices, tags or selected counts differ.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof TicketListEntity)) return false;
            TicketListEntity that = (TicketListEntity) obj;
            
            // Ticket types are equal when their ids match
            return this.id == that.id;
        }

        @Override
        public int hashCode() {
            return id;
        }

    }
}
