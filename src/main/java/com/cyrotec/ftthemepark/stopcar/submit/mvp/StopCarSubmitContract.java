/*
 * Pairs the parking submit presenter with its view: the presenter issues card list, discount, rule
 * tip and order requests, and the view receives each result through a matching show method.
 * submitOrder and useParkingCard both report through showOrderResult, and showLoading and
 * hideLoading bracket the requests that block the screen.
 */
package com.cyrotec.ftthemepark.stopcar.submit.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.stopcar.mvp.PersonalBean;

import java.util.List;

public interface StopCarSubmitContract {
    interface Presenter extends BasePresenter {
        void loadCardList(String parkId);
        void submitOrder(String carNo,String parkingId,String parkId,String couponGuid,String payType);

        void loadDiscounts(String parkId,int usageScenario,double amount);
        void loadRuleTip(String parkId, String carNo);

        /**
         * The argument order differs from submitOrder, with couponId before parkingId, so callers
         * must match positions carefully because all are Strings.
         */
        void useParkingCard(String carNo,String parkId,String couponId,String parkingId,String parkingCardId);
    }
    
    interface View extends BaseView<Presenter> { 
        void showCardList(List<CardListBean> cardListBeanList);
        void showOrderResult(PersonalBean personalBean);
        void showLoading(String message);
        void hideLoading();

        void showDiscounts(List<PayOrderDiscountBean> beans);

        void showRuleTip(RuleTipBean ruleTipBean);
    }
}
