/*
 * Pairs the traffic screen with its presenter. loadTraffic starts the request, and the view shows
 * the WifiBean or a message and clears its loading state.
 */
package com.cyrotec.ftthemepark.wifi.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

public interface WifiContract {


    interface WifiView extends BaseView<WifiPresenter> {

        void showTraffic(WifiBean data);

        void showMessage(String message);

        void hideLoading();
    }

    interface WifiPresenter extends BasePresenter {

        void loadTraffic(String parkId);
    }


}
