/*
 * Pairs the Project list screen's view and presenter. The presenter loads one page of
 * RecommendProjectBean items for a park, and the view shows them between showLoading and
 * hideLoading.
 */
package com.cyrotec.ftthemepark.discovery.recommandlist.presenter;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendProjectBean;

import java.util.List;

public interface RecommendProjectContract {
    interface View extends BaseView<Presenter>{
        void showProjectList(List<RecommendProjectBean> list);
        void showLoading();
        void hideLoading();
    }
    interface Presenter extends BasePresenter{
        void loadRecommendProject(String parkId, int pageNo, int pageSize);
    }
}
