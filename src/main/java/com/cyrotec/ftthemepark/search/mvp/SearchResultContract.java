/*
 * Pairs the full-search presenter, which searches by park, type and query, with the view that
 * shows grouped results, hides loading and displays tips.
 */
package com.cyrotec.ftthemepark.search.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

public interface SearchResultContract {

    interface SearchResultPresenterContract extends BasePresenter{

        void search(String parkId, int type, String searchWords);
    }

    interface SearchResultViewContract extends BaseView<SearchResultPresenterContract>{

        void showResults(List<SearchResultBean> searchResultBeens);

        void hideLoading();

        void showTip(String msg);
    }
}
