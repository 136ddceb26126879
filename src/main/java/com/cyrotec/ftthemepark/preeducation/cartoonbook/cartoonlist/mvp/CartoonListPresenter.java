/*
 * Fetches the cartoon catalogue, the cover and a cartoon's page urls from PreEduApi and hands each
 * result to the View it was built with. Every request is registered through addSubscription, so
 * unBindPresent can release them together, and every failure goes to the view's onLoadFail. Before
 * the catalogue is shown, each item is flagged read or unread from CartoonReadRecord, which the
 * preview screen updates when a cartoon's last page is reached.
 */
package com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.preschool.api.PreEduApi;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class CartoonListPresenter extends HttpDelegate implements CartoonListContract.Presenter {
    PreEduApi service;
    CartoonListContract.View view;
    CartoonReadRecord readRecord;

    @Inject
    public CartoonListPresenter(PreEduApi service, CartoonListContract.View view) {
        this.service = service;
        this.view = view;
        readRecord = new CartoonReadRecord();
    }

    /**
     * Run by the members injector right after construction, so the view holds this presenter
     * before any load is started.
     */
    @Inject
    void attachView() {
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        // Hands the subscriptions added through addSubscription to HttpDelegate's onUnSubscribe.
        onUnSubscribe();
    }

    /**
     * 获取图集目录
     */
    @Override
    public void loadGroups() {
        addSubscription(service.getPictureBooks()
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // The read ids are reloaded on every catalogue load, so cartoons finished
                        // since the last visit show as read.
                        Set<Integer> readIds = readRecord.getReadIds();
                        // The payload arrives as Object and is cast to the list type; any other
                        // payload type throws ClassCastException here.
                        List<CartoonGroupBean> groups = (List<CartoonGroupBean>) o;
                        for (CartoonGroupBean groupBean : groups){
                            for (CartoonGroupBean.CartoonItemsBean item : groupBean.getItems()){
                                // For example, with stored ids {4, 9} an item with id 9 is flagged
                                // read and an item with id 5 unread.
                                item.setReaded(readIds.contains(item.getId()));
                            }
                        }
                        view.showGroups(groups);
                    }

                    @Override
                    public void onError(ErrorBean bean) {
                        view.onLoadFail(bean);
                    }
                }));
    }

    @Override
    public void loadCover() {
        // Unlike the other two loads, this one shows no loading indicator, and its payload is a
        // single cover url string.
        addSubscription(service.getTopBanner(3)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        String cartoon = (String) o;
                        view.showCover(cartoon);
                    }

                    @Override
                    public void onError(ErrorBean bean) {
                        view.onLoadFail(bean);
                    }
                }));
    }

    @Override
    public void loadPages(int cartoonId) {
        addSubscription(service.getPictureBookDetails(cartoonId)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        List<String> urls = (List<String>) o;
                        // The requested id is sent back with the urls so the view can open the
                        // matching cartoon.
                        view.showPages(cartoonId, urls);
                    }

                    @Override
                    public void onError(ErrorBean bean) {
                        view.onLoadFail(bean);
                    }
                }));
    }
}
