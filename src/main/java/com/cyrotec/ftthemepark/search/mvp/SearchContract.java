/*
 * Defines both sides of the search screen. The view shows results, shows tips by string resource
 * id and hides loading. The presenter runs a paged search and reorders result entities by distance
 * from a given coordinate.
 */
package com.cyrotec.ftthemepark.search.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

public interface SearchContract {


    interface SearchViewContract extends BaseView<SearchPresenterContract> {

        void showResults(SearchResultBean searchResultBean);

        void showTip(int tipId);

        void hideLoading();

    }

    interface SearchPresenterContract extends BasePresenter {

        /**
         * 搜索
         */
        void search(String parkId,String keyword,String category,
                    int tagCategory, int pageIndex,int pageSize);

        List<SearchResultBean.ListEntity> sortByDistance(List<SearchResultBean.ListEntity> listEntities,double lat,double lon);
    }
}
