/*
 * Runs quick searches and passes the returned SearchListBean list to the list view. Unlike the
 * other search presenters, it keeps its own CompositeSubscription and clears it before each
 * request, so only the newest query can deliver results. unBindPresent shuts that composite down
 * and then calls HttpDelegate's onUnSubscribe.
 */
package com.cyrotec.ftthemepark.search.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.search.api.SearchApi;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class SearchListPresenter extends HttpDelegate implements SearchListContract.SearchListPresenterContract{

    /**
     * Holds at most one quick-search subscription, because search clears it before adding a new
     * one.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    private final SearchListContract.SearchListViewContract view;
    private final SearchApi api;

    @Inject
    public SearchListPresenter(@NonNull SearchListContract.SearchListViewContract view, SearchApi api){
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
    }

    @Override
    public void search(String parkId, int type, String searchWords) {
        // drop any earlier quick search still in flight
        subscriptions.clear();
        // The doOnSubscribe and doOnTerminate lambdas are empty, so this presenter never shows or
        // hides a loading state for quick searches.
        Subscription subscription = api.quickSearch(parkId, type, searchWords)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {

                })
                .subscribe(new ResultSubscriber<ResultPageBean<List<SearchListBean>>>() {
                    @Override
                    public void onData(ResultPageBean<List<SearchListBean>> resultPageBean) {
                        // The data is forwarded as is, without a check, so the view receives null
                        // or an empty list whenever the response carries one.
                        List<SearchListBean> listBeen = resultPageBean.getData();
                        view.showListResults(listBeen);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                });
        subscriptions.add(subscription);
    }

    @Inject
    void registerPresenter(){
        // Called by the members injector right after construction, which gives the view its
        // reference to this presenter.
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        // After unsubscribe the composite stays closed, and RxJava cancels any subscription added
        // to it afterward, so a search started on this presenter after unbinding would never
        // deliver.
        if (subscriptions != null && subscriptions.hasSubscriptions()){
            subscriptions.unsubscribe();
        }
        onUnSubscribe();
    }
}
