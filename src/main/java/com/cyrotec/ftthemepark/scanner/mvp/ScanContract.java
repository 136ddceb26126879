/*
 * Pairs the scan screen's view and presenter interfaces. The presenter fetches AR settings or
 * checks an AR key for a park; the view shows the settings, opens the returned page and toggles
 * loading.
 */
package com.cyrotec.ftthemepark.scanner.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

public class ScanContract {

    public interface View extends BaseView<Presenter>{

        void showParkArSetting(ParkArSettingBean bean);

        void showH5Page(String h5Url);

        void showLoading();

        void hideLoading();
    }

    public interface Presenter extends BasePresenter{

        void requestParkArSetting(String parkId);

        void checkArPicKey2(String parkId, String arkey);

    }
}
