/*
 * MVP contract for card activation: the view shows loading, a countdown, rule tips, errors and
 * success, while the presenter looks up tips by key, starts a countdown in seconds and submits the
 * entered holder records.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;

import java.util.List;

public interface ActivateContract {

    interface ActivateView extends BaseView<ActivatePresenter> {
        void showLoading();

        void showCountdown(long countdown);

        void showTips(RuleTipBean ruleTipBean);

        void hideLoading();

        void onCountdownEnd();

        void showError(ErrorBean errorBean);

        void onActivateSuccess();
    }

    interface ActivatePresenter extends BasePresenter {
        void queryTips(String key);

        void startCountdown(int seconds);

        /**
         * All holder records go in one call, together with the card's bar code, card type and park
         * id.
         */
        void activate(List<CardActivateInfoBean> list,String barCode,String cardType,String parkId);
    }
}
