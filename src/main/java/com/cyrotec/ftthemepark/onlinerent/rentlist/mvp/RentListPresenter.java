/*
 * Fetches rental data through RentListApi and forwards it to the view. Each load builds an Rx
 * chain that shows progress on subscribe, hides it on termination, and hands either the data or an
 * ErrorBean to a view method. Every chain is registered with addSubscription, and unBindPresent
 * releases them through onUnSubscribe. The presenter registers itself on the view only after
 * construction, through the injected attachPresenter.
 */
package com.cyrotec.ftthemepark.onlinerent.rentlist.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.onlinerent.rentlist.RentContentListFragment;
import com.cyrotec.ftthemepark.onlinerent.rentlist.api.RentListApi;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class RentListPresenter extends HttpDelegate implements RentListContract.Presenter {


    private RentListContract.View view;
    private RentListApi api;

    @Inject
    public RentListPresenter(@NonNull RentListContract.View view, RentListApi api) {
        // The view must be non-null, while api is stored as given.
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
    }

    /**
     * Dagger calls this method after the constructor, so the view receives a fully built
     * presenter.
     */
    @Inject
    void attachPresenter(){
        this.view.setPresenter(this);
    }

    @Override
    public void loadBanners(String parkId) {
        // doOnSubscribe sits before subscribeOn(mainThread), so showLoading runs on the main
        // thread when the subscription happens. doOnTerminate calls hideLoading after success or
        // error, but not when the subscription is dropped by unsubscribing.
        addSubscription(
                api.getBannersAndItemTypes(parkId).compose(SchedulersCompat.applyIoSchedulers())
                        .doOnSubscribe(() -> view.showLoading())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> view.hideLoading())
                        .subscribe(new ResultSubscriber<RentBannersAndItemTypesBean>() {
                            @Override
                            public void onData(RentBannersAndItemTypesBean rentBannersAndItemTypesBean) {
                                view.showBanners(rentBannersAndItemTypesBean);
                            }

                            @Override
                            public void onError(ErrorBean error) {
                                // Banner failures go to onLoadFail, inherited from BaseView,
                                // rather than to a dedicated method.
                                view.onLoadFail(error);
                            }
                        })
        );
    }

    @Override
    public void loadRentList(RentContentListFragment fragment, String parkId, long typeId) {
        // Follows the same chain as loadBanners but drives the list-specific loading pair; the
        // callbacks capture the fragment and return it with the result or error.
        addSubscription(
                api.getRentItemList(parkId, typeId).compose(SchedulersCompat.applyIoSchedulers())
                        .doOnSubscribe(() -> view.showRentListLoading())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> view.hideRentListLoading())
                        .subscribe(new ResultSubscriber<List<RentListBean>>() {
                            @Override
                            public void onData(List<RentListBean> rentListBeen) {
                                view.showRentList(rentListBeen,fragment);
                            }

                            @Override
                            public void onError(ErrorBean error) {
                                view.showRentListError(error,fragment);
                            }
                        })
        );
    }

    @Override
    public void loadDelayList(RentContentListFragment fragment, String parkId, long typeId) {
        // The delayed list shows no loading indicator; only its result or error reaches the view,
        // tagged with the requesting fragment.
        addSubscription(
                api.getRentItemListDelay(parkId, typeId).compose(SchedulersCompat.applyIoSchedulers())
                        .doOnSubscribe(() -> {

                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> {

                        })
                        .subscribe(new ResultSubscriber<List<RentDelayListBean>>() {
                            @Override
                            public void onData(List<RentDelayListBean> rentDelayListBeen) {
                                view.showDelayList(rentDelayListBeen,fragment);
                            }

                            @Override
                            public void onError(ErrorBean error) {
                                view.showDelayListError(error,fragment);
                            }
                        })
        );
    }

    @Override
    public void unBindPresent() {
        // Delegates to HttpDelegate.onUnSubscribe to release the subscriptions registered by the
        // load methods.
        this.onUnSubscribe();
    }

}
