/*
 * MVP contract for the rental item detail screen. The presenter fetches the main detail and the
 * delayed store data and sorts stores by distance. It reports back through View's loading, error
 * and show callbacks, and the view receives its presenter through setPresenter from BaseView.
 */
package com.cyrotec.ftthemepark.onlinerent.rentdetail.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

/**
 *
 * @描述: 租品详情接口
 */

public interface RentItemDetailContract {

	interface View extends BaseView<Presenter> {

		void showLoading();

		void hideLoading();

		/**
		 * Receives failures of the delayed fetch; the main detail fetch reports its failures
		 * through onLoadFail instead.
		 */
		void showError(ErrorBean errorBean);

		void showRentItemDetail(RentItemDetailBean rentItemDetailBean);

		void showRentItemDetailDelay(RentItemDetailDelayBean rentItemDetailDelayBean);

		/**
		 * Called with the list after sortStoresByDistance has set each store's distance and
		 * ordered the stores nearest first.
		 */
		void showStoreList(List<RentItemDetailDelayBean.StoreListEntity> storeList);

	}

	interface Presenter extends BasePresenter {

		/**
		 * 获取详情
		 */
		void fetchRentItemDetail(String parkId, long itemId);

		/**
		 * 获取详情延迟加载的配置
		 */
		void fetchRentItemDetailDelay(String parkId, long itemId);

		/**
		 * 排序
		 */
		void sortStoresByDistance(List<RentItemDetailDelayBean.StoreListEntity> rentalListBeen, ThemeParkApplication myApplication);
	}
}
