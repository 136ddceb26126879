/*
 * Declares the activation screen's contract: the view shows loading, package detail, per-day photo
 * counts and activation results, while the presenter loads package detail and photo counts and
 * activates a pass for a chosen date, each presenter call answered through the matching view
 * method.
 */
package com.cyrotec.ftthemepark.album.buyallday.activation.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

public interface ActivationContract {
    interface ActivationView extends BaseView<ActivationPresenterContract> {

        void showContent();

        void showEmptyView();

        void showLoading(String msg);

        void hideLoading();

        void showPackageDetail(PackageDetailBean packageDetailBean);
        void showPhotoCounts(List<PhotoCountBean> photoCountBeanList);
        void showActivateSuccess();
        void onActivateFailed();
    }

    interface ActivationPresenterContract extends BasePresenter {

        void loadPackageDetail(String packageId);
        void loadPhotoCounts(String parkId);
        void activatePass(String packageId,String activateDate);

    }
}
