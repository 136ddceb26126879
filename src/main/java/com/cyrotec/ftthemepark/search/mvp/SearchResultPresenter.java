/*
 * Runs a full search and passes the grouped SearchResultBean list to the result view. A tip is
 * shown when the request is subscribed and loading is hidden when it ends. The subscription goes
 * through HttpDelegate's addSubscription, and unBindPresent only calls onUnSubscribe, so any
 * cancelling is left to HttpDelegate.
 */
package com.cyrotec.ftthemepark.search.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.search.api.SearchApi;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class SearchResultPresenter extends HttpDelegate implements SearchResultContract.SearchResultPresenterContract {

    private SearchResultContract.SearchResultViewContract view;
    private SearchApi api;

    @Inject
    public SearchResultPresenter(@NonNull SearchResultContract.SearchResultViewContract view, SearchApi api){
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
    }

    @Inject
    void registerPresenter(){
        // Run by the members injector after construction, giving the view a reference to this
        // presenter.
        view.setPresenter(this);
    }

    @Override
    public void search(String parkId, int type, String searchWords) {
        addSubscription(api.search(parkId, type, searchWords)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> {
                    // The tip text comes from the application's string resources when the request
                    // is subscribed, so ThemeParkApplication.getInstance() must already return the
                    // running application.
                    view.showTip(ThemeParkApplication.getInstance().getString(R.string.search_tip));
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    // doOnTerminate runs after both success and error, so hideLoading is called
                    // either way; it does not run if the subscription is cancelled first.
                    view.hideLoading();
                })
                .subscribe(new ResultSubscriber<ResultPageBean<List<SearchResultBean>>>() {
                    @Override
                    public void onData(ResultPageBean<List<SearchResultBean>> resultPageBean) {
                        // The list goes to the view unchanged, null or empty included.
                        List<SearchResultBean> searchResultBeens = resultPageBean.getData();
                        view.showResults(searchResultBeens);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Errors go to onLoadFail, which the view gets through BaseView.
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
