/*
 * Defines the view and presenter pair for card activation. The presenter submits holder data, runs
 * a countdown that ticks once per second and loads rule tips. It reports back through the view's
 * success, error, countdown and rule-tip callbacks.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;

import java.util.List;

public interface ActivateCardContract {


    interface ActivateView extends BaseView<ActivatePresenter> {


        void showLoading();
        void hideLoading();
        void showError(ErrorBean loadMessage);

        void onActivateSuccess();


        void showCountdown(long time);
        void onCountdownFinished();

        void showRuleTip(RuleTipBean baseModel);

    }

    interface ActivatePresenter extends BasePresenter {

        /***
         * 提交
         *
         * @param list
         * @param barcode
         * @param cardType
         */
        void activateCard(List<CardActivateInfoBean> list, String barcode, String cardType, String parkId);

        /**
         * Counts down from value to 0, with one view update per second.
         */
        void startCountdown(int value);

        void loadRuleTip(String parkID);

    }
}
