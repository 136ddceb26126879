/*
 * Loads the preschool home screen's content for one view. Each of five request methods fetches one
 * section from PreEduApi, writes it into a SharedPreferences-backed cache, and then passes it to a
 * matching view callback. openVideoList makes no request: it reads all five cached sections back
 * and shows them together. The section a method loads is set by the API call inside it, not by its
 * name. Every request is registered through the inherited addSubscription, so unBindPresent can
 * hand teardown to the inherited onUnSubscribe. Dagger calls attachPresenter after the
 * constructor, so the view holds this presenter.
 */
package com.cyrotec.ftthemepark.preeducation.home.mvp;

import android.content.Context;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.mvp.CartoonGroupBean;
import com.cyrotec.ftthemepark.preeducation.game.gamelist.mvp.GameGroupBean;
import com.cyrotec.ftthemepark.preeducation.shortvideo.mvp.ShortVideoGroupBean;
import com.cyrotec.ftthemepark.preeducation.video.videolist.mvp.VideoGroupBean;
import com.cyrotec.ftthemepark.preschool.api.PreEduApi;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 幼教首页的 Presenter
 */
public class HomePresenterImpl extends HttpDelegate implements PreEduHomeContract.PreEduHomePresenter {
    /**
     * Receives every result and error callback; it is set once in the constructor and never
     * replaced.
     */
    private PreEduHomeContract.PreEduHomeView view;
    private PreEduApi repository;
    /**
     * Holds the last saved section of each kind; the request methods write to it and openVideoList
     * reads all of it back.
     */
    PreEduHomeCache cache;

    @Inject
    public HomePresenterImpl(PreEduHomeContract.PreEduHomeView view, PreEduApi repository) {
        this.view = view;
        this.repository = repository;
        // Uses the application singleton's private "preedu_sp" preferences rather than the view's
        // context, so cached sections outlive this presenter and are shared with any other
        // instance.
        cache = new PreEduHomeCache(ThemeParkApplication.getInstance().getSharedPreferences("preedu_sp", Context.MODE_PRIVATE));
    }

    @Inject
        //Inject标注在那一块区域上面便是在Component注入后执行那块区域的代码
    void attachPresenter() {
        // Hands the view this presenter. It runs from the members injector after construction, so
        // the view has no presenter until the factory's get() returns.
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        // Every request below is registered through the inherited addSubscription, and teardown
        // goes to the inherited onUnSubscribe.
        this.onUnSubscribe();
    }

    @Override
    public void onNavItemClick(final int id) {
        // Fetches picture-book details for the clicked id. The id is captured and passed back with
        // the result so the view can tell which item the list belongs to.
        addSubscription(repository.getPictureBookDetails(id)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        // The result arrives as Object and is cast to a raw List; the element type
                        // is left to the view.
                        List mHintBeanResult = (List) data;
                        view.showSearchHints(id, mHintBeanResult);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // A failure here only reports the error; unlike the section loaders, it
                        // changes no screen state.
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    /**
     * Loads the recommended picture books. The doOnNext step stores each emitted CartoonGroupBean
     * in the cache before onData passes the same object to showCartoon, so a later openVideoList
     * sees it. The emitted value must be a CartoonGroupBean, because both steps cast it.
     */
    @Override
    public void loadHomeData() {
        //推荐绘本
        addSubscription(repository.getRecommendPictureBook()
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnNext(result -> {
                    CartoonGroupBean data = (CartoonGroupBean) result;
                    cache.saveCartoon(data);
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(final Object data) {
                        CartoonGroupBean bean = (CartoonGroupBean) data;
                        view.showCartoon(bean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // A failed load both reports the error and switches the view to its error
                        // state.
                        view.onLoadFail(errorBean);
                        view.showErrorState();
                    }
                }));
    }

    /**
     * Loads the recommended games with the same cache-then-show pattern. On failure it reports the
     * error and calls hideEmptyState instead.
     */
    @Override
    public void refreshHomeData() {
        //推荐游戏
        addSubscription(repository.getRecommendGames()
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnNext(result -> {
                    GameGroupBean data = (GameGroupBean) result;
                    cache.saveGame(data);
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        GameGroupBean HomeBean = (GameGroupBean) data;
                        view.showGame(HomeBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                        view.hideEmptyState();
                    }
                }));
    }

    /**
     * Builds the home screen from the cache alone, with no network call. It reads the banner text
     * and four sections on an io thread, bundles them in one HomeData, and delivers it on the main
     * thread to showHomeData.
     */
    @Override
    public void openVideoList() {
        addSubscription(
                Observable.<HomeData>create(subscriber -> {
                    HomeData data = new HomeData();
                    String title = cache.getBanner();
                    VideoGroupBean videos = cache.getVideo();
                    CartoonGroupBean cartoons = cache.getCartoon();
                    GameGroupBean games = cache.getGame();
                    ShortVideoGroupBean shortVideos = cache.getShortVideo();

                    data.title = title;
                    data.videos = videos;
                    data.cartoons = cartoons;
                    data.games = games;
                    data.shortVideos = shortVideos;
                    // Only onNext is emitted and the stream never completes. Because onCompleted
                    // and onError are empty, the view is called at most once per invocation, and a
                    // failed read shows nothing.
                    subscriber.onNext(data);
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<HomeData>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(HomeData data) {
                                view.showHomeData(data.title, data.videos, data.cartoons, data.games, data.shortVideos);
                            }
                        }));
    }

    /**
     * Carries the five cached values as one item, so they cross from the io thread to the main
     * thread in a single onNext.
     */
    static class HomeData {
        String title;
        VideoGroupBean videos;
        CartoonGroupBean cartoons;
        GameGroupBean games;
        ShortVideoGroupBean shortVideos;
    }

    /**
     * Fetches the recommended short videos, caches them with saveShortVideo and shows them via
     * showShortVideo. On failure it reports the error and calls showLoadComplete.
     */
    @Override
    public void openCartoonList() {
        addSubscription(repository.getRecommendShortVideos()
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnNext(result -> {
                    ShortVideoGroupBean data = (ShortVideoGroupBean) result;
                    cache.saveShortVideo(data);
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        ShortVideoGroupBean bean = (ShortVideoGroupBean) data;
                        view.showShortVideo(bean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                        view.showLoadComplete();
                    }
                }));
    }

    /**
     * Fetches the recommended album as a VideoGroupBean, caches it with saveVideo and shows it via
     * showVideo. On failure it reports the error and shows the empty state.
     */
    @Override
    public void openGameList() {
        addSubscription(repository.getRecommendAlbum()
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnNext(result -> {
                    VideoGroupBean data = (VideoGroupBean) result;
                    cache.saveVideo(data);
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        VideoGroupBean bean = (VideoGroupBean) data;
                        view.showVideo(bean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                        view.showEmptyState();
                    }
                }));
    }

    /**
     * Fetches the top banner with argument 1. The result is a String that is stored with
     * saveBanner and shown with showBanner. On failure it reports the error and stops the
     * refreshing indicator via hideRefreshing.
     */
    @Override
    public void openShortVideoList() {
        //banner
        addSubscription(repository.getTopBanner(1)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnNext(result -> {
                    String data = (String) result;
                    cache.saveBanner(data);
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        String mBannerBean = (String) data;
                        view.showBanner(mBannerBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                        view.hideRefreshing();
                    }
                }));
    }


}
