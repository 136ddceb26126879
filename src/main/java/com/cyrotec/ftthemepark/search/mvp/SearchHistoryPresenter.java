/*
 * Loads a park's hot search words and passes the result to the history view. The request's
 * subscription goes to HttpDelegate through addSubscription, and unBindPresent only calls
 * HttpDelegate's onUnSubscribe, so any cancelling is left to HttpDelegate. The presenter has to be
 * bound to its view through registerPresenter before results can be shown.
 */
package com.cyrotec.ftthemepark.search.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.search.api.SearchApi;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class SearchHistoryPresenter extends HttpDelegate implements SearchHistoryContract.SearchHistoryPresenterContract {

    private final SearchHistoryContract.SearchHistoryViewContract view;
    private final SearchApi api;

    @Inject
    public SearchHistoryPresenter(@NonNull SearchHistoryContract.SearchHistoryViewContract view, SearchApi api){
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
    }

    @Override
    public void loadHotWords(String parkId) {
        // The empty doOnSubscribe and doOnTerminate hooks leave loading display to the view; only
        // data or an error ever reaches it.
        addSubscription(api.hotWord(parkId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {

                })
                .subscribe(new ResultSubscriber<SearchHistoryBean>() {
                    @Override
                    public void onData(SearchHistoryBean data) {
                        view.showHotWords(data);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        // Failures go to onLoadFail, which the view gets through BaseView, not
                        // through this contract.
                        view.onLoadFail(error);
                    }
                }));
    }

    @Inject
    void registerPresenter(){
        // Run by the members injector straight after construction, so the view can call
        // loadHotWords on this presenter.
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        // Holds no subscription of its own, so unbinding is just HttpDelegate's onUnSubscribe.
        onUnSubscribe();
    }
}
