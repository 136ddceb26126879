/*
 * Loads one page of travel strategies for a park and shows it in a TravelStrategyContract.View,
 * with a loading indicator around the request. It is built by constructor injection and then
 * linked to the view in injectPresenter. The request's Subscription goes to HttpDelegate and is
 * released through unBindPresent.
 */
package com.cyrotec.ftthemepark.parkdetail.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.parkdetail.api.ParkApi;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class TravelStrategyPresenterImpl extends HttpDelegate implements TravelStrategyContract.Presenter {

    private final TravelStrategyContract.View view;
    
    private final ParkApi api;

    @Inject
    public TravelStrategyPresenterImpl(@NonNull TravelStrategyContract.View view,
                                       @NonNull ParkApi api) {
        this.view = view;
        this.api = api;
    }

    /**
     * Runs only after construction, through TravelStrategyPresenterImpl_MembersInjector.
     */
    @Inject
    void injectPresenter(){
        view.setPresenter(this);
    }

    @Override
    public void loadTravelStrategies(String parkId,int pageIndex, int pageSize) {
        addSubscription(api.getTravelStrategyList(parkId, pageIndex, pageSize)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading(ThemeParkApplication.getInstance()
                        .getString(R.string.wait_str)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object result) {
                        ResultPageBean<List<TravelStrategiesBean>> resultBean= (ResultPageBean<List<TravelStrategiesBean>>) result;
                        List<TravelStrategiesBean> travelStrategies=resultBean.getData();
                        view.showTravelStrategies(travelStrategies);
                    }

                    @Override
                    public void onError(ErrorBean bean) {
                        // Failures go to onLoadFail, which is inherited from BaseView, and not to
                        // a View method.
                        view.onLoadFail(bean);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
