/*
 * Pairs the Ms list screen's view and presenter. The presenter loads one page of RecommendMsBean
 * items for a park, and the view shows them between showLoading and hideLoading.
 */
package com.cyrotec.ftthemepark.discovery.recommandlist.presenter;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendMsBean;

import java.util.List;

public interface RecommendMsContract {
    interface View extends BaseView<Presenter>{
        void showMsList(List<RecommendMsBean> list);
        void showLoading();
        void hideLoading();
    }
    interface Presenter extends BasePresenter{
        void loadRecommendMs(String parkId, int pageNo, int pageSize);
    }
}
