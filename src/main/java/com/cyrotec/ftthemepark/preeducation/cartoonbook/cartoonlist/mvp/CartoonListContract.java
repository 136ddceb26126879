/*
 * Declares how the cartoon list screen and its presenter talk: the presenter loads the group
 * catalogue, the cover and one cartoon's page urls, then pushes each result to the View
 * callbacks, with showLoading and hideLoading around the slower loads.
 */
package com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

public interface CartoonListContract {
    /**
     * 封面和介绍页操作
     */
    interface View extends BaseView<Presenter> {

        /**
         * 显示图集目录
         */
        void showGroups(List<CartoonGroupBean> groupBeanList);
        /**
         * 显示封面
         */
        void showCover(String coverUrl);

        void showPages(int cartoonId, List<String> urkList);

        void showLoading();
        void hideLoading();
    }

    interface Presenter extends BasePresenter {

        void loadGroups();
        void loadCover();
        void loadPages(int cartoonId);
    }
}
