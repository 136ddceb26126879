/*
 * Pairs the about screen's view and presenter interfaces. The presenter starts the tip and version
 * requests, and the view receives their results.
 */
package com.cyrotec.ftthemepark.mine.setting.about.contract;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.widget.updateapk.UpdateBean;

public interface AboutContract {

    interface AboutViewContract extends BaseView<AboutPresenterContract> {
        void showTips(RuleTipBean ruleTipBean);

        void showVersionUpgrade(UpdateBean data);
    }

    interface AboutPresenterContract extends BasePresenter {
        void queryAllTips(String key);

        /**
         * Results come back through showVersionUpgrade and failures through the view's onLoadFail.
         */
        void checkVersionUpgrade(int verionCode, int clientType);
    }
}
