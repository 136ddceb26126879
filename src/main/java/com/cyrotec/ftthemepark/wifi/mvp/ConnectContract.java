/*
 * Pairs the connect screen with its presenter. The presenter's connect sends a value, and the view
 * receives the resulting WifiBean.
 */
package com.cyrotec.ftthemepark.wifi.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

public interface ConnectContract {

    interface ConnectView extends BaseView<ConnectPresenter> {

        void showConnectResult(WifiBean data);

    }

    interface ConnectPresenter extends BasePresenter{

        void connect(String mac);
    }

}
