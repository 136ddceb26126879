/*
 * Pairs the route screen's view and presenter. The presenter requests navigation data and saves
 * map snapshots, and reports back only through the RouteView callbacks, including the show and
 * hide loading pair around a request.
 */
package com.cyrotec.ftthemepark.map.rout.mvp;

import android.graphics.Bitmap;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.NavigationBean;

public interface RouteContract {

    /**
     * The view also receives its presenter through setPresenter, inherited from BaseView.
     */
    interface RouteView extends BaseView<RoutePresenter>{

        /**
         * 导览信息
         * @param entity
         */
        void showNavigation(NavigationBean entity);

        /**
         * 显示快照存储路径
         * @param snapPath
         */
        void showSnapshotPath(String snapPath);

        /**
         * 显示加载中
         */
        void showLoading();

        /**
         * 显示加载完成
         */
        void hideLoading();

    }

    interface RoutePresenter extends BasePresenter{

        /**
         * 请求导航
         * @param type
         */
        void requestNavigation(String type);

        /**
         * 保存快照
         */
        void saveMapSnapshot(Bitmap bitmap);

    }
}
