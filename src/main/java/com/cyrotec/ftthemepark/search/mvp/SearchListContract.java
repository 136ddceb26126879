/*
 * Pairs the quick-search presenter, which starts a search for a park, type and query, with the
 * view that shows list results, hides loading and displays tips.
 */
package com.cyrotec.ftthemepark.search.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

public interface SearchListContract {

    interface SearchListPresenterContract extends BasePresenter{

        void search(String parkId, int type, String searchWords);
    }

    interface SearchListViewContract extends BaseView<SearchListPresenterContract>{

        void showListResults(List<SearchListBean> searchListBeens);

        void hideLoading();

        void showTip(String msg);
    }
}
