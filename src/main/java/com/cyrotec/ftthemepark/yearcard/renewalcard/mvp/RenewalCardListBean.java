package com.cyrotec.ftthemepark.yearcard.renewalcard.mvp;

/**
 * One renewal option from the delayed renewal query. The presenter hands the whole list to
 * showRenewList without reading any field, so all interpretation happens in the view. The price
 * and activityPrice fields are doubles, while dayPrice is held as a String.
 */
public class RenewalCardListBean {

    private double activityPrice;
    private String dayPrice;
    private double price;
    /**
     * Has the same name as the priceItemKey argument of buildRenewOrder, which writes that
     * argument into the order body under PRICE_ITEM_KEY_KEY.
     */
    private String priceItemKey;
    private String renewDate;
    private String renewLabel;
    private String renewTag;
    private String ticketClassName;

    public double getActivityPrice() {
        return activityPrice;
    }

    public String getDayPrice() {
        return dayPrice;
    }

    public double getPrice() {
        return price;
    }

    public String getPriceItemKey() {
        return priceItemKey;
    }

    public String getRenewDate() {
        return renewDate;
    }

    public String getRenewLabel() {
        return renewLabel;
    }

    public String getRenewTag() {
        return renewTag;
    }

    public String getTicketClassName() {
        return ticketClassName;
    }

    public void setActivityPrice(double activityPrice) {
        this.activityPrice = activityPrice;
    }

    public void setDayPrice(String dayPrice) {
        this.dayPrice = dayPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceItemKey(String priceItemKey) {
        this.priceItemKey = priceItemKey;
    }

    public void setRenewDate(String renewDate) {
        this.renewDate = renewDate;
    }

    public void setRenewLabel(String renewLabel) {
        this.renewLabel = renewLabel;
    }

    public void setRenewTag(String renewTag) {
        this.renewTag = renewTag;
    }

    public void setTicketClassName(String ticketClassName) {
        this.ticketClassName = ticketClassName;
    }
}
