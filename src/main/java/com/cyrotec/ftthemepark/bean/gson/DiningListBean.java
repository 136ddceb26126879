/*
 * Reply holder whose result wraps a list of meals, each with an id, name, picture url and price;
 * unlike the meal in DiningDetailBean it has no restaurant name or introduction. The list stays
 * null if the reply omits it.
 */
package com.cyrotec.ftthemepark.bean.gson;

import java.util.List;

/**
 * The older reply with a page of one restaurant's meals.
 */
public class DiningListBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<MealListBean> mealList;

        public List<MealListBean> getMealList() {
            return mealList;
        }

        public static class MealListBean {
            private int id;
            private String mealName;
            private String picUrl;
            private double price;

            public int getId() {
                return id;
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
        }
    }
}
