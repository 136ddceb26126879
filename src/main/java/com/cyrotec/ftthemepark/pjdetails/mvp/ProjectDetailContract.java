/*
 * Defines the two sides of the project detail screen's MVP pair: the Presenter exposes one request
 * method per server action, and the View receives the outcomes as callbacks. In the presenter
 * shown, each Presenter call ends in a matching View success callback or an error callback. Some
 * calls also bracket the request with a show/hide progress pair.
 */
package com.cyrotec.ftthemepark.pjdetails.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.booking.mvp.BookingInfoBean;
import com.cyrotec.ftthemepark.home.extra.ItemListBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;

/**
 * @Description 项目详情mvp
 */

public interface ProjectDetailContract {

    /**
     * Failures are reported through several channels: onRequestFail for most requests, onLoadFail
     * from BaseView for item info, and onParkConfigFail, onInParkCheckFail and onBookingInfoFail
     * for their own requests.
     */
    interface View extends BaseView<Presenter> {

        void onBookingCanceled();

        void onBookingSubmitted();

        void showLoadProgress();

        void onItemInfoLoaded(ItemListBean bean);

        void onBookingInfoLoaded(BookingInfoBean bean);

        /**
         * 预约信息返回非零结果时回调
         * @param bookingStatus
         * @param errorBean
         */
        void onBookingInfoFail(int bookingStatus, ErrorBean errorBean);

        /**
         * Receives an empty string when no cached park matches the id or when the lookup fails.
         */
        void onParkNameLoaded(String parkName);

        void onParkConfigFail(ErrorBean errorBean);

        void hideRequestProgress();

        void onReminderSet();

        void onReminderUpdated();

        void onParkConfigLoaded(ParkConfigInfoBean bean);

        /**
         * 网络异常
         * @param errorBean
         */
        void onRequestFail(ErrorBean errorBean);

        void onProjectImagesLoaded(String imageUrl);

        /**
         * Gets back the same itemId and status that were passed to loadItemText, alongside the
         * loaded text.
         */
        void onItemTextLoaded(String itemId, int status, String textContent);

        /**
         * 提示
         * @param message
         */
        void onInParkCheckFail(String message);

        void onBookingDetailLoaded(PjDetailBookingBean bean);

        /**
         * 获取提示配置信息
         * @param bean
         */
        void onPromptConfigLoaded(PjDetailPromptBean bean);

        /**
         * Paired with showLoadProgress around loadItemInfo, while showRequestProgress and
         * hideRequestProgress wrap checkInPark and loadBookingInfo.
         */
        void hideLoadProgress();

        void showRequestProgress();

        /**
         * 是否在园区
         * @param isInPark
         */
        void onInParkChecked(boolean isInPark);
    }

    /**
     * Implementations start asynchronous work and return at once; each outcome reaches the caller
     * only through a View callback.
     */
    interface Presenter extends BasePresenter{

        /**
         * 取消预约
         * @param parkId
         * @param itemId
         */
        void cancelBooking(int parkId, int itemId);

        void loadBookingDetail(String parkId, String itemId);

        void loadItemInfo(String itemId);

        void loadBookingInfo(int parkId, int itemId);

        /**
         * 预约
         * @param parkId
         * @param itemId
         */
        void submitBooking(int parkId, int itemId);

        void loadProjectImages(int itemId);

        /**
         * The first argument goes to the API unchanged; itemId and status are echoed back in
         * onItemTextLoaded.
         */
        void loadItemText(int mTempinfoid, String itemId, int status);

        void updateReminder(int itemId);

        void setReminder(int itemId);

        /**
         * 判断是否在公园
         * @param parkId
         */
        void checkInPark(String parkId);

        /**
         * 加载配置信息
         * @param parkId
         */
        void loadParkConfig(String parkId);

        /**
         * 获取公园名称
         * @param parkId
         * @param mApplication
         */
        void loadParkName(String parkId, ThemeParkApplication mApplication);

        /**
         * 获取提示配置信息
         * @param mItemId
         */
        void loadPromptConfig(String mItemId);
    }

}
