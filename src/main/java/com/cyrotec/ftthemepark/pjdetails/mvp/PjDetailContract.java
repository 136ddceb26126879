/*
 * Declares the requests the project-detail screen can start (Presenter) and the callbacks through
 * which results, loading states and errors return to it (View). Most requests pair with one
 * success callback, such as loadPromptStatus with showPromptStatus and disableReminder with
 * onReminderCancelled. Failures go to showError or to a request-specific method. Park and project
 * ids are Strings in some methods and ints in others, so callers convert them to match each
 * signature.
 */
package com.cyrotec.ftthemepark.pjdetails.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.booking.mvp.BookingInfoBean;
import com.cyrotec.ftthemepark.home.extra.ItemListBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;

public interface PjDetailContract {

    interface Presenter extends BasePresenter{

        /**
         * co is forwarded with the park and project ids to the line-up request without being read.
         */
        void loadLineUp(String parkId, String projectId, String co);

        void checkBookingQuota(int parkId, int projectId);

        void loadBookingDetail(String parkId, String projectId);

        void loadItemList(String projectId);

        void queryCollectStatus(String projectId);

        void submitItemBooking(int parkId, int projectId);

        void loadPromptSetInfo(String parkId);

        void loadPromptStatus(String projectId);

        void addReminder(String parkId, int projectId);

        /**
         * An empty time yields a different reminder kind than a non-empty one, and minute is sent
         * in both cases.
         */
        void setTimeReminder(String parkId, int projectId, String time, int minute);

        void deleteReminder(int reminderId);

        void disableReminder(int reminderId);

        void loadParkConfig(String parkId);

        /**
         * Takes the application because the name comes from its cached park list, not from the
         * network.
         */
        void loadParkName(String parkId, ThemeParkApplication application);

        void loadBookingInfo(int parkId, int projectId);
    }

    interface View extends BaseView<Presenter>{
        void showLineUp(PjDetailLineUpBean bean);

        void showLoadProgress();

        void hideLoadProgress();

        void showBookingDetail(PjDetailBookingBean bean);

        void showItemList(ItemListBean bean);

        void showBookingLoading();

        void hideBookingLoading();

        void showError(ErrorBean error);

        void showCollectStatus(boolean isCollected);

        void onCollectStatusFailed();

        void showParkName(String parkName);

        void showParkConfig(ParkConfigInfoBean bean);

        void showParkConfigError(ErrorBean error);

        void onReminderAdded(PjDetailAddPromptBean bean);

        void onTimeReminderSet(String timeQuantum, int minutes, PjDetailAddPromptBean bean);

        void showPromptSetInfo(PromptSetInfoBean bean);

        void showPromptStatus(PromptDetailStatusBean bean);

        void onReminderDeleted();

        void onReminderCancelled();

        void showBookingError(int bookingStatus, ErrorBean error);

        void showBookingInfo(BookingInfoBean bean);

        void onBookingQuotaChecked();

        void onItemBookingSubmitted();
    }

}
