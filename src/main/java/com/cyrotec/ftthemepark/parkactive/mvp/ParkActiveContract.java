/*
 * Pairs the presenter's single load call with the view callbacks it drives: showActivities
 * delivers results and hideLoading ends the loading indicator.
 */
package com.cyrotec.ftthemepark.parkactive.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

public interface ParkActiveContract {

	interface Presenter extends BasePresenter{
		/**
		 * 加载活动接口
		 */
		void loadActivities(String parkId);
	}

	interface View extends BaseView<Presenter> {
		/**
		 * 显示活动信息
		 */
		void showActivities(ParkActiveBean data);

		/**
		 * 结束显示圆圈
		 */
		void hideLoading();
	}
}
