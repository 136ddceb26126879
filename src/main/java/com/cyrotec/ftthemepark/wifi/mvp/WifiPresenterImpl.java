/*
 * Loads Wi-Fi traffic data for the WifiView. loadTraffic wraps its argument as the mac property of
 * a JSON body and posts it to getWifiTraffic. It then hands the WifiBean or the error to the view.
 * The subscription is kept by HttpDelegate, so unBindPresent can cancel it.
 */
package com.cyrotec.ftthemepark.wifi.mvp;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.wifi.api.WifiApiService;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;

public class WifiPresenterImpl extends HttpDelegate implements WifiContract.WifiPresenter {

    private WifiContract.WifiView view;

    private WifiApiService wifiApi;

    @Inject
    public WifiPresenterImpl(WifiContract.WifiView view, WifiApiService wifiApi) {
        this.view = Preconditions.checkNotNull(view);
        this.wifiApi = wifiApi;
    }

    @Override
    public void loadTraffic(String mac) {
        JsonObject requestJsonObj = new JsonObject();
        // For an argument "aa" the body text is {"mac":"aa"}.
        requestJsonObj.addProperty(WifiApiService.MAC_KEY, mac);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJsonObj.toString());

        addSubscription(wifiApi.getWifiTraffic(requestBody).compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    // doOnTerminate runs on both completion and error, so the loading state is
                    // cleared either way. It does not run if the subscription is cancelled first.
                    view.hideLoading();
                }).subscribe(new ResultSubscriber<Object>() {
            @Override
            public void onData(Object o) {
                // getWifiTraffic declares a WifiBean result, so the Object payload is cast back to
                // that type.
                WifiBean wifiBean = (WifiBean) o;
                view.showTraffic(wifiBean);
            }

            @Override
            public void onError(ErrorBean errorBean) {
                view.onLoadFail(errorBean);
            }
        }));

    }


    /**
     * Called by the members injector right after construction, so the view gets this presenter
     * before the factory returns it.
     */
    @Inject
    public void attachToView() {
        this.view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        this.onUnSubscribe();
    }
}
