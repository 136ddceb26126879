/*
 * Defines the two sides of the parking order detail screen. The presenter loads, cancels or
 * deletes an order, and View receives the outcome. showLoading and hideLoading bracket each
 * request.
 */
package com.cyrotec.ftthemepark.stopcar.detail.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

/**
 * @file ParkingDetailContract.java
 * @brief  车位详情
 */
public interface ParkingDetailContract {

    interface View extends BaseView<Presenter> {
        /**
         * 数据加载完成
         */
        void showParkingDetail(ParkingDetailBean parkingDetailBean);

        /**
         * 显示动画
         */
        void showLoading(String msg);

        /**
         * 隐藏动画
         */
        void hideLoading();

        /**
         * Failures do not come here. The presenter reports them through onLoadFail, inherited from
         * BaseView.
         */
        void onCancelSuccess();

        void onDeleteSuccess();

    }

    interface Presenter extends BasePresenter {

        /**
         * 获取订单详情
         */
        void loadParkingDetail(String orderId,String carNo);

        /**
         * cate is sent to the server as orderCategory in the JSON request body.
         */
        void cancelOrder(String orderId,int cate);

        void deleteOrder(String orderId,int cate);
    }
}
