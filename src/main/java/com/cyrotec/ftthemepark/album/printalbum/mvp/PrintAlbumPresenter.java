/*
 * Loads the printable photos of one order through AlbumApi and passes the result to
 * PrintAlbumContractView. The constructor binds this presenter to the view, and loadAlbum issues
 * one request per call. unBindPresent calls HttpDelegate's onUnSubscribe.
 */
package com.cyrotec.ftthemepark.album.printalbum.mvp;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.photoalbum.api.AlbumApi;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * @描述: 可冲印照片数据处理
 */

public class PrintAlbumPresenter extends HttpDelegate implements PrintAlbumContract.Presenter {

    private PrintAlbumContract.PrintAlbumContractView view;
    private AlbumApi apiService;

    @Inject
    public PrintAlbumPresenter(PrintAlbumContract.PrintAlbumContractView view, AlbumApi apiService) {
        // A null view fails here at construction, before setPresenter is ever called on it.
        this.view = Preconditions.checkNotNull(view);
        this.view.setPresenter(this);
        this.apiService = apiService;
    }

    @Override
    public void loadAlbum(String orderId) {

        // The subscription goes to HttpDelegate's addSubscription. In RxJava 1, a doOnSubscribe
        // action runs on the scheduler of the nearest subscribeOn below it, so showLoading runs on
        // the Android main thread. doOnTerminate fires after both completion and error, so
        // hideLoading runs either way.
        addSubscription(
                apiService.getCanPrintPhotoList(orderId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(()->view.hideLoading())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object object) {
                        // This is an unchecked cast: the response payload is taken to be a list of
                        // PrintAlbumBean.
                        List<PrintAlbumBean> printAlbumBeans  = (List<PrintAlbumBean>)object;
                        view.showPrintAlbums(printAlbumBeans);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                })
        );
    }

    /**
     * PrintAlbumPresenter_MembersInjector calls this right after construction, so setPresenter
     * reaches the view twice with the same presenter.
     */
    @Inject
    public void bindView() {
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
