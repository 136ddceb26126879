/*
 * Loads the personal page's data and passes it to View. Each load method subscribes to a
 * PersonApi Observable and registers it with addSubscription from HttpDelegate, and unBindPresent
 * hands off to onUnSubscribe. Wallet calls go through walletApi, the instance built from the
 * ft_wallet_retrofit Retrofit; page config and customer info go through api. After construction,
 * the members injector calls attachPresenter, which gives this presenter to the view.
 */
package com.cyrotec.ftthemepark.person.personinfo.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.rx.CacheResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.person.personinfo.api.PersonApi;
import com.cyrotec.ftthemepark.utils.LogUtils;

import javax.inject.Inject;
import javax.inject.Named;

import rx.android.schedulers.AndroidSchedulers;

public class PersonPresenter extends HttpDelegate implements PersonContract.Presenter {

    private PersonApi api;
    private PersonApi walletApi;
    private PersonContract.View view;

    @Inject
    public PersonPresenter(PersonContract.View view, PersonApi api, @Named("ft_wallet_retrofit") PersonApi walletApi) {
        this.view = view;
        this.api = api;
        this.walletApi = walletApi;
    }

    @Inject
    void attachPresenter() {
        view.setPresenter(this);
    }

    @Override
    public void loadWallet(int custID) {
        // custID is used only for this check; the request itself carries no id.
        if (custID == 0) return;
        addSubscription(walletApi.getBalanceAndCouponCount()
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .subscribe(new ResultSubscriber<PersonalBean>() {
                    @Override
                    public void onData(PersonalBean personalBean) {
                        view.showWallet(personalBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Failures go to the view's onLoadFail.
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    @Override
    public void loadPageConfig() {
        // Unlike the other loads, results go through CacheResultSubscriber, and failures are not
        // passed on to the view.
        addSubscription(api.getMyPageConfig().compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new CacheResultSubscriber<MyPageConfigBean>() {
                    @Override
                    public void onData(MyPageConfigBean myPageConfigBean) {
                        view.showPageConfig(myPageConfigBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                }));


    }

    @Override
    public void unBindPresent() {
        // Delegates to onUnSubscribe from HttpDelegate, the same base that holds the subscriptions
        // added by the load methods.
        onUnSubscribe();
    }

    @Override
    public void loadCustomerInfo(ThemeParkApplication application, int custId, long lastTime) {
        // lastTime is in seconds; reload at most once every 60 seconds
        long time = System.currentTimeMillis() / 1000 - lastTime;
        // Example: lastTime 1000 and a current time of 1030 seconds give 30, so the method
        // returns; at 1060 the difference is 60 and the request goes out.
        LogUtils.d("时间差：" + time);
        if (time < 60) {
            return;
        }
        // custId + "" turns the int into the string that the query parameter takes.
        addSubscription(api.getCustomerInfo(custId + "")
                .compose(SchedulersCompat.<ResultBean<CustomerInfoBean>>applyIoSchedulers())
                .doOnSubscribe(() -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread()).doOnTerminate(() -> {
                })
                .subscribe(new ResultSubscriber<CustomerInfoBean>() {
                    @Override
                    public void onData(CustomerInfoBean customerInfoBean) {
                        // Concatenating with "" stores a null userId as the text null.
                        application.saveCacheData("user_id", customerInfoBean.getUserId() + "");
                        application.saveCacheData("personName", customerInfoBean.getTrueName());
                        application.saveCacheData("login_img", customerInfoBean.getCustIcon());
                        application.saveCacheData("carNum", customerInfoBean.getCarNumber());
                        application.saveCacheData("IdCardCheckStatus", customerInfoBean.isIdCardCheckStatus());
                        application.saveCacheData("idCardType", customerInfoBean.getIdCardType());
                        application.saveCacheData("phoneAreaCode", customerInfoBean.getPhoneAreaCode());
                        application.saveCacheData("currentLevel", customerInfoBean.getCurrentLevel());
                        application.saveCacheData("currentLevelName", customerInfoBean.getCurrentLevelName());
                        application.saveCacheData("currentLevelSmallPic", customerInfoBean.getSmallPic());
                        application.saveCacheData("personId",customerInfoBean.getPId());
                        application.saveCacheData("email",customerInfoBean.getEMail());
                        application.saveCacheData("usertype", customerInfoBean.isNew());

                        // The cache writes finish before onCustomerInfoLoaded, so the view can
                        // read the new values inside that callback.
                        application.saveCacheTListData("third_bind_info", customerInfoBean.getThirdBindInfo());

                        view.onCustomerInfoLoaded();
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Error code -2 clears the whole application cache; any other error leaves
                        // both the cache and the view untouched.
                        if (errorBean.getErrCode() == -2) {
                            application.cleanCache();
                        }
                    }
                })
        );
    }

    @Override
    public void loadQuestionnaire() {
        addSubscription(api.getWifiParkList()
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<WifiListBean>() {
                    @Override
                    public void onData(WifiListBean wifiListBean) {
                        view.showWifiStatus(wifiListBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                    }
                }));
    }

    @Override
    public void loadUserInfo(String parkId, String cityName, String phone) {
        addSubscription(api.getParkSurveyUrl(parkId, cityName, phone)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onData(String url) {
                        view.showQuestionnaire(url);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onQuestionnaireFail(errorBean);
                    }
                }));
    }
}
