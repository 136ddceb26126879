/*
 * Pairs the project-map view and presenter. The presenter's loadNavigation drives the view through
 * showLoading, then showNavigation or a failure callback, then hideLoading.
 */
package com.cyrotec.ftthemepark.map.pjmap.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.NavigationBean;

public interface ProjectMapContract {

    interface View extends BaseView<Presenter> {

        void showLoading();

        void hideLoading();

        void showNavigation(NavigationBean navigationBean);

    }

    interface Presenter extends BasePresenter {
        void loadNavigation(String parkId);
    }

}
