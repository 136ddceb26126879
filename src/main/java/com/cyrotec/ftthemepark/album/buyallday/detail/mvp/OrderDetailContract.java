/*
 * Pairs a presenter that loads one order by id with a view that shows and hides loading and then
 * displays the parsed OrderDetailBean.
 */
package com.cyrotec.ftthemepark.album.buyallday.detail.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

public interface OrderDetailContract {

	/**
	 * setPresenter and onLoadFail, which the presenter calls, come from BaseView rather than from
	 * this interface.
	 */
	interface OrderDetailView extends BaseView<OrderDetailPresenter> {

        /**
         * 展示loading
         * @param showText
         */
        void showLoading(String showText);

        /**
         * 关闭loading
         */
        void hideLoading();

        /**
         * 展示数据
         * @param bean
         */
		void showOrderDetail(OrderDetailBean bean);
	}

	interface OrderDetailPresenter extends BasePresenter {

        /**
         * 请求数据
         * @param orderId
         */
		void loadOrderDetail(String orderId);
	}
}
