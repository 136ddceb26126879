/*
 * Pairs the article screen's view and presenter: the presenter loads one page of a park's
 * articles, and the view shows them with a loading indicator.
 */
package com.cyrotec.ftthemepark.artic.presenter;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.home.mvp.HomeActivityListBean;

import java.util.List;

public interface ArticleContract {

    /**
     * View 层
     * */
    interface View extends BaseView<Presenter> {

        void showArticles(List<HomeActivityListBean> activityListBeen);

        void showLoading();

        void hideLoading();

    }

    /**
     * Presenter 层
     * */
    interface Presenter extends BasePresenter {

        /**
         * parkId also decides whether cached data can be shown.
         */
        void loadArticles(String parkId, int pageIndex, int pageSize);
    }
}
