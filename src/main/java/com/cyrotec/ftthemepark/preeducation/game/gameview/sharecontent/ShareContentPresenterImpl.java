/*
 * Fetches one share-content record by id through PreEduApi and hands it to the view. The
 * constructor only stores the view and the api. bindView then registers the presenter with the
 * view, and it runs during injection after construction, so the presenter is ready only after both
 * steps. Each request's subscription is kept by HttpDelegate, so unBindPresent can cancel every
 * pending request at once.
 */
package com.cyrotec.ftthemepark.preeducation.game.gameview.sharecontent;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.preeducation.home.mvp.PreEduShareContentBean;
import com.cyrotec.ftthemepark.preschool.api.PreEduApi;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ShareContentPresenterImpl extends HttpDelegate implements ShareContentContract.ShareContentPresenter {


    ShareContentContract.ShareContentView view;

    PreEduApi dataSource;

    @Inject
    public ShareContentPresenterImpl(ShareContentContract.ShareContentView gameListView,
                                     PreEduApi dataSource){
        this.view = gameListView;
        this.dataSource = dataSource;
    }

    @Inject
    void bindView(){
        this.view.setPresenter(this);
    }

    @Override
    public void loadContent(int contentId) {
        // The constant 1 is passed unchanged alongside the id. The result arrives as Object and is
        // cast, so a body of any other type throws ClassCastException inside onData.
        Subscription sub = dataSource.getShareContent(1, contentId).compose(SchedulersCompat.applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        view.showShareContent((PreEduShareContentBean) data);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                });

        // Registered so that unBindPresent can cancel the request if the view goes away before the
        // response arrives.
        addSubscription(sub);
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
