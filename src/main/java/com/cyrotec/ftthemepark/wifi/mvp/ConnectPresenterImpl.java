/*
 * Sends the Wi-Fi authorization request and passes the server's answer to the ConnectView. connect
 * builds a JSON body holding the mac value and subscribes to wifiAuth. It sends the data or the
 * error to the view. The subscription is registered with HttpDelegate, so unBindPresent can end a
 * request still in flight.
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

public class ConnectPresenterImpl extends HttpDelegate implements ConnectContract.ConnectPresenter{

    private ConnectContract.ConnectView view;

    private WifiApiService wifiApi;

    @Inject
    public ConnectPresenterImpl(ConnectContract.ConnectView view, WifiApiService wifiApi) {
        // A null view fails here at construction rather than later in a callback.
        this.view = Preconditions.checkNotNull(view);
        this.wifiApi = wifiApi;
    }

    @Override
    public void connect(String mac) {
        JsonObject requestJsonObj = new JsonObject();
        // For mac "aa" the body text is {"mac":"aa"}.
        requestJsonObj.addProperty(WifiApiService.MAC_KEY, mac);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJsonObj.toString());

        // addSubscription registers the subscription with HttpDelegate, which is what lets
        // onUnSubscribe in unBindPresent end it.
        addSubscription(wifiApi.wifiAuth(requestBody).compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {

                }).subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // ResultSubscriber passes the payload as Object. wifiAuth declares a
                        // WifiBean result, so the cast matches that type.
                        WifiBean wifiBean = (WifiBean) o;
                        view.showConnectResult(wifiBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Errors go to the view's shared failure handler from BaseView.
                        view.onLoadFail(errorBean);
                    }
                }));

    }


    /**
     * The members injector calls this right after construction, so the view holds this presenter
     * by the time the factory returns it.
     */
    @Inject
    public void attachToView(){
        this.view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        this.onUnSubscribe();
    }
}
