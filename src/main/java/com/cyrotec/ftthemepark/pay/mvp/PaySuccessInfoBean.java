package com.cyrotec.ftthemepark.pay.mvp;

/**
 * What the wallet page reports after a payment: the amount paid, and the discount taken off with
 * its title.
 */
public class PaySuccessInfoBean {

    private double amount;
    private double discountAmount;
    private String discountTitle;

    public double getAmount() {
        return amount;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountTitle() {
        return discountTitle;
    }
}
