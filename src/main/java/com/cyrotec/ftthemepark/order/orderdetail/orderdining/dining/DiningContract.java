/*
 * Sets out the two sides of the dining screen for a meal order. The Presenter loads meal and food
 * details, runs a countdown, and cancels or deletes the order. View receives the results,
 * progress and loading toggles, countdown ticks, and success or error callbacks.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderdining.dining;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.FoodDetailBean;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.MealBean;

/**
 * 餐聚订单用餐
 */
public interface DiningContract {

    interface Presenter extends BasePresenter{

        /**
         * Takes the customer id first; loadFoodDetail below takes the same two ids in the opposite
         * order.
         */
        void loadMealDetail(String customerId, String orderId);

        void loadFoodDetail(String orderId, String customerId);

        /**
         * timeLong is in seconds; the presenter counts it down to zero.
         */
        void startCountdown(int timeLong);

        void cancelOrder(String orderId, int orderType);

        void deleteOrder(String orderId, int orderType);

    }

    interface View extends BaseView<Presenter>{

        void showProgress(String text);

        void hideProgress();

        void showMealDetail(MealBean mealBean);

        void showMealLoadError(ErrorBean errorBean);

        void showFoodLoading();

        void showFoodDetail(FoodDetailBean foodDetailBean);

        void hideFoodLoading();

        /**
         * Receives the seconds left, from timeLong down to 0, one call per second.
         */
        void showCountdown(long time);

        void onCountdownFinished();

        void onCancelOrderSuccess();

        void onDeleteOrderSuccess();

        void onOrderOperationError(ErrorBean errorBean);

    }
}
