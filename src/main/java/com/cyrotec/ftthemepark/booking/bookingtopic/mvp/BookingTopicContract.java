/*
 * Pairs the topic screen's view and presenter interfaces. The presenter loads topics, loads
 * booking info and runs a navigation check, and reports each result or error back through the
 * matching view method.
 */
package com.cyrotec.ftthemepark.booking.bookingtopic.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.booking.mvp.BookingInfoBean;

import java.util.List;

public interface BookingTopicContract {

	interface BookingTopicViewContract extends BaseView<BookingTopicPresenterContract> {

		void showTopics(List<BookingTopicBean> list);

		/**
		 * Receives the two ids the request was made with, together with the result, so the data
		 * can be tied to the item it was asked for.
		 */
		void showBookingInfo(int position, int itemProjectId, BookingInfoBean reservationItemBookingInfoList);

		/**
		 * true means the navigation entry should show. The presenter also passes false when the
		 * check request fails.
		 */
		void showCheckResult(boolean showNav);

		void showInfoError(ErrorBean errorBean);

		void showProgress();

		void hideProgress();
	}

	interface BookingTopicPresenterContract extends BasePresenter {

		void loadBookingInfo(int parkItemId, int bookingProjectId);

		void loadTopics(int parkId);

		void checkBooking(int itemBookingProjectId);
	}
}
