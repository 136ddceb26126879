/*
 * Drives the collection screen: it loads a page of collections, empties them, removes one, and
 * plans a nearest-next route through park items. Each network request comes from CollectionApi, is
 * composed with the IO schedulers, shows the view's loading state on subscribe and hides it on
 * terminate, then reports data or an ErrorBean back to the view. These subscriptions go through
 * addSubscription so that unBindPresent can release them together. Dagger builds the presenter and
 * then calls bindPresenter, which hands it to the view. Route planning filters the items, sorts
 * them by distance, and then repeatedly appends the item nearest to the last one appended.
 */
package com.cyrotec.ftthemepark.collection.mvp;

import android.support.annotation.NonNull;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.collection.k.CollectionApi;
import com.cyrotec.ftthemepark.collection.mvp.PlayCustomBean.ParkItemEntity;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.ParkItemCanBookingListBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class CollectionPresenter extends HttpDelegate implements CollectionContract.CollectionPresenterContract{

    /**
     * Final and set once in the constructor. Every callback below reports to this one view.
     */
    private final CollectionContract.CollectionViewContract view;

    private CollectionApi repository;

    @Inject
    public CollectionPresenter(@NonNull CollectionContract.CollectionViewContract view, CollectionApi repository) {
        this.view = view;
        this.repository = repository;
    }

    /**
     * For each bean and each booking entry, a matching id with a non-zero booking status appends
     * the booking voucher label to that bean's feature list. If two booking entries match the same
     * id, the label is appended twice. For example, beans with ids 5 and 7 and booking entries {5,
     * status 1} and {7, status 0} give the label to bean 5 only.
     */
    private void markBookingVouchers(List<MyCollectionBean> beans, List<ParkItemCanBookingListBean> bookingList) {
        // An empty or null input on either side returns before any bean is touched.
        if(beans == null || beans.isEmpty()) return;
        if(bookingList == null || bookingList.isEmpty()) return;
        for (MyCollectionBean bean : beans) {
            for (ParkItemCanBookingListBean bookingBean : bookingList) {
                if(bookingBean.getId() == bean.getId() && bookingBean.getBookingStatus() != 0) {
                    List<String> featureList = bean.getFeatureList();
                    // A bean with no feature list gets a new one. setFeatureList then stores it
                    // back so the label is not lost.
                    if(featureList == null) featureList = new ArrayList<>();
                    featureList.add(ThemeParkApplication.getInstance().getString(R.string.booking_voucher));
                    bean.setFeatureList(featureList);
                }
            }
        }
    }

    @Override
    public void loadCollectionPage(int pageSize, int pageType) {
        this.addSubscription(
                this.repository.getMyCollection(pageSize, pageType)
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .doOnSubscribe(view::showLoading)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(view::hideLoading)
                        .subscribe(new ResultSubscriber<Object>() {
                            @Override
                            public void onData(Object o) {
                                // The subscriber is typed Object, so this cast is unchecked and
                                // relies on getMyCollection emitting a ResultPageBean of a
                                // collection list.
                                ResultPageBean<List<MyCollectionBean>> result =
                                        (ResultPageBean<List<MyCollectionBean>>) o;
                                // Passed to the view exactly as received, including null or an
                                // empty page.
                                List<MyCollectionBean> beans = result.getData();
                                view.showCollections(beans);
                            }

                            @Override
                            public void onError(ErrorBean errorBean) {
                                view.onLoadFail(errorBean);
                            }
                        })
        );
    }

    @Override
    public void loadAllCollections() {
        // Sends the emptyProjectCollection request. It reads nothing from the response and only
        // signals success to the view.
        this.addSubscription(
                this.repository.emptyProjectCollection()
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
                            public void onData(Object o) {
                                view.showLoadSuccess();
                            }

                            @Override
                            public void onError(ErrorBean errorBean) {
                                view.onLoadFail(errorBean);
                            }
                        })
        );
    }

    @Inject
    void bindPresenter() {
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        // The counterpart of the addSubscription calls above. It is called when the view releases
        // the presenter.
        this.onUnSubscribe();
    }

    @Override
    public void removeCollection(MyCollectionBean bean) {
        // The request body carries three keys, parkId, projectId and projectType, all read from
        // the bean being removed, with its id sent as projectId.
        JsonObject object = new JsonObject();
        object.addProperty("parkId", bean.getParkId());
        object.addProperty("projectId", bean.getId());
        object.addProperty("projectType", bean.getProjectType());
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        this.addSubscription(
                this.repository.deleteProjectCollection(requestBody)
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
                            public void onData(Object o) {
                                // Hands back the same bean object that was passed in, so the view
                                // can find and drop that entry from its own list.
                                view.showCollectionRemoved(bean);
                            }

                            @Override
                            public void onError(ErrorBean errorBean) {
                                view.onLoadFail(errorBean);
                            }
                        })
        );
    }

    @Override
    public void planNearestRoute(StringBuilder userRuleId, List<ParkItemEntity> dataList, double choseParkLat, double choseParkLng, int currentPage, List<LatLng> startPoints) {
        this.addSubscription(Observable.from(dataList)
                .filter(new Func1<ParkItemEntity, Boolean>() {
                    @Override
                    public Boolean call(ParkItemEntity parkItemEntity) {
                        // The same six arguments are passed for every item, and only the item
                        // changes between calls.
                        return DensityUtils.isRouteItemMatched(userRuleId, dataList, choseParkLat, choseParkLng, currentPage
                                ,startPoints, parkItemEntity);
                    }
                })
                .toSortedList(new Func2<ParkItemEntity, ParkItemEntity, Integer>() {
                    @Override
                    public Integer call(ParkItemEntity parkItemEntity, ParkItemEntity parkItemEntity2) {
                        // Orders items by ascending distance. If a returns 120.0 and b returns
                        // 45.0, the result is positive, so b sorts before a.
                        return Double.compare(parkItemEntity.getDistance(), parkItemEntity2.getDistance());
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The inner subscribeOn(main) sits below this call and is the one nearest
                        // the source, so the tip is shown on the main thread. The filter and sort
                        // upstream run there too. observeOn(main) then delivers the sorted list to
                        // onData on the main thread.
                        view.showLoadingTip(R.string.generation_tip_str);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideRouteLoading();
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<List<ParkItemEntity>>() {
                    @Override
                    public void onData(List<ParkItemEntity> parkItemEntities) {
                        // The returned list is modified below through remove calls, so it must be
                        // a mutable list.
                        List<ParkItemEntity> source = DensityUtils.prepareRouteItems(parkItemEntities);
                        List<ParkItemEntity> nearRoute = new ArrayList<>();
                        // Even with no items left, the view still gets showRoute with an empty
                        // list, so it always receives a result.
                        if (source.size() == 0) {
                            view.showRoute(nearRoute);
                            return;
                        }
                        // The first element of source seeds the route, and it is removed from
                        // source so it cannot be chosen again.
                        nearRoute.add(source.get(0));
                        source.remove(0);
                        // The size is fixed before the loop because source shrinks by one on every
                        // pass. For example, with 4 items the seed is taken, size is 3, and three
                        // passes move the rest. At pass i, nearRoute holds i+1 items, so get(i) is
                        // always the item added last. Each pass relies on sortByDistanceFrom
                        // returning the remaining items, nearest first.
                        int size = source.size();
                        for (int i = 0; i < size; i++) {
                            source = DensityUtils.sortByDistanceFrom(source, nearRoute.get(i).getLatitude(), nearRoute.get(i).getLongitude());
                            // 加入当前的最近的那个点
                            nearRoute.add(source.get(0));
                            // 删除这个项目点
                            source.remove(0);
                        }
                        view.showRoute(nearRoute);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Errors go to the view's generic onLoadFail. The route tip is cleared by
                        // doOnTerminate, not here.
                        view.onLoadFail(errorBean);
                    }
                }));

    }

}
