/*
 * Pairs the hotel screen's presenter with its view. The presenter starts the profile, room-list
 * and room-detail loads, and View receives their results, errors and loading, content, empty or
 * error states. showRoomDetail receives the room id and price code that were requested alongside
 * the bean.
 */
package com.cyrotec.ftthemepark.hotel.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.calendar.bean.DateBean;

import java.util.ArrayList;
import java.util.List;

public interface HotelContract {

    interface Presenter extends BasePresenter {

        void loadRoomList(int hotelId, String startTime, String endTime);

        void loadProfile(int parkId);

        void loadRoomDetail(int roomInfoId, String roomPriceCode);
    }

    interface View extends BaseView<Presenter> {

        void showLoading();

        void hideLoading();

        /**
         * Receives the profile together with the date list that was built before the profile was
         * requested.
         */
        void showProfile(HotelProfileBean list, ArrayList<DateBean> calendars);

        void showRoomList(List<HotelRoomListItemBean> list);

        /**
         * Can be called with an ErrorBean that carries no server error, when the room list came
         * back empty.
         */
        void showRoomError(ErrorBean bean);

        void showRoomDetail(HotelRoomDetailBean bean, int roomId, String roomPriceCode);

        void showContent();

        void showEmpty();

        void showError();
    }

}
