/*
 * Pairs the about presenter with its view: the presenter starts tip and version requests, and the
 * view receives their results through showTips and showVersion.
 */
package com.cyrotec.ftthemepark.mine.setting.about.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.widget.updateapk.UpdateBean;

/**
 *
 * (关于契约类)
 */
public interface AboutContract {

    interface AboutPresenter extends BasePresenter {

        /**
         * The implementation writes this key into the returned tip, so the view can tell which
         * query produced it.
         */
        void queryTips(int parkId, String key);

        void checkVersion(int versionCode, int clientType);
    }

    interface AboutView extends BaseView<AboutPresenter>{

        void showTips(RuleTipBean ruleTipBean);

        void showVersion(UpdateBean updateBean);
    }

}
