/*
 * Loads one park's map data from MapApiService and passes each result to the ParkMapView, falling
 * back to a per-key local cache when a request fails. Each request method builds an Rx chain that
 * runs the call off the main thread and delivers to a ResultSubscriber. Every Subscription is
 * registered with the inherited addSubscription so that unBindPresent can cancel them all through
 * onUnSubscribe. Successful list loads are saved with saveToCache as a MapCacheBean tagged with
 * the park id, and loadCachedList or loadCachedNavigation reads that entry back and uses it only
 * when the park id matches. The map base info request chains into the item list request, which for
 * logged-in users first stores reminder and collection id lists in MapDataStore before the items
 * are shown.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.mvp;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.CacheResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.collection.mvp.PromptInfoBean;
import com.cyrotec.ftthemepark.home.extra.DiningListBean;
import com.cyrotec.ftthemepark.home.extra.ItemListBean;
import com.cyrotec.ftthemepark.home.extra.PerformListBean;
import com.cyrotec.ftthemepark.home.extra.PhotoSpotListBean;
import com.cyrotec.ftthemepark.home.extra.ServiceFacListBean;
import com.cyrotec.ftthemepark.home.extra.ShopListBean;
import com.cyrotec.ftthemepark.home.extra.ToiletListBean;
import com.cyrotec.ftthemepark.home.mvp.ParkBusinessInfoBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;
import com.cyrotec.ftthemepark.map.parkmapnew.api.MapApiService;
import com.cyrotec.ftthemepark.map.parkmapnew.api.ParkMapApi;
import com.cyrotec.ftthemepark.map.parkmapnew.cache.MapDataStore;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.cyrotec.ftthemepark.utils.AppConstants;
import com.cyrotec.ftthemepark.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * describe：地图Presenter
 */

public class ParkMapPresenter extends HttpDelegate implements ParkMapContract.ParkMapPresenter {

    private final ParkMapContract.ParkMapView view;
    private final MapApiService repository;
    /**
     * Application instance, used as the key-value cache store for saveToCache, loadCachedList and
     * the login check, and as the source of string resources.
     */
    private ThemeParkApplication app;
    /**
     * Each field holds only the chain most recently assigned to it, and several request methods
     * overwrite subscription. Because of that, cancelSubscriptions reaches only the latest chains,
     * while addSubscription keeps track of every chain.
     */
    private Subscription subscription, reminderSubscription;

    @Inject
    public ParkMapPresenter(@NonNull ParkMapContract.ParkMapView view,
                            MapApiService repository){
        // The view must be non-null and the constructor fails at once otherwise; repository is
        // stored without a check.
        this.view = Preconditions.checkNotNull(view);
        this.repository = repository;

        app = ThemeParkApplication.getInstance();
    }


    /**
     * Called through member injection after the constructor returns (see
     * ParkMapPresenter_MembersInjector), so the view is handed a presenter whose fields are
     * already set.
     */
    @Inject void attachView(){this.view.setPresenter(this);}

    @Override
    public void requestParkInfo(final String parkId) {
        // Fetches the shop store list, shows it, then caches it under the shopping key; on failure
        // the cached shopping list for the same park is shown instead.
        subscription = repository.getShopStoreList(parkId)
                .compose(SchedulersCompat.<List<ShopListBean>>applyIoSchedulers())
                .subscribe(new ResultSubscriber<List<ShopListBean>>() {
                    @Override
                    public void onData(List<ShopListBean> listResultPageBean) {
                        view.showShopList(listResultPageBean);

                        // Saving happens after the view update and runs on an io thread, so
                        // caching never delays the display.
                        saveToCache(parkId,AppConstants.CACHE_PARK_SHOPPING_DATA_KEY,listResultPageBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // The error code is forwarded so that code -3 clears the cached entry
                        // before it is read back.
                        loadCachedList(errorBean.getErrCode(),
                                parkId,
                                AppConstants.CACHE_PARK_SHOPPING_DATA_KEY,
                                ShopListBean.class);
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void requestBanner(String parkId) {
        // An empty id or "0" makes no request at all, so the view keeps whatever business info it
        // already shows.
        if (TextUtils.isEmpty(parkId) || "0".equals(parkId)){
            return;
        }

        // This local subscription shadows the field, so cancelSubscriptions cannot reach this
        // chain; only onUnSubscribe can cancel it.
        Subscription subscription = repository.getTodayBusinessTime(parkId)
                .compose(SchedulersCompat.<ParkBusinessInfoBean>applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ParkBusinessInfoBean>() {
                    @Override
                    public void onData(ParkBusinessInfoBean parkBusinessInfoBean) {
                        view.showBusinessInfo(parkBusinessInfoBean);
                    }

                    // Failures are ignored, and the view is left unchanged.
                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void requestBusinessInfo(String parkId) {
        // The business info is what requestBanner fetches and shows.
        requestBanner(parkId);
    }

    @Override
    public void requestDiningList(String parkId,String filterTags,int isAllDining) {
        // True when a filter is given or isAllDining is non-zero: ("", 0) gives false, ("", 1)
        // gives true, ("spicy", 0) gives true. The same flag is passed to the view on success and
        // on failure.
        final boolean hasFilterTags = !TextUtils.isEmpty(filterTags) || isAllDining != 0;

        // Fetches the paged item list with the filter and shows its data page; the result is not
        // cached.
        Subscription subscription1 = repository.getItemList(parkId, filterTags, isAllDining).compose(SchedulersCompat.<ResultPageBean<List<ItemListBean>>>applyIoSchedulers()).subscribe(new ResultSubscriber<ResultPageBean<List<ItemListBean>>>() {
            @Override
            public void onData(ResultPageBean<List<ItemListBean>> listResultPageBean) {
                List<ItemListBean> itemListBeen = listResultPageBean.getData();
                view.showItemListWithMore(itemListBeen, hasFilterTags);
            }

            @Override
            public void onError(ErrorBean errorBean) {
                // Unlike the cached lists, a failure here shows null rather than falling back to
                // stored data.
                view.showItemListWithMore(null, hasFilterTags);
            }
        });
        addSubscription(subscription1);
    }

    @Override
    public void requestItemListWithMore(String parkId, String projectName, int isSearchBox) {
        // requestDiningList fetches the item list and shows it through showItemListWithMore.
        requestDiningList(parkId, projectName, isSearchBox);
    }

    @Override
    public void requestItemList(final String parkId,String filterTags, int isAllDining) {
        // Fetches the dining can-sale list and caches it under the dining key; the cache is
        // written only when the list is non-null.
        subscription = repository.getDiningCanSaleList(parkId, filterTags, isAllDining)
                .compose(SchedulersCompat.<DelifoodRefreshBean>applyIoSchedulers())
                .subscribe(new ResultSubscriber<DelifoodRefreshBean>() {
                    @Override
                    public void onData(DelifoodRefreshBean delifoodRefreshBean) {
                        if (delifoodRefreshBean.getList() != null) {
                            view.showDiningList(delifoodRefreshBean.getList());

                            saveToCache(parkId,AppConstants.CACHE_PARK_DINING_DATA_KEY,delifoodRefreshBean.getList());
                        } else {
                            // A null list is shown as null, and the existing dining cache entry is
                            // left untouched.
                            view.showDiningList(null);
                        }
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // The fallback parses as DiningListBean, which loadCachedList routes to
                        // showDiningList.
                        loadCachedList(errorBean.getErrCode(),
                                parkId,
                                AppConstants.CACHE_PARK_DINING_DATA_KEY,
                                DiningListBean.class);
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Logged-out users see the list at once. Otherwise the reminder id request and then the
     * collection id request run in sequence, and both id lists are stored in MapDataStore before
     * showItemList is called, so the view can read them while drawing.
     */
    private void syncItemCollectionState(String parkId,List<ItemListBean> itemListBeen) {
        //未登录时直接显示列表
        if (!isLoggedIn()){
            view.showItemList(itemListBeen);
            return;
        }

        // Overwrites reminderSubscription, so a later call to either sync method replaces the one
        // that cancelSubscriptions can cancel.
        reminderSubscription = repository.getReminderProjectIdList(parkId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(listResultBean -> {
                    // Result 0 with data stores the ids, and result 0 with null data keeps the
                    // previously stored value. Any other result clears the key to null.
                    if (listResultBean.getResult() == 0) {
                        List<MapReminderIdBean> lists = listResultBean.getData();

                        if (lists != null) {
                            MapDataStore.getInstance().put("key_reminder_ids",lists);
                        }
                    } else {
                        MapDataStore.getInstance().put("key_reminder_ids",null);
                    }

                    // The chain moves on to the collection request whatever the reminder result
                    // code was. A failure of the reminder request itself skips straight to
                    // onError.
                    return repository.getCollectionProjectIdList(parkId);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(view::hideLoading)
                .subscribe(new ResultSubscriber<ResultPageBean<List<MapCollectIdBean>>>() {
                    @Override
                    public void onData(ResultPageBean<List<MapCollectIdBean>> listResultPageBeen) {
                        if (listResultPageBeen.getResult() == 0){
                            List<MapCollectIdBean> lists = listResultPageBeen.getData();

                            if (lists != null) {
                                MapDataStore.getInstance().put("key_collect_ids", lists);
                            }
                        } else {
                            MapDataStore.getInstance().put("key_collect_ids", null);
                        }
                        view.showItemList(itemListBeen);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // On failure the list is still shown, and MapDataStore keeps whatever ids
                        // were stored earlier in the chain or before.
                        view.showItemList(itemListBeen);
                    }
                });

        addSubscription(reminderSubscription);
    }

    /**
     * Same reminder-then-collection sequence as syncItemCollectionState, ending in
     * showPerformList. It does not hide the loading indicator.
     */
    private void syncPerformCollectionState(String parkId,List<PerformListBean> performListBeen) {
        //未登录时直接显示列表
        if (!isLoggedIn()){
            view.showPerformList(performListBeen);
            return;
        }

        reminderSubscription = repository.getReminderProjectIdList(parkId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(listResultBean -> {
                    if (listResultBean.getResult() == 0) {
                        List<MapReminderIdBean> lists = listResultBean.getData();

                        if (lists != null) {
                            MapDataStore.getInstance().put("key_reminder_ids",lists);
                        }
                    } else {
                        MapDataStore.getInstance().put("key_reminder_ids",null);
                    }

                    return repository.getCollectionProjectIdList(parkId);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultPageBean<List<MapCollectIdBean>>>() {
                    @Override
                    public void onData(ResultPageBean<List<MapCollectIdBean>> listResultPageBeen) {
                        if (listResultPageBeen.getResult() == 0){
                            List<MapCollectIdBean> lists = listResultPageBeen.getData();

                            if (lists != null) {
                                MapDataStore.getInstance().put("key_collect_ids",lists);
                            }
                        } else {
                            MapDataStore.getInstance().put("key_collect_ids",null);
                        }
                        view.showPerformList(performListBeen);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showPerformList(performListBeen);
                    }
                });

        addSubscription(reminderSubscription);
    }

    @Override
    public void requestWaitTime(String parkId) {
        // Logged-out users get a null prompt list without any network call.
        if (!isLoggedIn()){
            view.showPromptList(null);
            return;
        }

        // Fetches the park reminders and shows their data page; on failure null is shown.
        subscription = repository.getParkReminders(parkId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultPageBean<List<PromptInfoBean>>>() {
                    @Override
                    public void onData(ResultPageBean<List<PromptInfoBean>> listResultPageBean) {
                        view.showPromptList(listResultPageBean.getData());
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showPromptList(null);
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void requestPerformList(String parkId) {
        // Fetches the performance list; on success the collection state is synced before showing
        // it, and the list is cached under the perform key.
        subscription = repository.getPerformList(parkId)
                .compose(SchedulersCompat.<ResultPageBean<List<PerformListBean>>>applyIoSchedulers())
                .subscribe(new ResultSubscriber<ResultPageBean<List<PerformListBean>>>() {
                    @Override
                    public void onData(ResultPageBean<List<PerformListBean>> listResultPageBean) {
                        List<PerformListBean> performListBeen = listResultPageBean.getData();

                        // For logged-in users the list is shown later, when the id requests
                        // finish, while caching below starts right away.
                        syncPerformCollectionState(parkId,performListBeen);

                        saveToCache(parkId,AppConstants.CACHE_PARK_PERFORM_DATA_KEY,performListBeen);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        loadCachedList(errorBean.getErrCode(),
                                parkId,
                                AppConstants.CACHE_PARK_PERFORM_DATA_KEY,
                                PerformListBean.class);
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void requestShopList(String parkId) {
        // Fetches the toilet list, shows it and caches it under the toilet key; on failure the
        // cached toilet list is shown.
        subscription = repository.getToiletList(parkId)
                .compose(SchedulersCompat.<List<ToiletListBean>>applyIoSchedulers())
                .subscribe(new ResultSubscriber<List<ToiletListBean>>() {
                    @Override
                    public void onData(List<ToiletListBean> toiletListBeen) {
                        view.showToiletList(toiletListBeen);

                        saveToCache(parkId,AppConstants.CACHE_PARK_TOILET_DATA_KEY,toiletListBeen);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        loadCachedList(errorBean.getErrCode(),
                                parkId,
                                AppConstants.CACHE_PARK_TOILET_DATA_KEY,
                                ToiletListBean.class);
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void requestToiletList(String parkId,int type) {
        // Fetches the map activity list of the given type and shows its data page. The result is
        // not cached, and errors leave the view unchanged.
        Subscription subscription2 = repository.getMapActivityList(parkId, type)
                .compose(SchedulersCompat.<ResultPageBean<List<MapActivityListBean>>>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ResultSubscriber<ResultPageBean<List<MapActivityListBean>>>() {
                    @Override
                    public void onData(ResultPageBean<List<MapActivityListBean>> listResultPageBean) {
                        List<MapActivityListBean> listBeen = listResultPageBean.getData();
                        view.showActivityList(listBeen);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
        addSubscription(subscription2);
    }

    @Override
    public void requestNavigation(String parkId) {
// Same guard as requestBanner: an empty id or "0" makes no request.
if (TextUtils.isEmpty(parkId)||"0".equals(parkId)){
            return;
        }
        // Fetches the park config and shows it; failures are ignored.
        Subscription subscription = repository.getRelationFunction(parkId)
                .compose(SchedulersCompat.<ParkConfigInfoBean>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ResultSubscriber<ParkConfigInfoBean>() {
                    @Override
                    public void onData(ParkConfigInfoBean parkConfigInfoBean) {
                        view.showParkConfig(parkConfigInfoBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void requestParkConfig(String parkId) {
        // requestNavigation fetches the park config and shows it through showParkConfig.
        requestNavigation(parkId);
    }

    @Override
    public void requestMapIcons(String parkId) {

        // Fetches the gate picture and shows it; there is no cache and no error handling.
        Subscription subscription4 = repository.getGatePic(parkId).compose(SchedulersCompat.<GatePicBean>applyIoSchedulers()).subscribe(new ResultSubscriber<GatePicBean>() {
            @Override
            public void onData(GatePicBean gatePicBean) {
                view.showGatePic(gatePicBean);
            }

            @Override
            public void onError(ErrorBean errorBean) {

            }
        });
        addSubscription(subscription4);
    }

    @Override
    public void requestActivityList(String parkId) {

        // Fetches the map base info as a NavigationBean. subscribeOn(mainThread) placed below
        // doOnSubscribe makes showLoading run on the main thread when the chain is subscribed.
        Subscription subscription3 = repository.getParkMapBaseInfo(parkId).
                compose(SchedulersCompat.<NavigationBean>applyIoSchedulers()).
                doOnSubscribe(view::showLoading).
                subscribeOn(AndroidSchedulers.mainThread()).
                subscribe(new ResultSubscriber<NavigationBean>() {
                    @Override
                    public void onData(NavigationBean mapNavigationBean) {
                        // The third argument is false for network data here and true for cached
                        // data in loadCachedNavigation.
                        view.showNavigation(mapNavigationBean, parkId, false);

                        // The loading state shown above is cleared by requestServiceList's
                        // hideLoading calls, so it spans both requests.
                        requestServiceList(parkId, "", 0);
                        saveToCache(parkId,AppConstants.CACHE_PARK_MAP_DATA_KEY,mapNavigationBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // On failure the cached map data is tried, and the original error is kept
                        // in case the cache is unusable.
                        loadCachedNavigation(parkId,errorBean);
                    }
                });
        addSubscription(subscription3);
    }


    @Override
    public void requestCollectState(String parkId) {
        // Fetches the service facility list, shows it and caches it under the service key; on
        // failure the cached service list is shown.
        subscription = repository.getServiceList(parkId)
                .compose(SchedulersCompat.<List<ServiceFacListBean>>applyIoSchedulers())
                .subscribe(new ResultSubscriber<List<ServiceFacListBean>>() {
                    @Override
                    public void onData(List<ServiceFacListBean> serviceFacListBeen) {
                        view.showServiceList(serviceFacListBeen);

                        saveToCache(parkId,AppConstants.CACHE_PARK_SERVICE_DATA_KEY,serviceFacListBeen);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        loadCachedList(errorBean.getErrCode(),
                                parkId,
                                AppConstants.CACHE_PARK_SERVICE_DATA_KEY,
                                ServiceFacListBean.class);
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void requestServiceList(String parkId) {
        // requestCollectState fetches the service facility list and shows it through
        // showServiceList.
        requestCollectState(parkId);
    }

    @Override
    public void requestPrompt(final String parkId) {
        // On an io thread, parses the cached "last_city_all" JSON and looks for the park whose id,
        // turned into text, equals parkId. For example, id 12 matches "12". If no park matches, an
        // empty name is emitted. The name is then passed to view.showError.
        Subscription subscription4 = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String allCityData = (String) app.getCacheData("last_city_all", "");

                CityParkBean cityParkBean = JsonUtils.fromJson2(allCityData, CityParkBean.class);

                String parkName = "";
                if (cityParkBean != null && cityParkBean.getParkList() != null) {
                    for (CityParkBean.ParkListEntity parkListEntity : cityParkBean.getParkList()) {
                        if (parkId.equals(parkListEntity.getId() + "")) {
                            parkName = parkListEntity.getParkName();
                            // The first matching park wins.
                            break;
                        }
                    }
                }

                subscriber.onNext(parkName);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultSubscriber<String>() {
            @Override
            public void onData(String s) {
                view.showError(s);
            }

            @Override
            public void onError(ErrorBean errorBean) {

            }
        });
        addSubscription(subscription4);
    }


    @Override
    public void requestReminderState(final String parkId,String filterTags,int isAllDining) {
        // Same flag rule as requestDiningList: ("", 0) gives false, and any filter or a non-zero
        // isAllDining gives true.
        final boolean hasFilterTags = !TextUtils.isEmpty(filterTags) || isAllDining != 0;

        // Fetches the dining can-sale list and shows it together with the flag. A null list or a
        // failure shows null, and nothing is cached.
        Subscription subscription1 = repository.getDiningCanSaleList(parkId, filterTags, isAllDining).compose(SchedulersCompat.<DelifoodRefreshBean>applyIoSchedulers()).subscribe(new ResultSubscriber<DelifoodRefreshBean>() {
            @Override
            public void onData(DelifoodRefreshBean delifoodRefreshBean) {
                if (delifoodRefreshBean.getList() != null) {
                    view.showDiningListWithMore(delifoodRefreshBean.getList(), hasFilterTags);
                } else {
                    view.showDiningListWithMore(null, hasFilterTags);
                }

            }

            @Override
            public void onError(ErrorBean errorBean) {
                view.showDiningListWithMore(null, hasFilterTags);
            }
        });
        addSubscription(subscription1);
    }

    @Override
    public void requestDiningListWithMore(String parkId, String projectName, int isSearchBox) {
        // requestReminderState fetches the dining list and shows it through
        // showDiningListWithMore.
        requestReminderState(parkId, projectName, isSearchBox);
    }

    /**
     * Fetches the park's photo spots through ParkMapApi (MapApiService has no such request) and
     * shows them; a failure shows null, the empty list's tip.
     */
    public void loadPhotoSpots(String ptype) {
        ParkMapApi parkMapApi = app.getApiServiceComponent().getRetrofit().create(ParkMapApi.class);
        addSubscription(parkMapApi.queryPhotoLocationList(ptype)
                .compose(SchedulersCompat.<List<PhotoSpotListBean>>applyIoSchedulers())
                .subscribe(new ResultSubscriber<List<PhotoSpotListBean>>() {
                    @Override
                    public void onData(List<PhotoSpotListBean> photoSpotListBeen) {
                        view.showPhotoSpots(photoSpotListBeen);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.showPhotoSpots(null);
                    }
                }));
    }

    @Override
    public void requestMapMarkerList(String parkId) {
        // Fetches the map markers through a CacheResultSubscriber; errors are ignored.
        Subscription subscription5 = repository.getMapMarkerList(parkId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new CacheResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // The data arrives as Object and is cast to a raw List, so a value of any
                        // other type throws ClassCastException here.
                        List listBeen = (List) o;
                        view.showMapMarkerList(listBeen);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
        addSubscription(subscription5);
    }

    public void requestServiceList(String parkId,String filterTags,int isAllDining) {
        // Fetches the unfiltered or filtered item list and caches it under the project key.
        // Display goes through syncItemCollectionState, so logged-in users see it only after the
        // id requests finish.
        subscription = repository.getItemList(parkId,filterTags,isAllDining)
                .compose(SchedulersCompat.<ResultPageBean<List<ItemListBean>>>applyIoSchedulers())
                .subscribe(new ResultSubscriber <ResultPageBean<List<ItemListBean>>> () {
                    @Override
                    public void onData(ResultPageBean<List<ItemListBean>> listResultPageBean) {
                        // Hides loading before syncing. For logged-in users,
                        // syncItemCollectionState hides it again when its own chain ends.
                        view.hideLoading();

                        List<ItemListBean> listBeen = listResultPageBean.getData();
                        syncItemCollectionState(parkId,listBeen);
                        saveToCache(parkId, AppConstants.CACHE_PARK_PROJECT_DATA_KEY,listBeen);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.hideLoading();
                        // The cached ItemListBean list is shown directly through showItemList,
                        // with no reminder or collection sync.
                        loadCachedList(errorBean.getErrCode(),
                                parkId,
                                AppConstants.CACHE_PARK_PROJECT_DATA_KEY,
                                ItemListBean.class);
                    }
                });
        addSubscription(subscription);
    }

    private void addBookingVoucherFeature(List<ItemListBean> vItemListBeen,
                                          List<ParkItemCanBookingListBean> vResultPageBean) {
        if (vItemListBeen == null || vItemListBeen.isEmpty()
                || vResultPageBean == null || vResultPageBean.isEmpty()){
            return;
        }
        for (ItemListBean vItemListBean : vItemListBeen) {
            for (ParkItemCanBookingListBean vParkItemCanBookingListBean : vResultPageBean) {
                if (vParkItemCanBookingListBean.getId() == vItemListBean.getId()
                        && vParkItemCanBookingListBean.getBookingStatus() != 0){
                    List<String> vFeatureList = vItemListBean.getFeatureList();
                    if (vFeatureList == null){
                        vFeatureList = new ArrayList<>();
                    }
                    vFeatureList.add(app.getString(R.string.booking_voucher));
                    vItemListBean.setFeatureList(vFeatureList);
                }
            }
        }
    }

    /**
     * 检查是否登录
     */
    private boolean isLoggedIn(){
        // Both the cached login id and phone must differ from "0". Missing keys default to "0", so
        // they count as logged out.
        ThemeParkApplication applicationContext = ThemeParkApplication.getInstance();

        // Joining with "" turns the stored value into text, so the comparison with "0" works
        // whatever type was stored.
        String loginId = ""+applicationContext.getCacheData("login_id", "0");
        String phone = ""+applicationContext.getCacheData("login_phone", "0");

        if ("0".equals(loginId) || "0".equals(phone)){
            return false;
        }
        return true;
    }

    /**
     * Wraps the data as JSON inside a MapCacheBean that carries the park id and stores it under
     * key. This replaces any earlier entry, so each key holds data for one park only. The work
     * runs on an io thread and its result is ignored.
     */
    private void saveToCache(String parkId,String key,Object object){
        Subscription subscription = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                MapCacheBean cacheBean = new MapCacheBean();

                cacheBean.setParkId(parkId);
                // The payload is stored as a JSON string nested inside the bean's own JSON, so
                // readers must parse twice: first the bean, then getCacheData.
                cacheBean.setCacheData(JsonUtils.toJson2(object));

                String json = cacheBean.toJson();
                app.saveCacheData(key,json);

                subscriber.onNext(json);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ResultSubscriber<String>() {
            @Override
            public void onData(String s) {
            }

            @Override
            public void onError(ErrorBean errorBean) {
            }
        });

        addSubscription(subscription);
    }

    /**
     * Reads the cached entry for key on an io thread and, on the main thread, shows it through the
     * view method that matches clazz. Data is used only when the entry's park id equals parkId.
     */
    private void loadCachedList(int error,String parkId,String key,Class<?> clazz) {
        // 错误码为-3时清空该缓存
        if (error == -3) {
            // The entry is cleared synchronously on the calling thread before the read is
            // scheduled, so the read can never return the old data.
            app.saveCacheData(key, "");
        }

        Subscription subscription = Observable.create(new Observable.OnSubscribe<Object>() {

            @Override
            public void call(Subscriber<? super Object> subscriber) {
                String json = (String) app.getCacheData(key,"");

                MapCacheBean vMapCacheBean = JsonUtils.fromJson2(json, MapCacheBean.class);
                // An entry cached for another park is ignored. For example, data saved for "5" and
                // a request for "7" take the else branch and emit null.
                if (vMapCacheBean != null && vMapCacheBean.getParkId().equals(parkId)) {
                    List<?> listBeen = JsonUtils.parseListSafe(vMapCacheBean.getCacheData(), clazz);
                    subscriber.onNext(listBeen);
                    subscriber.onCompleted();
                } else {
                    // Emits null instead of an error so that the view's show method is still
                    // called, with null.
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber <Object> () {
                    @Override
                    public void onData(Object o) {
                        // Dispatch compares simple class names. A class not listed here drops the
                        // data without any view call.
                        if(clazz.getSimpleName().equals(ItemListBean.class.getSimpleName())){
                            List<ItemListBean> listBeen = (List<ItemListBean>)o;
                            view.showItemList(listBeen);
                        } else if(clazz.getSimpleName().equals(PerformListBean.class.getSimpleName())){
                            List<PerformListBean> listBeen = (List<PerformListBean>)o;
                            view.showPerformList(listBeen);
                        } else if (clazz.getSimpleName().equals(DiningListBean.class.getSimpleName())) {
                            List<DiningListBean> listBeen = (List<DiningListBean>) o;
                            view.showDiningList(listBeen);
                        } else if (clazz.getSimpleName().equals(ShopListBean.class.getSimpleName())) {
                            List<ShopListBean> listBeen = (List<ShopListBean>) o;
                            view.showShopList(listBeen);
                        } else if (clazz.getSimpleName().equals(ServiceFacListBean.class.getSimpleName())) {
                            List<ServiceFacListBean> listBeen = (List<ServiceFacListBean>) o;
                            view.showServiceList(listBeen);
                        } else if (clazz.getSimpleName().equals(ToiletListBean.class.getSimpleName())) {
                            List<ToiletListBean> listBeen = (List<ToiletListBean>) o;
                            view.showToiletList(listBeen);
                        }
                    }

                    @Override
                    public void onError(ErrorBean mErrorBean) {
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Reads the cached map data on an io thread. A park id mismatch or a null parse result ends in
     * onLoadFail with the original network error. A usable cache is shown with the cached flag set
     * to true and then triggers requestServiceList, just like the network path.
     */
    private void loadCachedNavigation(String parkId,ErrorBean errorBean){
        // Keeps the network error so that the view reports it rather than the cache read failure.
        final ErrorBean error=errorBean;
        Subscription subscription = Observable.create(new Observable.OnSubscribe<NavigationBean>() {

            @Override
            public void call(Subscriber<? super NavigationBean> subscriber) {
                String json = (String)app.getCacheData(AppConstants.CACHE_PARK_MAP_DATA_KEY,"");

                MapCacheBean vMapCacheBean = JsonUtils.fromJson2(json, MapCacheBean.class);
                if (vMapCacheBean != null && vMapCacheBean.getParkId().equals(parkId)) {
                    NavigationBean cacheData = JsonUtils.fromJson2(vMapCacheBean.getCacheData(),NavigationBean.class);
                    subscriber.onNext(cacheData);
                    subscriber.onCompleted();
                } else {
                    // A park mismatch is signalled as an error so that onError below reports the
                    // original failure.
                    subscriber.onError(new Exception());
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber <NavigationBean> () {
                    @Override
                    public void onData(NavigationBean pMapNavigationBean) {
                        if (pMapNavigationBean != null){
                            view.showNavigation(pMapNavigationBean,parkId,true);

                            requestServiceList(parkId,"", 0);
                        } else {
                            view.onLoadFail(error);
                        }
                    }

                    @Override
                    public void onError(ErrorBean mErrorBean) {
                        view.onLoadFail(error);
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void unBindPresent() {
        // Clears the ids shared through the MapDataStore singleton so that a later map screen does
        // not read this park's reminder or collection state, then cancels every registered chain.
        MapDataStore.getInstance().put("key_reminder_ids",null);
        MapDataStore.getInstance().put("key_collect_ids",null);
        onUnSubscribe();
    }

    /**
     * Cancels only the chains held in the two fields. Chains kept in local variables, such as the
     * banner, config or cache chains, are cancelled only by onUnSubscribe.
     */
    public void cancelSubscriptions() {
        if (subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }

        if (reminderSubscription != null && !reminderSubscription.isUnsubscribed()){
            reminderSubscription.unsubscribe();
        }
    }

    @Override
    public void submitPrompt(final PromptInfoBean promptInfo) {
        // Sends {"reminderId": id} as a JSON body to deleteReminder. On success the same
        // PromptInfoBean is passed to view.showPrompt; failures are ignored.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("reminderId",promptInfo.getReminderId());

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString()
        );

        Subscription subscription = repository.deleteReminder(body)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        view.showPrompt(promptInfo);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        return;
                    }
                });
        addSubscription(subscription);
    }



}
