/*
 * Pairs a presenter that loads hot words for a park with a view that displays the returned
 * SearchHistoryBean.
 */
package com.cyrotec.ftthemepark.search.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

public interface SearchHistoryContract {

    interface SearchHistoryPresenterContract extends BasePresenter{

        void loadHotWords(String parkId);
    }

    interface SearchHistoryViewContract extends BaseView<SearchHistoryPresenterContract>{

        void showHotWords(SearchHistoryBean historyBean);
    }
}
