/*
 * Loads a park's activity list for View in two stages. Any cached JSON is parsed and shown at
 * once, and a network result then replaces it on success. Dagger supplies the view, service and
 * cache string, then calls attachView to register this presenter. Requests are tracked through
 * HttpDelegate, so unBindPresent can cancel one in flight.
 */
package com.cyrotec.ftthemepark.parkactive.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.parkactive.api.ParkActiveService;
import com.cyrotec.ftthemepark.utils.JsonUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class ParkActivePresenter extends HttpDelegate implements ParkActiveContract.Presenter{

    private final ParkActiveContract.View view;
    private final ParkActiveService service;

    /**
     * Either "0" or the cached JSON, read once when the presenter was built; later cache writes
     * are not seen by this instance.
     */
    private final String cacheTheme;


    @Inject
    public ParkActivePresenter(@NonNull ParkActiveContract.View view,
                               ParkActiveService service,
                               String cacheTheme) {

        this.view = Preconditions.checkNotNull(view);
        this.service = service;
        this.cacheTheme = cacheTheme;
    }

    @Inject
    void attachView(){
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent(){
        onUnSubscribe();
    }

    @Override
    public void loadActivities(String parkId) {

        // "0" means no cached activity list is stored
        if(!"0".equals(cacheTheme)){
            ParkActiveBean bean = JsonUtils.fromJson2(cacheTheme,ParkActiveBean.class);
            view.showActivities(bean);
        }

        this.addSubscription(service.queryActivitiesList(parkId)
                .compose(SchedulersCompat.<ResultBean<ParkActiveBean>>applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs on both success and error, so the loading indicator is dismissed
                        // however the request ends.
                        view.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ParkActiveBean>() {
                    @Override
                    public void onData(ParkActiveBean parkActiveBean) {
                        view.showActivities(parkActiveBean);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        // With no cache ("0"), every failure reaches onLoadFail. When a cached
                        // list is already shown, failures stay silent and the cache remains,
                        // except when the error code is -3.
                        if("0".equals(cacheTheme)||error.getErrCode()==-3){
                            view.onLoadFail(error);
                        }
                    }
                })
        );
    }
}
