/*
 * Pairs the travel strategy list presenter with its view. The presenter loads one page for a park,
 * and the view shows the list with a loading indicator around the request.
 */
package com.cyrotec.ftthemepark.parkdetail.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

public interface TravelStrategyContract {
    interface Presenter extends BasePresenter {

        void loadTravelStrategies(String parkId,int pageIndex,int pageSize);
    }
    /**
     * setPresenter, and the onLoadFail callback used on failure, come from BaseView.
     */
    interface View extends BaseView<Presenter> {

        void showTravelStrategies(List<TravelStrategiesBean> recommendRoutBeanList);

        void showLoading(String content);
        void hideLoading();

    }
}
