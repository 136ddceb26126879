/*
 * Contract between the year-card activation list screen and its presenter. The presenter pages the
 * list, deletes cards, and fetches share info and the activation agreement. It reports back
 * through the view's progress, loading, list, result and failure callbacks.
 */
package com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;

import java.util.List;

/**
 * 激活年卡列表契约接口
 */

public interface CardActivateListContract {

    interface View extends BaseView<Presenter>
    {
        void showProgress();

        void hideProgress();

        void showLoading();

        void hideLoading();

        /**
         * canLoad is false when the latest page came back empty. The list is the whole accumulated
         * list and may be null.
         */
        void showCardList(List<YearCardItemBean> yearCardItemBeanList,boolean canLoad);

        void onCardDeleted(YearCardItemBean itemBeen);

        void onDeleteFail(ErrorBean msg);

        void showShareInfo(YearCardShareBean takeShareBean);

        void onShareFail(ErrorBean msg);

        void showActiveAgreement(RuleTipBean ruleTipBean);

    }

    interface Presenter extends BasePresenter
    {

        void refresh();

        void loadPage();

        void deleteCard(YearCardItemBean itemBeen);

        void loadShareInfo(String dbId);

        void loadActiveAgreement();
    }
}
