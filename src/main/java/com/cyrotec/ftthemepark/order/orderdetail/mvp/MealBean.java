/*
 * Holds a dining order for the order-detail screen as a mutable JavaBean. The outer MealBean only
 * wraps one DiningOrderBean, which carries the order's identity, status, meal code and timing, the
 * customer phone, money figures and a list of meal detail lines. The detail line type is borrowed
 * from FoodDetailBean, so both beans share one line format. Every field has a plain getter and
 * setter with no checks or conversion, so fields read before they are set give null for objects
 * and 0 for numbers.
 */
package com.cyrotec.ftthemepark.order.orderdetail.mvp;

import java.util.List;

public class MealBean {

    /**
     * Null until set or filled, so callers must check it before reading any order data.
     */
    private DiningOrderBean diningOrder;

    public DiningOrderBean getDiningOrder() {
        return diningOrder;
    }

    public void setDiningOrder(DiningOrderBean diningOrder) {
        this.diningOrder = diningOrder;
    }

    /**
     * Each field pairs with one getter and one setter, and no method here checks or changes a
     * value.
     */
    public static class DiningOrderBean {

        private String orderId;
        private String orderName;
        /**
         * Kept next to its text form statusStr; nothing here keeps the two in step, so a caller
         * that sets one must set the other.
         */
        private int status;
        private String statusStr;
        private String mealCode;
        private String context;
        private int orderNum;
        private double orderTotal;
        /**
         * Stored apart from orderTotal with no arithmetic between them; whether the total already
         * has this taken off is not decided here.
         */
        private double reduceMoney;
        private String inputTime;
        private String foodName;
        /**
         * Another form of inputTime; the two are not derived from each other here, so both must be
         * set.
         */
        private String inputTimeStr;
        /**
         * The field name itself starts with "get", which is why its accessors read getGetMealType
         * and setGetMealType.
         */
        private int getMealType;
        private String mealTime;
        /**
         * Paired with mealTime and, like it, only stored; nothing here converts one into the
         * other.
         */
        private String mealTimeValue;
        private String custPhone;
        /**
         * Uses the detail line type nested in FoodDetailBean, so a change to that class changes
         * what this list holds.
         */
        private List<FoodDetailBean.DiningOrderEntity.MealDetailListEntity> mealDetailList;

        public String getContext() {
            return context;
        }

        public String getCustPhone() {
            return custPhone;
        }

        public String getFoodName() {
            return foodName;
        }

        public int getGetMealType() {
            return getMealType;
        }

        public String getInputTime() {
            return inputTime;
        }

        public String getInputTimeStr() {
            return inputTimeStr;
        }

        public String getMealCode() {
            return mealCode;
        }

        public List<FoodDetailBean.DiningOrderEntity.MealDetailListEntity> getMealDetailList() {
            return mealDetailList;
        }

        public String getMealTime() {
            return mealTime;
        }

        public String getMealTimeValue() {
            return mealTimeValue;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderName() {
            return orderName;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public double getOrderTotal() {
            return orderTotal;
        }

        public double getReduceMoney() {
            return reduceMoney;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setCustPhone(String custPhone) {
            this.custPhone = custPhone;
        }

        public void setFoodName(String foodName) {
            this.foodName = foodName;
        }

        public void setGetMealType(int getMealType) {
            this.getMealType = getMealType;
        }

        public void setInputTime(String inputTime) {
            this.inputTime = inputTime;
        }

        public void setInputTimeStr(String inputTimeStr) {
            this.inputTimeStr = inputTimeStr;
        }

        public void setMealCode(String mealCode) {
            this.mealCode = mealCode;
        }

        /**
         * Keeps the given list reference, so later changes by the caller to that list show through
         * this bean, and null is stored as given.
         */
        public void setMealDetailList(List<FoodDetailBean.DiningOrderEntity.MealDetailListEntity> mealDetailList) {
            this.mealDetailList = mealDetailList;
        }

        public void setMealTime(String mealTime) {
            this.mealTime = mealTime;
        }

        public void setMealTimeValue(String mealTimeValue) {
            this.mealTimeValue = mealTimeValue;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        /**
         * Takes any double, including negative values, because the setter does no range check.
         */
        public void setOrderTotal(double orderTotal) {
            this.orderTotal = orderTotal;
        }

        public void setReduceMoney(double reduceMoney) {
            this.reduceMoney = reduceMoney;
        }

        /**
         * Does not update statusStr, so a changed status code leaves the old text in place until
         * setStatusStr is called.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }
    }
}
