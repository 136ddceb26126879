/*
 * Holds one meal line of a food order as plain mutable fields with getters and setters: which
 * store and meal, the unit price, the quantity and an amount.
 */
package com.cyrotec.ftthemepark.delifoodorderinfo.extra;

public class DeliFoodOrderInfoBean {

    /**
     * Amount : 0
     * MealId : 0
     * Price : 0
     * Quantity : 0
     * StoreId : 0
     */

    private double Amount;
    private int MealId;
    private double Price;
    private int Quantity;
    private int StoreId;

    public double getAmount() {
        return Amount;
    }

    public int getMealId() {
        return MealId;
    }

    public double getPrice() {
        return Price;
    }

    public int getQuantity() {
        return Quantity;
    }

    public int getStoreId() {
        return StoreId;
    }

    public void setAmount(double Amount) {
        this.Amount = Amount;
    }

    public void setMealId(int MealId) {
        this.MealId = MealId;
    }

    public void setPrice(double Price) {
        this.Price = Price;
    }

    public void setQuantity(int Quantity) {
        this.Quantity = Quantity;
    }

    public void setStoreId(int StoreId) {
        this.StoreId = StoreId;
    }
}
