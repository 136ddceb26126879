/*
 * Pairs a view that shows loading state, errors and game groups with a presenter that starts the
 * two list requests. The view receives its presenter through setPresenter.
 */
package com.cyrotec.ftthemepark.preeducation.game.gamelist.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

public interface GameListContract {
    interface GameListView extends BaseView<GameListPresenter> {

        void showLoading();

        void hideLoading();

        void showError(String s);

        void showGameGroups(List<GameGroupBean> wordBeans);
    }

    interface GameListPresenter extends BasePresenter {

        void loadGameList();

        void loadGroupList();
    }
}
