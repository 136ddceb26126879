/*
 * Fetches a book's share content and passes it to the preview view. Dagger builds it with the view
 * and the API and then calls bindView, which registers it with the view. loadCartoon asks the API
 * for share type two with the given id and hands back either the bean or the error. The
 * subscription is kept through addSubscription so that unBindPresent can end it via onUnSubscribe.
 */
package com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.preeducation.home.mvp.PreEduShareContentBean;
import com.cyrotec.ftthemepark.preschool.api.PreEduApi;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 绘本阅读页的 presenter：取绘本（分享类型 2）的分享内容
 */
public class CartoonPreviewPresenter extends HttpDelegate implements PicturePreviewContract.Presenter {

    PicturePreviewContract.CartoonPreviewView view;

    PreEduApi dataSource;

    @Inject
    public CartoonPreviewPresenter(PicturePreviewContract.CartoonPreviewView view, PreEduApi dataSource) {
        this.view = view;
        this.dataSource = dataSource;
    }

    /**
     * Runs after construction as method injection, so the view gets its presenter only once the
     * object is complete.
     */
    @Inject
    void bindView() {
        view.setPresenter(this);
    }

    @Override
    public void loadCartoon(int cartoonId) {
        addSubscription(dataSource.getShareContent(PreEduApi.SHARE_TYPE_TWO, cartoonId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object data) {
                        // The result is cast without a check; anything other than
                        // PreEduShareContentBean throws ClassCastException here.
                        view.showShareContent((PreEduShareContentBean) data);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
