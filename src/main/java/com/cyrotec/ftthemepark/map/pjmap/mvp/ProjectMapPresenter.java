/*
 * Loads a park's navigation data for the project map and hands it to the injected View. Dagger
 * builds the presenter with the view and api, then calls attachPresenter so the view gets a
 * reference back. loadNavigation registers its Rx subscription through addSubscription, and
 * unBindPresent ends those subscriptions through onUnSubscribe.
 */
package com.cyrotec.ftthemepark.map.pjmap.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.NavigationBean;
import com.cyrotec.ftthemepark.map.pjmap.api.ProjectMapApi;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class ProjectMapPresenter extends HttpDelegate implements ProjectMapContract.Presenter {

    private final ProjectMapContract.View view;
    private final ProjectMapApi api;

    @Inject
    public ProjectMapPresenter(@NonNull ProjectMapContract.View view, ProjectMapApi api){
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
    }

    @Override
    public void loadNavigation(String parkId) {
        addSubscription(api.queryBaseInfo(parkId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        // The subscriber is typed Object, so the payload is cast back to
                        // NavigationBean before it is shown.
                        NavigationBean requestData = (NavigationBean) data;

                        view.showNavigation(requestData);

                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    /**
     * Runs after construction through members injection and gives the view this presenter.
     */
    @Inject
    void attachPresenter() {
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
