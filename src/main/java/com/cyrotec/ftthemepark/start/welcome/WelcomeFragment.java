/*
 * Runs the splash screen. Once a presenter is set, onLogicPresenter starts background services,
 * configures a Baidu LocationClient and asks the presenter for base info; the presenter replies
 * with a city-code map through startLocation or onCityMapLoaded, which starts location plus a
 * two-second timer. A location fix cancels the timer, while the timer stops and unregisters the
 * client, and either path calls finishLocation, which caches results and calls showContent.
 * First-time users go to the guide page; others trigger an advert load whose success or failure
 * caches advert fields and opens the main page through the host's OnContentListener.
 */
package com.cyrotec.ftthemepark.start.welcome;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.start.welcome.mvp.AdvertBean;
import com.cyrotec.ftthemepark.start.welcome.mvp.WelcomeContract;
import com.cyrotec.ftthemepark.utils.AppConstants;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.LogUtils;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WelcomeFragment extends BaseHttpFragment implements BDLocationListener,
        WelcomeContract.WelcomeContractView{

    public static final String TAG = WelcomeFragment.class.getSimpleName();

    private Context context;

    /**
     * "0" marks an unknown city; finishLocation and the onReceiveLocation fallbacks rely on this
     * sentinel.
     */
    private String locationCity = "0";
    private String locationCityCode = "0";

    /**
     * Gates showContent so nothing is shown until location has ended by fix or timeout.
     */
    private boolean locationOver = false;

    //地图

    protected LocationClient locationClient;

    /**
     * Kept so the timeout can be cancelled when a fix arrives or the view detaches.
     */
    private Subscription timerSubscription;

    /**
     * Maps Baidu city codes to the codes this app uses; it must be set before location starts,
     * because onReceiveLocation looks codes up in it.
     */
    private Map<String, String> cityCodeMap;

    /**
     * The host activity, assigned in onAttach and used for every page change.
     */
    private OnContentListener contentListener;
    private WelcomeContract.Presenter presenter;

    /**
     * 地图定位结束
     */
    private void finishLocation(){
        // Stores null under the park-area list key each time location ends.
        mApplication.saveCacheTListData("cache_parkcity_area_list",null);
        // Nearby park areas are requested only when a city code was resolved.
        if(!"0".equals(locationCityCode)){
            //安排获取附近注单城市
            Bundle cityParkBundle = new Bundle();
            cityParkBundle.putString("city_code", locationCityCode);
            mApplication.startBackService("service.action.citypark_area", cityParkBundle);
        }

        locationOver = true;
        showContent();
    }

    public static WelcomeFragment newInstance() {
        return new WelcomeFragment();
    }

    private void showContent(){

        LogUtils.debug("showContent: mLoactOver:" + locationOver);

        if(locationOver) {
            // Defaults to true when nothing is cached, so a fresh install shows the guide page.
            Boolean is_first_time = (Boolean) mApplication.getCacheData("is_first_time", true);
            if (is_first_time) {

                contentListener.startGuidePage(locationCity, locationCityCode);

            } else {

                // The presenter is nulled in onDetachView, so a timeout or fix landing after
                // detach stops here.
                if(presenter == null) return;
                int[] screenInfo = DensityUtils.getScreenSize(mApplication);
                double screenWidth = screenInfo[0];
                double screenHeight = screenInfo[1];

                int showType = 13;

                if(screenHeight*1.0/screenWidth > 1920*1.0/1080){
                    showType = 15;
                }

                // The advert result comes back through onAdvertLoaded or onLoadFail, both of which
                // open the main page.
                presenter.handleInput(locationCityCode);

            }
        }
    }

    @Override
    public void startLocation(Map<String, String> cityCodeMap) {
        this.cityCodeMap = cityCodeMap;

        // With the two-second timer, a missing fix still ends location, leaving city and code at
        // "0".
        locationClient.start();

        //设置倒计时
        delayFinishLocation(2*1000);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails at attach with a RuntimeException.
        if(context instanceof OnContentListener){
            contentListener = (OnContentListener) context;
        }else{
            throw new RuntimeException(context.toString()
                    + " must implement OnContentListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }


    @Override
    public void onDetachView() {
        // The client is stopped and unregistered before the presenter is released; unBindPresent
        // assumes setPresenter has run.
        if(locationClient != null){
            locationClient.unRegisterLocationListener(this);
            locationClient.stop();
        }
        if(timerSubscription != null && !timerSubscription.isUnsubscribed()){
            timerSubscription.unsubscribe();
        }
        presenter.unBindPresent();
        presenter = null;
    }

    @Override
    public void onLoadFail(ErrorBean result) {
        LogUtils.debug("广告citycode：失败" + locationCity  + locationCityCode);

        // Overwrites the cached advert fields with empty values and a zero delay, then continues
        // to the main page.
        mApplication.saveCacheData("adv_video","");
        mApplication.saveCacheData("adv_pic","");
        mApplication.saveCacheData("adv_link","");
        mApplication.saveCacheData("delayTime",0);

        contentListener.startMainPage(locationCity,locationCityCode);

    }

    @Override
    public void onLogicPresenter() {
        mApplication.startBackService("service.action.welcome.start",new Bundle());

        // Defaults to false, so the push-id post service is started until that flag is cached as
        // true.
        boolean login = (boolean) mApplication.getCacheData("post_jpush_id_login",false);
        if(!login){
            mApplication.startBackService("service.action.post.jpush.id", null);
        }

        locationClient = new LocationClient(getActivity().getApplicationContext());
        locationClient.registerLocationListener(this);

        LocationClientOption option = new LocationClientOption();
        // Address data is required because onReceiveLocation reads getAddress().address.
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationClient.setLocOption(option);

        String h = "Logo Height-->";
        h += DensityUtils.dp2px(context, 120);

        // Location itself starts only after the presenter returns the city-code map.
        presenter.loadBaseInfo();


    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_welcome;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Cancelling the timer keeps it from calling finishLocation a second time.
        if(timerSubscription != null && !timerSubscription.isUnsubscribed()){
            timerSubscription.unsubscribe();
        }

        if(location != null){

            // Only GPS or network fixes count. Example: a GPS fix whose Baidu code is absent from
            // cityCodeMap gets null from get, and isEmpty turns it into "0".
            if (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation){
                locationCity = location.getCity();
                locationCityCode = cityCodeMap.get(location.getCityCode());
                if(TextUtils.isEmpty(locationCity)){
                    locationCity = "0";
                }
                if(TextUtils.isEmpty(locationCityCode)){
                    locationCityCode = "0";
                }

                AppConstants.sIsFirstPermissionFlag = true;

                // Coordinates are cached as strings built by concatenating with "".
                mApplication.saveCacheData("location_city_code",locationCityCode);
                mApplication.saveCacheData("location_address",location.getAddress().address);
                mApplication.saveCacheData("last_lng",location.getLongitude() + "");
                mApplication.saveCacheData("last_lat",location.getLatitude() + "");
            }else{
                // Any other fix type resets city and code to "0" and caches "0" coordinates.
                locationCity = "0";
                locationCityCode = "0";

                AppConstants.sIsFirstPermissionFlag = false;

                mApplication.saveCacheData("last_lng","0");
                mApplication.saveCacheData("last_lat","0");
            }

            LogUtils.debug("定位经纬度："+ location.getLongitude() + "," + location.getLatitude());
            LogUtils.debug("定位位置："+ location.getAddress().address);
            LogUtils.debug("定位城市：" + locationCity + "," + locationCityCode);

        }

        // Runs even when location is null, keeping the current city values.
        finishLocation();

        if(locationClient != null){
            locationClient.stop();
        }

    }

    @Override
    public void onAdvertLoaded(AdvertBean advertBean) {


        String pic_url = advertBean.getPicUrl();
        mApplication.saveCacheData("adv_pic",pic_url);
        String video_url = advertBean.getVideoUrl();
        mApplication.saveCacheData("adv_video",video_url);
        int linkType = advertBean.getLinkType();
        // Link type 0 caches the advertise URL, 2 caches the Android URL, and any other type
        // caches an empty link.
        if (linkType == 0) {
            String advLink = advertBean.getAdvertiseUrl();
            mApplication.saveCacheData("adv_link", advLink);
        } else if (linkType == 2) {
            String androidUrl = advertBean.getAndroidUrl();
            mApplication.saveCacheData("adv_link", androidUrl);
        }else{
            mApplication.saveCacheData("adv_link", "");
        }




        // The advert's show time is cached under "delayTime", the same key onLoadFail zeroes.
        mApplication.saveCacheData("delayTime",advertBean.getAdvertiseShowTime());
        mApplication.saveCacheData("advertise_name",advertBean.getAdvertiseName());


        contentListener.startMainPage(locationCity,locationCityCode);
    }

    private void delayFinishLocation(long delay){
        // Emits once after the delay, off the main thread, and delivers onData on the main thread;
        // errors are ignored.
        timerSubscription = Observable.timer(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Long>() {
                    @Override
                    public void onData(Long timer) {

                        // Stopping and unregistering the client here means a late fix cannot run
                        // finishLocation again.
                        if(locationClient != null){
                            locationClient.stop();
                            locationClient.unRegisterLocationListener(WelcomeFragment.this);
                        }

                        finishLocation();
                        LogUtils.debug("定时器结束");
                    }

                    @Override
                    public void onError(ErrorBean result) {

                    }
                });
    }

    @Override
    public void onCityMapLoaded(Map<String, String> cityCodeMap) {

        // Same sequence as startLocation: store the map, start the client, arm the two-second
        // timeout.
        this.cityCodeMap = cityCodeMap;

        //启动地图定位
        locationClient.start();
        delayFinishLocation(2*1000);
    }

    @Override
    public void setPresenter(@NonNull WelcomeContract.Presenter presenter) {
        // Rejects a null presenter.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * Implemented by the host activity; both calls receive the city name and code, each "0" when
     * unknown.
     */
    public interface OnContentListener{
        void startGuidePage(String locationCity,String locationCityCode);
        void startMainPage(String locationCity,String locationCityCode);
    }
}
