/*
 * Pairs the Perform list screen's view and presenter. The presenter loads one page of
 * RecommendPerformBean items for a park, and the view shows them between showLoading and
 * hideLoading.
 */
package com.cyrotec.ftthemepark.discovery.recommandlist.presenter;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendPerformBean;

import java.util.List;

public interface RecommendPerformContract {
    interface View extends BaseView<Presenter>{
        void showPerformList(List<RecommendPerformBean> list);
        void showLoading();
        void hideLoading();
    }
    interface Presenter extends BasePresenter{
        void loadRecommendPerform(String parkId, int pageNo, int pageSize);
    }
}
