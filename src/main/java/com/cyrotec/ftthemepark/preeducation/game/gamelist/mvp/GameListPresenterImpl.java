/*
 * Fetches game data from PreEduApi on IO threads and passes the result to the view, with a loading
 * indicator shown around each request. Each request's Subscription goes into addSubscription, so
 * unBindPresent can cancel all of them through onUnSubscribe. Binding happens in two steps: the
 * constructor stores the view, and then the injector calls setupView to hand this presenter back
 * to that view.
 */
package com.cyrotec.ftthemepark.preeducation.game.gamelist.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.preschool.api.PreEduApi;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class GameListPresenterImpl extends HttpDelegate implements GameListContract.GameListPresenter {

    GameListContract.GameListView view;

    PreEduApi repository;

    @Inject
    public GameListPresenterImpl(GameListContract.GameListView view, PreEduApi repository) {
        this.view = view;
        this.repository = repository;
    }

    /**
     * Runs after the constructor as a method injection, so the view field is already set when it
     * is called.
     */
    @Inject
    void setupView() {
        view.setPresenter(this);
    }


    @Override
    public void loadGameList() {
        // The subscribeOn placed after doOnSubscribe runs showLoading on the main thread.
        // hideLoading runs on termination, which covers both success and error.
        Subscription subscription = repository.getTopBanner(4).compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading()).subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading()).subscribe(new ResultSubscriber<Object>() {
            @Override
            public void onData(Object data) {
                // The payload is cast to String, so a payload of any other type throws a
                // ClassCastException here.
                String s = (String) data;
                view.showError(s);
            }

            @Override
            public void onError(ErrorBean error) {
                view.onLoadFail(error);
            }
        });
        addSubscription(subscription);
    }

    /**
     * Cancels every subscription added by the two load methods. Call it when the view is torn down
     * so that no callback reaches a view that is gone.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void loadGroupList() {
        Subscription subscription = repository.getPuzzleGames().compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading()).subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading()).subscribe(new ResultSubscriber<Object>() {
            @Override
            public void onData(Object data) {
                // The cast cannot check element types, so a list of another type fails only later,
                // when an element is read as a GameGroupBean.
                List<GameGroupBean> wordBeans = (List<GameGroupBean>) data;
                view.showGameGroups(wordBeans);
            }

            @Override
            public void onError(ErrorBean error) {
                view.onLoadFail(error);
            }
        });
        addSubscription(subscription);
    }
}
