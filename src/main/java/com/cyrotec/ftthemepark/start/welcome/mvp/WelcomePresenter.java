/*
 * Drives the welcome screen. It picks a splash-advert type from the screen's aspect ratio and
 * requests that advert. It fetches the personal-information protocol, with a built-in fallback. It
 * also parses a bundled city-code JSON asset off the main thread into the application's map cache.
 * Each request goes through the repository and hands its outcome to the bound View, and every
 * subscription is registered with addSubscription so that unBindPresent can cancel all of them at
 * once. The view is tied to this presenter after construction by setupView, so the constructor
 * must run first.
 */
package com.cyrotec.ftthemepark.start.welcome.mvp;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.CacheResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.home.mvp.HomeAdvertBean;
import com.cyrotec.ftthemepark.start.welcome.api.WelcomeApi;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.LogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * welcome present
 */

public class WelcomePresenter extends HttpDelegate implements WelcomeContract.Presenter {

    /**
     * Required collaborator; the constructor rejects a null view through Preconditions, while the
     * repository is stored without such a check.
     */
    private final WelcomeContract.View view;
    private final WelcomeApi repository;

    /**
     * Application singleton fetched once in the constructor; it supplies the assets, the screen
     * size and the key-value cache used below.
     */
    private ThemeParkApplication application;

    @Inject
    public WelcomePresenter(@NonNull WelcomeContract.View view,
                            WelcomeApi repository){
        this.view = Preconditions.checkNotNull(view);
        this.repository = repository;

        application = ThemeParkApplication.getInstance();
    }

    /**
     * Called by the injector right after construction to register this presenter with the view;
     * until it runs, the view holds no presenter.
     */
    @Inject
    void setupView() {
        this.view.setPresenter(this);
    }

    /**
     * Cancels every subscription added through addSubscription, so callbacks stop reaching the
     * view once it is gone.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }


    /**
     * Reads the asset line by line into one string, parses it with Gson into a map, and stores it
     * in the application under city_code_map before returning it. On an IOException the returned
     * map is empty and nothing is saved. It is called on an io thread from loadBaseInfo.
     */
    private Map<String,String> loadCityCodeMap() {
        Map<String,String> cityCodeMap;
        String result = "";
        InputStreamReader inputStreamReader = null;

        try {
            LogUtils.log("开始map");
            InputStream inputStream = application.getResources().getAssets().open("citycode.json");
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
            BufferedReader reader = new BufferedReader(inputStreamReader);
            String line = "";
            // readLine strips line breaks, so the joined text has none, which JSON parsing does
            // not need.
            while ((line = reader.readLine()) != null) {
                result += line;
            }
            // Parsed with the raw Map class, so Gson picks the concrete map and value types from
            // the JSON itself.
            cityCodeMap = new Gson().fromJson(result,Map.class);
            application.saveMapData("city_code_map",cityCodeMap);
            LogUtils.log("结束结果map");
        } catch (IOException e) {
            cityCodeMap = new HashMap<>();
            e.printStackTrace();
        } finally {
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return cityCodeMap;
    }


    /**
     * Requests the splash advert for a city and passes it to the view, or passes null on any error
     * so the view can go on without one.
     */
    @Override
    public void handleInput(String cityCode) {
        // Null, empty and "0" all become an empty city code, which is what the repository
        // receives.
        if (TextUtils.isEmpty(cityCode) || "0".equals(cityCode)){
            cityCode = "";
        }
        int[] widthAndHeight = DensityUtils.getScreenSize(application);

        int topAdAdvertType;

        // 按屏幕高宽比选择开屏广告类型
        double whscale = 1.0 * widthAndHeight[1] / widthAndHeight[0];
        // Example: with widthAndHeight {1080, 2340} the ratio is about 2.17, above 16/9 (about
        // 1.78), so type 15. With {1080, 1920} it equals 16/9 exactly, which is not greater, so
        // type 13.
        if (whscale > 16.0/9.0){
            topAdAdvertType = 15;
        }else{
            topAdAdvertType = 13;
        }

        LogUtils.log("广告cityCode:"+cityCode);
        // onData casts the result to HomeAdvertBean, so this observable must emit that type.
        Subscription subscription = repository.getOpenScreenAdvertising(cityCode,topAdAdvertType)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new CacheResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        HomeAdvertBean advertBean = (HomeAdvertBean)data;

                        view.showAdvert(advertBean);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        view.showAdvert(null);
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 默认的个人信息保护协议，获取协议失败时使用
     * */
    private ProtocolBean buildDefaultProtocol() {
        ProtocolBean protocol = new ProtocolBean();
        protocol.setTitle("个人信息保护政策指引");
        protocol.setVersion(2);
        protocol.setContent("<p style=\"color: rgb(0, 0, 0); line-height:1.6\"><span style=\"display: inline-block;font-family: 微软雅黑;letter-spacing: 0px;font-size: 15px;word-break: break-all;text-align: justify;\">亲爱的用户，感谢您信任并使用示例乐园！<br>我们非常重视您的个人信息和隐私保护。依据最新法律要求，我们更新了<strong>《个人信息保护政策》。在使用我们的产品前，请您务必仔细阅读并充分理解所有相关条款</strong>，尤其是：<br>1. 为了向您提供交易相关的基本服务，我们会收集和使用必要的信息；<br>2. 基于您的明示授权，我们可能会获取您的位置信息（为您提供附近乐园资讯、地图导航服务等）、设备信息（为保障账户、交易安全，获取包括IMEI、IMSI在内的设备标识符），您有权拒绝或取消授权；<br>3. 我们会采用业界先进的安全措施保护您的个人信息安全；<br>4. 未经您的授权同意，我们不会从第三方处获取、共享或向其提供您的个人信息。</span></p>");
        protocol.setH5Url("https://image.park.example/UploadFiles/H5/RichText/index.html?id=0C91DCD9E2EA43B17E852D7FDBF27BB7&dir=Agreement&style=comm-notice");
        protocol.setServiceAgreementUrl("https://image.park.example/UploadFiles/H5/RichText/index.html?id=E2FAF90818994741CFEBEE72269AFB8F&dir=Agreement&style=comm-notice");
        return protocol;
    }


    /**
     * Fetches the protocol; on success the bean goes straight to the view.
     */
    @Override
    public void getProtocol() {
        Subscription subscription = repository.getProtocol()
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new CacheResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        ProtocolBean protocolBean = (ProtocolBean) data;
                        view.showProtocol(protocolBean);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        // The cached version defaults to 0 when nothing has been stored, and the
                        // cast unboxes the cached object to int.
                        int protocolVersion = (int) application.getCacheData(
                                "curr_personal_protocol_version_code", 0);
                        // With no recorded version, the built-in default (version 2) is shown so
                        // the user still sees a protocol; with a recorded version, the view gets
                        // null instead.
                        if (protocolVersion == 0) {
                            view.showProtocol(buildDefaultProtocol());
                        } else {
                            view.showProtocol(null);
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Runs loadCityCodeMap on an io thread; the work matters only through its side effect of
     * saving the map into the application cache, because the subscriber's callbacks do nothing.
     */
    @Override
    public void loadBaseInfo() {
        Subscription subscription = Observable
                .create(new Observable.OnSubscribe<Map<String,String>>() {
                    @Override
                    public void call(Subscriber<? super  Map<String,String>> subscriber) {
                        Map<String,String> map = loadCityCodeMap();
                        subscriber.onNext(map);
                        subscriber.onCompleted();
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber< Map<String,String>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext( Map<String,String> cityCodeListBean) {

                    }
                });
        // Registered like the network calls, so unBindPresent also cancels it.
        addSubscription(subscription);
    }

}
