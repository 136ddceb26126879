/*
 * Pairs the recommended route screen's view and presenter. Unlike the other three lists, the view
 * receives a single RecommendRoutBean instead of a list. It still shows the loading state between
 * showLoading and hideLoading while the request runs.
 */
package com.cyrotec.ftthemepark.discovery.recommandlist.presenter;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendRoutBean;

public interface RecommendRoutContract {
    interface View extends BaseView<Presenter>{
        /**
         * 显示推荐路线
         * @param bean
         */
        void showRout(RecommendRoutBean bean);

        void showLoading();

        void hideLoading();
    }
    interface Presenter extends BasePresenter{
        /**
         * 获取推荐路线
         * @param parkId
         * @param pageNo
         * @param pageSize
         */
        void loadRecommendRout(String parkId, int pageNo, int pageSize);
    }
}
