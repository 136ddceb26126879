/*
 * Wallet summary from getBalanceAndCouponCount, holding the total balance and the coupon count;
 * PersonPresenter.loadWallet hands it to View.showWallet.
 */
package com.cyrotec.ftthemepark.person.personinfo.mvp;

/**
 * 个人资料模型
 */
public class PersonalBean  {


    /**
     * totalBalance : 0
     * couponCount : 0
     */

    private double totalBalance;
    private int couponCount;

    public int getCouponCount() {
        return couponCount;
    }

    public double getTotalBalance() {
        return totalBalance;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    /**
     * Takes a float, which is widened to double on assignment.
     */
    public void setTotalBalance(float totalBalance) {
        this.totalBalance = totalBalance;
    }

    @Override
    public String toString() {
        // Gives both fields on one line, for example PersonalBean{totalBalance=0.0,
        // couponCount=0}.
        return "PersonalBean{" +
                "totalBalance=" + totalBalance +
                ", couponCount=" + couponCount +
                '}';
    }
}
