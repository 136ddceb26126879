/*
 * Pairs the search screen's view and presenter. The presenter's search runs a query, the view
 * shows and hides a loading indicator around it, and the view then receives the results bean.
 */
package com.cyrotec.ftthemepark.map.rout.search.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.search.mvp.SearchResultBean;

/**
 * 搜索相关
 */

public interface SearchContract {

    /**
     * setPresenter is inherited from BaseView, and the presenter calls it on itself once injected.
     */
    interface View extends BaseView<Presenter> {

        /**
         * 显示加载框
         */
        void showLoading();

        /**
         * 关闭加载框
         */
        void hideLoading();

        /**
         * 展示搜索结果
         */
        void showSearchResult(SearchResultBean bean);
    }

    interface Presenter extends BasePresenter {

        void search(String parkId, String keyWord, String lastLat,
                int tagCategory, int pageIndex,
                                     int pageSize);
    }

}
