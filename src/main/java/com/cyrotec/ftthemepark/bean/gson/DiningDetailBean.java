/*
 * Reaches a single meal through result.meal, giving the name of its restaurant, the meal name,
 * picture url, price and introduction. Either level can be null when absent from the reply, so
 * result and meal must be checked before reading a field.
 */
package com.cyrotec.ftthemepark.bean.gson;

/**
 * The older reply with one meal.
 */
public class DiningDetailBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private MealBean meal;

        public MealBean getMeal() {
            return meal;
        }

        public static class MealBean {
            private String assignedDiningDiningName;
            private String mealName;
            private String picUrl;
            /**
             * Kept as a double with no currency or rounding applied here.
             */
            private double price;
            private String mealIntro;

            public String getAssignedDiningDiningName() {
                return assignedDiningDiningName;
            }

            public String getMealName() {
                return mealName;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public double getPrice() {
                return price;
            }

            public String getMealIntro() {
                return mealIntro;
            }
        }
    }
}
