/*
 * Home-screen presenter that turns view requests into HTTP calls through the injected API and
 * pushes results back to the view. Each load builds a request, moves it to worker threads with a
 * SchedulersCompat transformer and registers the Subscription with HttpDelegate, so unBindPresent
 * can cancel them all at once. Three lists (activities, banners, park navigation) are read from
 * the application cache first and then from the network; fresh network pages are written back,
 * tagged with the park id. Launch reporting keeps its state in application cache keys: whether
 * this is a first install, and the last reported version name. Park selection and restoring the
 * last park are passed to HomeModel.
 */
package com.cyrotec.ftthemepark.home.mvp;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.start.welcome.mvp.SystemSetBean;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.CacheResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.home.api.HomeApi;
import com.cyrotec.ftthemepark.home.mvp.model.HomeModel;
import com.cyrotec.ftthemepark.jpush.PushTagManager;
import com.cyrotec.ftthemepark.utils.AppConstants;
import com.cyrotec.ftthemepark.utils.DeviceUtils;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.utils.NetworkUtils;
import com.cyrotec.ftthemepark.widget.updateapk.UpdateBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HomePresenter extends HttpDelegate implements HomeContract.HomePresenter {
    /**
     * Holds the park selection and last-park restore logic; created here rather than injected, so
     * one exists per presenter.
     */
    private final HomeModel model;
    /**
     * Every result and error goes to this view, and it receives this presenter in attachView.
     */
    private final HomeContract.HomeView view;
    /**
     * Retrofit-style service; every call returns an Observable that is only started by the
     * subscribe calls below.
     */
    private final HomeApi api;

    /**
     * Dagger builds this from the view and API. The view goes through Preconditions.checkNotNull,
     * while the API is stored as given.
     */
    @Inject
    public HomePresenter(@NonNull HomeContract.HomeView view,
                         HomeApi api){
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
        model = new HomeModel();
    }

    /**
     * Picks one of three launch reports from cached state: first install, same version as last
     * time, or a version change. Example: with first_install false, cached old version "1.2" and
     * current "1.3", reportVersionUpgrade runs and sends oldAppVersion "1.2".
     */
    @Override
    public void loadThirdApps(final ThemeParkApplication application) {
        String versionName = application.getAppVersion();
        // Defaults to true when the key is absent. It turns false only after reportFirstInstall
        // succeeds, so a failed report is retried on the next launch.
        boolean isFirstInstalled = (boolean) application.getCacheData("first_install", true);
        String registration_id = (String) application.getCacheData("registration_id", "");
        // Stores the current version first, so after the install report succeeds the next launch
        // takes the same-version branch.
        if(isFirstInstalled){
            //第一次安装或者清除缓存之后
            application.saveCacheData(AppConstants.OLD_VERSION_NAME_KEY, versionName);
            reportFirstInstall(application,registration_id);
        }else{
            // Defaults to the current version when nothing is stored, so a missing key counts as
            // the same version rather than an upgrade.
            String oldVersionName = (String) application.getCacheData(AppConstants.OLD_VERSION_NAME_KEY,
                    versionName);
            // TextUtils.equals treats two nulls as equal. Rewriting the same value keeps the key
            // present.
            if(TextUtils.equals(versionName,oldVersionName)){
                application.saveCacheData(AppConstants.OLD_VERSION_NAME_KEY, versionName);
                reportLaunch(registration_id,application);
            }else{
                // The stored version is not touched here. It is updated only in the upgrade
                // report's success callback, so a failed report is sent again on the next launch.
                reportVersionUpgrade(application,versionName,oldVersionName,registration_id);
            }
        }
    }

    /**
     * Sends the push registration id as JSON to the launch screen-event endpoint. Both the result
     * and any error are ignored.
     */
    @Override
    public void loadBrands(String registration_id) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("jpushId", registration_id);
        // Every JSON request in this class uses this same UTF-8 JSON media type. The body is the
        // JsonObject's string form.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Subscription subscription = api.subscribeScreenEventAfterLaunchApp(requestBody)
                .compose(SchedulersCompat.<String>applyIoNoMainSchedulers())
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onData(String data) {

                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
        // Registration lets unBindPresent cancel the call if the view goes away first.
        addSubscription(subscription);
    }

    /**
     * Sends the same device fields as the launch reports (model, device id, network type, push id,
     * cached location) to the switchPark endpoint. The response is ignored.
     */
    @Override
    public void checkAppUpdate(final ThemeParkApplication application) {
        String registration_id = (String) application.getCacheData("registration_id", "");
        // The empty check swaps a null or empty value for an empty string, so every field is sent
        // as a string. DeviceUtils is called twice when the value is present.
        String terminalType = TextUtils.isEmpty(DeviceUtils.getModel()) ? "" : DeviceUtils.getModel();
        String imei = TextUtils.isEmpty(DeviceUtils.getDeviceId()) ? "" : DeviceUtils.getDeviceId();
        String netType = NetworkUtils.getNetworkType();
        String location = (String) application.getCacheData("location_address","");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("terminalType", terminalType);
        jsonObject.addProperty("imei", imei);
        jsonObject.addProperty("networkType", netType);
        jsonObject.addProperty("registration_id", registration_id);
        jsonObject.addProperty("location", location);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // Request and response handling run on the threads chosen by applyIoSchedulers; the
        // callbacks here do nothing.
        Subscription subscription = api.switchPark(requestBody)
                .compose(SchedulersCompat.<String>applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<SystemSetBean>() {
                    @Override
                    public void onData(SystemSetBean data) {

                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
        addSubscription(subscription);
    }

    /**
     * Loads the home function icons and lays them out in one or two columns for the view. The
     * resulting entries are also passed to saveShortcutUrls.
     */
    @Override
    public void loadGarden(String parkId) {
        // An empty id or "0" makes no request at all, so the view gets no callback. Every park
        // loader below except loadAnnouncements uses this same guard.
        if (!TextUtils.isEmpty(parkId) && !"0".equals(parkId)) {
            Subscription subscription = api.getHomepageFunctionIcon(parkId)
                    .compose(SchedulersCompat.<HomeFunctionBean>applyIoSchedulers())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultSubscriber<HomeFunctionBean>() {
                        @Override
                        public void onData(HomeFunctionBean data) {
                            int firstRowSize = data.getFirstRow().size();
                            int secondRowSize = data.getSecondRow().size();
                            int spanCount = 0;
                            // An empty server result falls back to the bundled local entries in
                            // two columns, and no shortcut URLs are saved.
                            if (firstRowSize == 0 && secondRowSize == 0) {
                                spanCount = 2;
                                view.showFunctions(spanCount, HomeFunctionBean.getLocalData());
                                return;
                            }
                            List<HomeFunctionBean.HomeFunctionEntity> entities = new ArrayList<>();
                            //都大于零，2列
                            if (firstRowSize != 0 && secondRowSize != 0) {
                                // The two rows are interleaved into one list for a two-column
                                // grid, so the shorter row is first padded with blank entities to
                                // equal length.
                                spanCount = 2;
                                List<HomeFunctionBean.HomeFunctionEntity> firstRow = data.getFirstRow();
                                List<HomeFunctionBean.HomeFunctionEntity> secondRow = data.getSecondRow();
                                // Example: first row of 3 and second row of 1 gives count 2, so
                                // two blank entries are appended to the second row list taken from
                                // the bean.
                                int count = Math.abs(firstRowSize - secondRowSize);
                                for (int i = 0; i < count; i++) {
                                    HomeFunctionBean.HomeFunctionEntity functionEntity = new HomeFunctionBean.HomeFunctionEntity();
                                    if (firstRowSize < secondRowSize) {
                                        // Padding appends to the lists returned by the getters, so
                                        // the rows held by data grow as well.
                                        firstRow.add(functionEntity);
                                    } else {
                                        secondRow.add(functionEntity);
                                    }
                                }
                                // Both rows are now the same size, so the indexes match. The
                                // 3-and-1 example gives f0, s0, f1, blank, f2, blank: six cells in
                                // two columns.
                                for (int i = 0; i < firstRow.size(); i++) {
                                    entities.add(firstRow.get(i));
                                    entities.add(secondRow.get(i));
                                }
                            } else {
                                //有一个大于零，1列
                                if (firstRowSize != 0) {
                                    // Only one row has entries, so it is shown as a single column
                                    // in its own order.
                                    entities.addAll(data.getFirstRow());
                                } else {
                                    entities.addAll(data.getSecondRow());
                                }
                                spanCount = 1;
                            }
                            // The layout is shown before the URLs are saved. Padding entries are
                            // included in the list passed to saveShortcutUrls.
                            view.showFunctions(spanCount, entities);
                            saveShortcutUrls(entities);
                        }

                        // Any request error falls back to the same local entries and two columns
                        // as an empty result.
                        @Override
                        public void onError(ErrorBean errorBean) {
                            //花园功能展示出错，展示本地的数据
                            view.showFunctions(2, HomeFunctionBean.getLocalData());
                        }
                    });
            addSubscription(subscription);
        }
    }

    /**
     * Loads the brand advertisement list and shows it. Errors are ignored, so the view keeps
     * whatever it showed before.
     */
    @Override
    public void onRefresh() {
        Subscription subscription = api.getBrandAdvertisementList()
                .compose(SchedulersCompat.<List<BrandBean>>applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new CacheResultSubscriber<List<BrandBean>>() {
                    @Override
                    public void onData(List<BrandBean> data) {
                        view.showBrands(data);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
        addSubscription(subscription);
    }

    /**
     * Shows the popular activity list for a park: the cached page first when it belongs to this
     * park, then the network page, which is cached again.
     */
    @Override
    public void loadParkList(final String parkId, int pageIndex, int pageSize) {
        if (!TextUtils.isEmpty(parkId) && !"0".equals(parkId)) {
            // concat subscribes to the network source only after the cache source completes, so a
            // cached page always reaches the view before the network one.
            Subscription subscription = Observable.concat(loadCachedActivities(parkId),fetchActivities(parkId,pageIndex,pageSize))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CacheResultSubscriber<Object>() {
                        @Override
                        public void onData(Object data) {
                            ResultPageBean<List<HomeActivityListBean>> listResultPageBean =
                                    (ResultPageBean<List<HomeActivityListBean>>) data;
                            // The cache source emits null when nothing is stored for this park;
                            // that emission is skipped.
                            if(listResultPageBean == null){
                                return;
                            }
                            List<HomeActivityListBean> homeActivityListBeen = listResultPageBean.getData();
                            view.showActivityList(homeActivityListBeen);
                            // Cached pages carry the local flag set in cacheResult, so only
                            // network pages are written back. Without this check every cache hit
                            // would be saved again.
                            if(!listResultPageBean.isLocalCacheData()){
                                cacheResult(parkId,listResultPageBean, HomeActivityListBean.class);
                            }
                        }

                        @Override
                        public void onError(ErrorBean errorBean) {
                            view.showUpdateError(errorBean);
                            //删除错误的缓存
                            if(errorBean.getErrCode() == -3){
                                // On error code -3 the stored activity JSON is replaced, so later
                                // loads skip the cached page and rely on the network.
                                ThemeParkApplication.getInstance().saveCacheData(AppConstants.CACHE_HOME_ACTIVITY_LIST_KEY,"");
                            }
                        }
                    });
            addSubscription(subscription);
        }
    }

    /**
     * Loads the first page of the user's collections for the park, asking for 11 items to find out
     * whether more than 10 exist.
     */
    @Override
    public void loadBanners(String parkId) {
        if (!TextUtils.isEmpty(parkId) && !"0".equals(parkId)) {
            // Page 1 with size 11: one more than the 10 shown, so the extra item acts as a
            // more-items marker.
            Subscription subscription = api.getMyCollectionForAppHome(parkId,1,11)
                    .compose(SchedulersCompat.applyIoSchedulers())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultSubscriber<Object>() {
                        @Override
                        public void onData(Object resultPage) {
                            List data = (List) ((ResultPageBean) resultPage).getData();
                            // Example: 11 items returned gives isMore true, and the 11th is
                            // removed, so 10 are shown. Seven items give isMore false, and all
                            // seven are shown.
                            boolean isMore = data.size() >= 11;
                            if(data.size() >=11){
                                // Removes index 10, the 11th item, from the list held by the
                                // result page.
                                data.remove(10);
                            }
                            view.showCollections(isMore,data);
                        }

                        @Override
                        public void onError(ErrorBean errorBean) {
                            view.showGardenError(errorBean);
                        }
                    });
            addSubscription(subscription);
        }
    }

    @Inject
    void attachView(){
        view.setPresenter(this);
    }

    /**
     * Loads today's opening hours for the park and shows them. Errors are ignored.
     */
    @Override
    public void loadCityParks(String parkId) {
        if (!TextUtils.isEmpty(parkId) && !"0".equals(parkId)) {
            Subscription subscription = api.getTodayParkBusinessTime(parkId)
                    .compose(SchedulersCompat.<ParkBusinessInfoBean>applyIoSchedulers())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CacheResultSubscriber<ParkBusinessInfoBean>() {
                        @Override
                        public void onData(ParkBusinessInfoBean data) {
                            view.showParkBusiness(data);
                        }

                        @Override
                        public void onError(ErrorBean errorBean) {

                        }
                    });
            addSubscription(subscription);
        }
    }

    /**
     * Cancels every Subscription added with addSubscription, including cache writes still running.
     */
    @Override
    public void unBindPresent() {
        //解绑所有的订阅
        onUnSubscribe();
    }

    /**
     * Exchanges the secret key for a login token. On success it stores the token and the current
     * time in milliseconds. On any error it clears the application cache and calls updatePushTags
     * with false.
     */
    @Override
    public void autoSelectPark(String secretKey, final ThemeParkApplication application) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("secretKey", secretKey);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Subscription subscription = api.refreshAppToken(requestBody)
                .compose(SchedulersCompat.applyIoNoMainSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        TokenBean tokenBean = (TokenBean) data;
                        // A null token bean leaves the stored token and time as they were.
                        if(tokenBean != null){
                            application.saveCacheData("login_token", tokenBean.getToken());
                            application.saveCacheData("pre_login_time", System.currentTimeMillis());
                        }
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // The cache is cleared before the push tags are updated.
                        application.cleanCache();
                        PushTagManager.updateAliasAndTags(application, false);
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Park selection runs in HomeModel, which reports back to the view.
     */
    @Override
    public void loadParkConfig(ThemeParkApplication themeParkApplication, String parkId) {
        model.autoSelectPark(themeParkApplication, view, parkId);
    }

    /**
     * Loads the park's garden plan list and shows it. parkId is sent as given, with no empty or
     * "0" check.
     */
    @Override
    public void loadAnnouncements(String parkId) {
        Subscription subscription = api.getHomepageTourismPlanList(parkId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        // The response is cast to a raw ResultPageBean, and its data is passed on
                        // as an untyped List.
                        List list = (List) ((ResultPageBean) data).getData();
                        view.showGardenPlan(list);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showParkError(errorBean);
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Loads the park's synopsis list and shows it. Errors go to the view's brand error handler.
     */
    @Override
    public void loadFunctions(String parkId) {
        if (!TextUtils.isEmpty(parkId) && !"0".equals(parkId)) {
            Subscription subscription = api.getSynopsisList(parkId)
                    .compose(SchedulersCompat.<List<AnnouncementBean>>applyIoSchedulers())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CacheResultSubscriber<List<AnnouncementBean>>() {
                        @Override
                        public void onData(List<AnnouncementBean> data) {
                            view.showAnnouncements(data);
                        }

                        @Override
                        public void onError(ErrorBean errorBean) {
                            view.showBrandError(errorBean);
                        }
                    });
            addSubscription(subscription);
        }
    }

    /**
     * Loads the park's home top picture and shows it. Errors go to the view's function error
     * handler.
     */
    @Override
    public void loadCollections(String parkId) {
        if (!TextUtils.isEmpty(parkId) && !"0".equals(parkId)) {
            Subscription subscription = api.queryParkTopPicOnFirstPage(parkId)
                    .compose(SchedulersCompat.<HomeTopPicBean>applyIoSchedulers())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CacheResultSubscriber<HomeTopPicBean>() {
                        @Override
                        public void onData(HomeTopPicBean data) {
                            view.showTopPic(data);
                        }

                        @Override
                        public void onError(ErrorBean errorBean) {
                            errorBean.getErrMessage();
                            view.showFunctionError(errorBean);
                        }
                    });
            addSubscription(subscription);
        }
    }

    /**
     * Same cache-then-network flow as loadParkList, applied to banner advertisements from the
     * given carousel pool. Pages are stored under the banner cache key.
     */
    @Override
    public void loadActivityList(final String parkId, final String carouselPool, int pageIndex, int pageSize) {
        if (!TextUtils.isEmpty(parkId) && !"0".equals(parkId)) {
            // The cached banners come first. Network results then replace them in the view and are
            // cached for this park.
            Subscription subscription = Observable.concat(loadCachedBanners(parkId),fetchBanners(parkId,carouselPool,pageIndex,pageSize))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CacheResultSubscriber<Object>() {
                        @Override
                        public void onData(Object data) {
                            ResultPageBean<List<HomeBannerListBean>> listResultPageBean =
                                    (ResultPageBean<List<HomeBannerListBean>>) data;
                            if(listResultPageBean == null){
                                return;
                            }
                            List<HomeBannerListBean> homeActivityListBeen = listResultPageBean.getData();
                            view.showBanners(homeActivityListBeen);
                            //如果是来自网络的数据
                            if(!listResultPageBean.isLocalCacheData()){
                                cacheResult(parkId,listResultPageBean, HomeBannerListBean.class);
                            }
                        }

                        @Override
                        public void onError(ErrorBean errorBean) {
                            view.showCollectionError(errorBean);
                            if(errorBean.getErrCode() == -3){
                                //删除本地的缓存数据
                                ThemeParkApplication.getInstance().saveCacheData(AppConstants.CACHE_HOME_BANNER_LIST_KEY,"");
                            }
                        }
                    });
            addSubscription(subscription);
        }
    }

    /**
     * Restoring the last park for the city and coordinates runs in HomeModel.
     */
    @Override
    public void loadNearbyParks(ThemeParkApplication application, String cityCode, double lat, double lon) {
        model.restoreLastPark(application,view,cityCode, lat, lon);
    }

    /**
     * Sends a hit for the brand advertisement at the given position. The response is ignored.
     */
    @Override
    public void selectTab(int position) {
        Subscription subscription =api.hitBrandAdvertisement(position)
                .compose(SchedulersCompat.<String>applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onData(String data) {

                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
        addSubscription(subscription);
    }

    /**
     * Asks for version upgrade details for the given platform and passes them to the view's update
     * dialog. Errors are ignored.
     */
    @Override
    public void refreshPage(int platform) {
        Subscription subscription = api.getVersionUpgradeDetection(platform,1)
                .compose(SchedulersCompat.<UpdateBean>applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new CacheResultSubscriber<UpdateBean>() {
                    @Override
                    public void onData(UpdateBean data) {
                        view.showUpdateDialog(data);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
        addSubscription(subscription);
    }

    /**
     * Posts an invitation install record built from the four given ids.
     */
    @Override
    public void openThirdApp(final ThemeParkApplication application, String udid, String shareId, String custId, String sourceType) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("udid",udid);
        jsonObject.addProperty("shareId",shareId);
        jsonObject.addProperty("custId",custId);
        jsonObject.addProperty("sourceType",sourceType);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Subscription subscription = api.insertInvitationInstallRecord(requestBody)
                .compose(SchedulersCompat.<String>applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onData(String data) {
                        // The flag is set only after the server accepts the record; a failed post
                        // leaves it unset.
                        application.saveCacheData("is_open_insert_invitation", true);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
        addSubscription(subscription);
    }

    /**
     * Same cache-then-network flow as loadParkList for the navigation park list, queried by park
     * id and name. Pages are stored under the park list cache key.
     */
    @Override
    public void loadParkBusiness(final String parkId, String parkName) {
        if (!TextUtils.isEmpty(parkId) && !"0".equals(parkId)) {
            // The cached park list is shown first; the network list then replaces it and is cached
            // for this park.
            Subscription subscription = Observable.concat(loadCachedParks(parkId),fetchParks(parkId,parkName))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CacheResultSubscriber<Object>() {
                        @Override
                        public void onData(Object data) {
                            ResultPageBean<List<HomeParkListBean>> listResultPageBean =
                                    (ResultPageBean<List<HomeParkListBean>>) data;
                            if(listResultPageBean == null){
                                return;
                            }
                            List<HomeParkListBean> listBeens = listResultPageBean.getData();
                            view.showParkList(listBeens);
                            if(!listResultPageBean.isLocalCacheData()){
                                cacheResult(parkId,listResultPageBean, HomeParkListBean.class);
                            }
                        }

                        @Override
                        public void onError(ErrorBean errorBean) {
                            view.showActivityError(errorBean);
                            if(errorBean.getErrCode() == -3){
                                //删除本地的缓存数据
                                ThemeParkApplication.getInstance().saveCacheData(AppConstants.CACHE_HOME_PARK_LIST_KEY,"");
                            }
                        }
                    });
            addSubscription(subscription);
        }
    }

    /**
     * Builds an Observable that emits the stored activity page when it belongs to parkId, and null
     * otherwise.
     */
    private Observable<ResultPageBean<List<HomeActivityListBean>>> loadCachedActivities(final String parkId) {
        // The cache is read when this method is called, not when the Observable is subscribed.
        Object o = ThemeParkApplication.getInstance().getCacheData(AppConstants.CACHE_HOME_ACTIVITY_LIST_KEY, "");
        // Concatenating with "" turns any stored value into a string for Gson.
        return Observable.just(o+"")
                .map(new Func1<String, ResultPageBean<List<HomeActivityListBean>>>() {
                    @Override
                    public ResultPageBean<List<HomeActivityListBean>> call(String cacheData) {
                        final Type listResultPageBeanType = new ActivityListPageType().getType();
                        Gson gson = new Gson();
                        ResultPageBean<List<HomeActivityListBean>> mListResultPageBean
                                = gson.fromJson(cacheData, listResultPageBeanType);
                        //如果内存的缓存数据的parkId跟当前的parkId一致
                        if(mListResultPageBean != null && parkId.equals(mListResultPageBean.getParkId())){
                            // A stored page for a different park is treated as a miss, so
                            // switching parks never shows the old park's activities.
                            return mListResultPageBean;
                        }
                        return null;
                    }
                });
    }

    /**
     * The network source. It emits the server page, which has no local flag, so onData will cache
     * it.
     */
    private Observable<ResultPageBean<List<HomeActivityListBean>>> fetchActivities(String parkId, int pageIndex, int pageSize){
        return api.getPopularActivityList(parkId,pageIndex,pageSize)
                .compose(SchedulersCompat.<ResultPageBean<List<HomeActivityListBean>>>applyIoSchedulers());
    }

    /**
     * Banner version of loadCachedActivities: reads the banner key and applies the same park id
     * match.
     */
    private Observable<ResultPageBean<List<HomeBannerListBean>>> loadCachedBanners(final String parkId) {
        Object o = ThemeParkApplication.getInstance().getCacheData(AppConstants.CACHE_HOME_BANNER_LIST_KEY, "");
        return Observable.just(o+"")
                .map(new Func1<String, ResultPageBean<List<HomeBannerListBean>>>() {
                    @Override
                    public ResultPageBean<List<HomeBannerListBean>> call(String cacheData) {
                        final Type listResultPageBeanType = new BannerListPageType().getType();
                        Gson gson = new Gson();
                        ResultPageBean<List<HomeBannerListBean>> mListResultPageBean
                                = gson.fromJson(cacheData, listResultPageBeanType);
                        // A page cached for another park returns null, which onData skips.
                        if(mListResultPageBean != null && parkId.equals(mListResultPageBean.getParkId())){
                            return mListResultPageBean;
                        }
                        return null;
                    }
                });
    }

    /**
     * The network source for banners, filtered by carousel pool and paged.
     */
    private Observable<ResultPageBean<List<HomeBannerListBean>>> fetchBanners(String parkId, String carouselPool, int pageIndex, int pageSize){
        return api.getBannerAdvertising(parkId,carouselPool,pageIndex,pageSize)
                .compose(SchedulersCompat.<ResultPageBean<List<HomeBannerListBean>>>applyIoSchedulers());
    }

    /**
     * Park list version of loadCachedActivities: reads the park list key and applies the same park
     * id match.
     */
    private Observable<ResultPageBean<List<HomeParkListBean>>> loadCachedParks(final String parkId) {
        Object o = ThemeParkApplication.getInstance().getCacheData(AppConstants.CACHE_HOME_PARK_LIST_KEY, "");
        return Observable.just(o+"")
                .map(new Func1<String, ResultPageBean<List<HomeParkListBean>>>() {
                    @Override
                    public ResultPageBean<List<HomeParkListBean>> call(String cacheData) {
                        final Type listResultPageBeanType = new ParkListPageType().getType();
                        Gson gson = new Gson();
                        ResultPageBean<List<HomeParkListBean>> mListResultPageBean
                                = gson.fromJson(cacheData, listResultPageBeanType);
                        if(mListResultPageBean != null && parkId.equals(mListResultPageBean.getParkId())){
                            return mListResultPageBean;
                        }
                        return null;
                    }
                });
    }

    /**
     * The network source for the navigation park list.
     */
    private Observable<ResultPageBean<List<HomeParkListBean>>> fetchParks(String parkId, String parkName){
        return api.queryParkListForNavigation(parkId,parkName)
                .compose(SchedulersCompat.<ResultPageBean<List<HomeParkListBean>>>applyIoSchedulers());
    }

    // Marks the page as local cache data for the given park and stores it as JSON under the key for its item type.
    private void cacheResult(final String parkId, final Object data, final Class paramClass) {
        // Runs on an IO thread. It sets the flags on the same page object the view already
        // received, and then serialises it.
        Observable.OnSubscribe<String> oos = new Observable.OnSubscribe<String>() {
            @Override
            public void call(@NonNull Subscriber<? super String> subscriber) {
                ResultPageBean<Object> resultPageBean = (ResultPageBean<Object>) data;
                // The local flag is what lets the next load tell a cache hit from a network page,
                // and skip saving it again.
                resultPageBean.setLocalCacheData(true);
                // The park id is stored with the page, because loadCached* only accepts a page
                // whose id matches the requested park.
                resultPageBean.setParkId(parkId);
                String json = JsonUtils.toJson2(resultPageBean);
                // isAssignableFrom is true when paramClass is one of these classes or a superclass
                // of it. The three call sites pass the exact classes, so each page goes to its own
                // key.
                if(paramClass.isAssignableFrom(HomeParkListBean.class)){
                    ThemeParkApplication.getInstance().saveCacheData(AppConstants.CACHE_HOME_PARK_LIST_KEY,json);
                }else if(paramClass.isAssignableFrom(HomeActivityListBean.class)){
                    ThemeParkApplication.getInstance().saveCacheData(AppConstants.CACHE_HOME_ACTIVITY_LIST_KEY,json);
                }else if(paramClass.isAssignableFrom(HomeBannerListBean.class)){
                    ThemeParkApplication.getInstance().saveCacheData(AppConstants.CACHE_HOME_BANNER_LIST_KEY,json);
                }
                // The JSON is emitted even when no key matched. The subscriber below ignores all
                // emissions and errors.
                subscriber.onNext(json);
                subscriber.onCompleted();
            }
        };
        // Serialising and saving run on Schedulers.io; the empty callbacks are delivered on the
        // main thread.
        Observable<String> o = Observable.create(oos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Registered so unBindPresent can cancel a cache write that has not run yet.
        Subscription subscription = o.subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String s) {

            }
        });
        addSubscription(subscription);
    }

    /**
     * Reports a first install with device details. The first-install flag is cleared only when the
     * server accepts the report.
     */
    private void reportFirstInstall(final ThemeParkApplication application,String registration_id){
        String model = TextUtils.isEmpty(DeviceUtils.getModel()) ? "" : DeviceUtils.getModel();
        String imei = TextUtils.isEmpty(DeviceUtils.getDeviceId()) ? "" : DeviceUtils.getDeviceId();
        String netType = NetworkUtils.getNetworkType();
        String location = (String) application.getCacheData("location_address","");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("terminalType",model);
        jsonObject.addProperty("imei",imei);
        jsonObject.addProperty("networkType",netType);
        // The push registration id comes from the cache and may be empty when none was stored.
        jsonObject.addProperty("registration_id",registration_id);
        jsonObject.addProperty("location",location);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // If this call fails, first_install stays true and the next loadThirdApps sends the
        // install report again.
        Subscription subscription = api
                .firstSelectParkAfterInstalled(requestBody)
                .compose(SchedulersCompat.<String>applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<SystemSetBean>() {
                    @Override
                    public void onData(SystemSetBean data) {
                        //保存首次初始化的标准
                        application.saveCacheData("first_install",false);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
        addSubscription(subscription);
    }

    /**
     * Reports a normal launch with the same device fields. The response is ignored, and no cached
     * state changes.
     */
    private void reportLaunch(String registration_id, ThemeParkApplication application){
        String model = TextUtils.isEmpty(DeviceUtils.getModel()) ? "" : DeviceUtils.getModel();
        String imei = TextUtils.isEmpty(DeviceUtils.getDeviceId()) ? "" : DeviceUtils.getDeviceId();
        String netType = NetworkUtils.getNetworkType();
        String location = (String) application.getCacheData("location_address","");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("terminalType", model);
        jsonObject.addProperty("imei", imei);
        jsonObject.addProperty("networkType", netType);
        jsonObject.addProperty("registration_id", registration_id);
        jsonObject.addProperty("location",location);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Subscription subscription = api
                .openAppFirstSelectPark(requestBody)
                .compose(SchedulersCompat.<String>applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<SystemSetBean>() {
                    @Override
                    public void onData(SystemSetBean data) {

                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
        addSubscription(subscription);
    }

    /**
     * Reports an upgrade along with the previous version. The new version is saved only on
     * success, so a failed report is repeated on the next launch.
     */
    private void reportVersionUpgrade(final ThemeParkApplication application,
                                        final String newVersionName,String oldVersionName,String registration_id){
        String model = TextUtils.isEmpty(DeviceUtils.getModel()) ? "" : DeviceUtils.getModel();
        String imei = TextUtils.isEmpty(DeviceUtils.getDeviceId()) ? "" : DeviceUtils.getDeviceId();
            String netType = NetworkUtils.getNetworkType();
            String location = (String) application.getCacheData("location_address","");
        JsonObject jsonObject = new JsonObject();
        // oldAppVersion is the only field that differs from the first-install and launch bodies.
        jsonObject.addProperty("oldAppVersion", oldVersionName);
        jsonObject.addProperty("terminalType", model);
        jsonObject.addProperty("imei", imei);
        jsonObject.addProperty("networkType", netType);
        jsonObject.addProperty("registration_id", registration_id);
        jsonObject.addProperty("location",location);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Subscription subscription = api
                .firstSelectParkAfterUpgraded(requestBody)
                .compose(SchedulersCompat.<String>applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<SystemSetBean>() {
                    // After this save, the next launch finds equal versions and sends a normal
                    // launch report instead.
                    @Override
                    public void onData(SystemSetBean data) {
                        //版本号的更新
                        application.saveCacheData(AppConstants.OLD_VERSION_NAME_KEY,newVersionName);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
        addSubscription(subscription);
    }

    /**
     * Stores the H5 URL for three known routes under fixed cache keys, so other screens can read
     * them. It returns at once for null or empty input.
     */
    private void saveShortcutUrls(List<HomeFunctionBean.HomeFunctionEntity> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        for (HomeFunctionBean.HomeFunctionEntity entity : entities) {
            // Entries with an empty route are skipped, so they never reach the switch.
            if (TextUtils.isEmpty(entity.getAppRoute())) {
                continue;
            }
            // A route that appears more than once overwrites the earlier URL, so the last one
            // wins. Unknown routes are ignored.
            switch (entity.getAppRoute()) {
                case "BuyYearCard":
                    ThemeParkApplication.getInstance().saveCacheData("year_card_url", entity.getH5Url());
                    break;
                case "Queue":
                    ThemeParkApplication.getInstance().saveCacheData("queue_url", entity.getH5Url());
                    break;
                case "TrafficGuidance":
                    ThemeParkApplication.getInstance().saveCacheData("traffic_guidance_url", entity.getH5Url());
                    break;
                default:
                    break;
            }
        }
    }

}
