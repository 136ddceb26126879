/*
 * Defines the contract for the year-card deletion list: a view that shows the accumulated cards
 * and a loading state, and a presenter that refreshes or pages.
 */
package com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp.YearCardItemBean;

import java.util.List;

public interface DeleteYearCardContract {

    interface View extends BaseView<Presenter> {
        //展示年卡列表
        void showYearCards(List<YearCardItemBean> yearCardItemBeanList, boolean isCanRefresh);
        void showLoading();
        void hideLoading();
    }

    interface Presenter extends BasePresenter {
        //刷新
        void refresh();
        //分页
        void loadPage();
    }
}
