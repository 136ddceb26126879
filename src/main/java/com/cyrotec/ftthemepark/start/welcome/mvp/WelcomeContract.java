/*
 * Pairs the welcome view, which shows a ProtocolBean or a HomeAdvertBean, with a presenter that
 * handles string input, fetches the protocol and loads base info.
 */
package com.cyrotec.ftthemepark.start.welcome.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.home.mvp.HomeAdvertBean;

import java.util.Map;

public interface WelcomeContract {

    interface View extends BaseView<Presenter> {

        void showProtocol(ProtocolBean protocol);
        void showAdvert(HomeAdvertBean advert);
    }

    interface WelcomeContractView extends BaseView<Presenter> {

        void startLocation(Map<String, String> cityCodeMap);
        void onAdvertLoaded(AdvertBean advertBean);
        void onCityMapLoaded(Map<String, String> cityCodeMap);
    }

    interface Presenter extends BasePresenter {

        void handleInput(String input);
        void getProtocol();
        void loadBaseInfo();
    }

}
