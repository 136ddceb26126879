/*
 * Holds one parking card offer as a plain mutable bean: an id, a name, original and sale prices, a
 * validity date and day count with a tip text, and an agreement title and link.
 * StopCarSubmitPresenter receives a list of these from the card list request and passes it
 * unchanged to the view's showCardList.
 */
package com.cyrotec.ftthemepark.stopcar.submit.mvp;

public class CardListBean {

    /**
     * Fields keep Java defaults until set, so an unset price reads as 0.0, an unset day count as 0
     * and an unset text as null.
     */
    private int id;
    private String cardName;
    private double origPrice;
    private double salePrice;
    private String validDate;
    private String agreementTitle;
    private String agreementUrl;
    /**
     * validDays is a number while validDate is text, and nothing here keeps the two in agreement,
     * so whoever fills the bean must.
     */
    private long validDays;
    private String validDaysTips;

    public String getAgreementTitle() {
        return agreementTitle;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public String getCardName() {
        return cardName;
    }

    public int getId() {
        return id;
    }

    public double getOrigPrice() {
        return origPrice;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public String getValidDate() {
        return validDate;
    }

    public long getValidDays() {
        return validDays;
    }

    public String getValidDaysTips() {
        return validDaysTips;
    }

    public void setAgreementTitle(String agreementTitle) {
        this.agreementTitle = agreementTitle;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrigPrice(double origPrice) {
        this.origPrice = origPrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public void setValidDays(long validDays) {
        this.validDays = validDays;
    }

    public void setValidDaysTips(String validDaysTips) {
        this.validDaysTips = validDaysTips;
    }
}
