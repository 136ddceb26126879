/*
 * Pairs the parking list view and presenter. The presenter loads lists by a parking type and a
 * text. The view receives those lists together with the keywords used, plus show and hide loading
 * calls.
 */
package com.cyrotec.ftthemepark.stopcar.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

public interface ParkingListContract {

    interface ParkingListView extends BaseView<ParkingListPresenter>{
        void showParkingLists(List<CarParkingInfoListBean> carParkingInfoListBeenList, String keywords);

        void hideLoading();

        void showLoading(String msg);
    }

    interface ParkingListPresenter extends BasePresenter{

        void loadParkingLists(int parkingType, String text);
    }

}
