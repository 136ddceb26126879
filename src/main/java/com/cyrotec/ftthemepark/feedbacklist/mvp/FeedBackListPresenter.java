/*
 * Loads a member's feedback records one page at a time and drives the view. Construction takes the
 * view and API service; injection then calls attachView so the view holds this presenter. Each
 * load shows loading, queries the service, then hides loading and sends either the list or the
 * error to the view.
 */
package com.cyrotec.ftthemepark.feedbacklist.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.feedbacklist.api.FeedBackListApiService;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class FeedBackListPresenter extends HttpDelegate implements
        FeedBackListContract.FeedBackListContractPresenter{

    private final FeedBackListContract.FeedBackListContractView view;
    private final FeedBackListApiService model;

    @Inject
    public FeedBackListPresenter(@NonNull FeedBackListContract.FeedBackListContractView view,
                                 FeedBackListApiService model) {
        this.view = Preconditions.checkNotNull(view);
        this.model = model;
    }

    /**
     * Runs after construction through member injection, linking view and presenter both ways.
     */
    @Inject
    void attachView() {
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void loadFeedBackList(String memberId, int pageIndex) {
        // Fixed page size of 20; pageIndex selects which page of 20 is fetched.
        int pageSize = 20;
        // Non-numeric memberId makes Integer.valueOf throw NumberFormatException before any
        // request starts.
        Integer userId = Integer.valueOf(memberId);

        // subscribeOn main thread comes after doOnSubscribe, so showLoading runs on the main
        // thread; doOnTerminate hides loading on both success and error.
        Subscription rxSubscription = model.queryReplyRecordList(userId, pageIndex, pageSize)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        // Unchecked cast: the result is assumed to hold FeedBackListBean items,
                        // and a wrong element type fails only when the view reads them.
                        List<FeedBackListBean> list = (List<FeedBackListBean>) data;
                        view.showFeedBackList(list);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        view.onLoadFail(error);
                    }
                });
        // Handed to the inherited HttpDelegate, whose onUnSubscribe is what unBindPresent calls.
        addSubscription(rxSubscription);
    }
}
