/*
 * Drives the year-card activation list. Each page joins the card list with the per-card delay data
 * requested at the same index and size, merges the two by barcode and appends the result to a list
 * kept across pages. The view is bound after construction, every request goes through
 * addSubscription, and refresh resets paging before loading again. Delete, share info and the
 * agreement are single requests whose results go straight to the view.
 */
package com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.yearcard.api.YearCardApi;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * 激活年卡列表业务处理
 */

public class CardActivateListPresenter extends HttpDelegate implements CardActivateListContract.Presenter{

    private static final String TAG = "CardActivateListPresent";

    private final CardActivateListContract.View view;

    private final YearCardApi apiService;

    /**
     * The view passes through Preconditions.checkNotNull, while the API is stored without a check.
     */
    @Inject
    public CardActivateListPresenter(@NonNull CardActivateListContract.View view, YearCardApi apiService)
    {
        this.view = Preconditions.checkNotNull(view);
        this.apiService = apiService;
    }

    /**
     * Dagger runs this injected method after the constructor, so setPresenter receives a fully
     * built presenter.
     */
    @Inject
    void bindPresenter()
    {
        view.setPresenter(this);
    }

    /**
     * Hands cleanup to HttpDelegate's onUnSubscribe, the counterpart of the addSubscription call
     * that every request here goes through.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    /**
     * One-based index of the next page to request. It advances only after a page returns data, so
     * an empty or failed page is requested again on the next load.
     */
    int pageIndex = 1;
    int pageSize = 10;

    @Override
    public void refresh() {
        // Both resets must happen before loadPage runs; without clearing yearCardItems, the first
        // page would be appended to the old list.
        pageIndex = 1;
        yearCardItems = null;
        loadPage();
    }

    private Observable<ResultBean<List<YearCardItemBean>>> requestCardList(int pageIndex, int pageSize)
    {
        return apiService.queryYearCardPageList(pageIndex,pageSize);
    }

    private Observable<ResultBean<List<CardDelayBean>>> requestCardDelays(int pageIndex, int pageSize)
    {
        return apiService.queryYearCardPageListDelay(pageIndex,pageSize);
    }

    /**
     * Cards gathered from all loaded pages. It stays null until a page with data arrives, so
     * showCardList can receive null when the first page is empty.
     */
    List<YearCardItemBean> yearCardItems;

    @Override
    public void loadPage() {

        // zip waits for both requests and pairs their results, so a page is shown only once both
        // have arrived, and an error in either one fails the whole page. The subscribeOn to the
        // main thread sits below doOnSubscribe, so showLoading runs on the main thread.
        Observable<List<YearCardItemBean>> observable =
                Observable.zip(
                        this.requestCardList(pageIndex,pageSize),
                        this.requestCardDelays(pageIndex,pageSize),
                        (listBean, delayBean) -> {
                            mergeCardDelays(listBean, delayBean);
                            return listBean;
                        })
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .doOnSubscribe(view::showLoading)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(view::hideLoading);

        addSubscription(observable.subscribe(new ResultSubscriber<List<YearCardItemBean>>() {
            @Override
            public void onData(List<YearCardItemBean> yearCardItemBeen) {
                // With pageSize 10: page 1 returns 10 cards, so the list holds 10 and pageIndex
                // becomes 2. Page 2 returns 3, so the list holds 13 and pageIndex becomes 3. Page
                // 3 returns none, so canLoad is false and pageIndex stays at 3.
                boolean hasData = yearCardItemBeen!=null && yearCardItemBeen.size()>0;
                if (hasData)
                {
                    if (yearCardItems == null)
                    {
                        yearCardItems = new ArrayList<YearCardItemBean>();
                    }
                    yearCardItems.addAll(yearCardItemBeen);
                    pageIndex++;
                }

                view.showCardList(yearCardItems,hasData);
            }

            @Override
            public void onError(ErrorBean msg) {
                // An error leaves pageIndex and the gathered list unchanged, so the next loadPage
                // asks for the same page.
                view.onLoadFail(msg);
            }
        }));
    }

    // 将续期、附卡和角标信息按条码合并到年卡列表
    private void mergeCardDelays(
            ResultBean<List<YearCardItemBean>> listBean,
            ResultBean<List<CardDelayBean>> delayBean)
    {
        // This local shadows the field: it is the current page's list, changed in place before
        // onData appends it.
        List<YearCardItemBean> yearCardItems = listBean.getData();
        List<CardDelayBean> cardDelays = delayBean.getData();

        if (yearCardItems == null || cardDelays == null)
        {
            return;
        }

        // For each delay entry, the first card with an equal barcode takes that entry's values,
        // and break then moves on to the next entry. Cards with no match keep the list response's
        // values. The barcode, renewInfo and supplement of each entry are dereferenced without
        // checks.
        for (int delayIndex = 0;delayIndex<cardDelays.size();delayIndex++)
        {
            for (int itemIndex = 0;itemIndex < yearCardItems.size(); itemIndex++)
            {
                if (cardDelays.get(delayIndex).getBarcode().equals(yearCardItems.get(itemIndex).getBarcode()))
                {
                    yearCardItems.get(itemIndex).setRenewBtName(cardDelays.get(delayIndex).getRenewInfo().getBtnName());
                    yearCardItems.get(itemIndex).setCanRenew(cardDelays.get(delayIndex).getRenewInfo().isCanRenew());
                    yearCardItems.get(itemIndex).setCanBuyAttachCard(cardDelays.get(delayIndex).getSupplement().isCanBuy());
                    yearCardItems.get(itemIndex).setAttachCardIconUrl(cardDelays.get(delayIndex).getSupplement().getPicUrl());
                    yearCardItems.get(itemIndex).setSupplementCategory(cardDelays.get(delayIndex).getSupplement().getSupplementCategory());
                    yearCardItems.get(itemIndex).setCornerMarker(cardDelays.get(delayIndex).getCornerMarker());
                    break;
                }
            }
        }
    }

    @Override
    public void deleteCard(YearCardItemBean itemBeen) {
        // hideProgress in doOnTerminate runs on both success and error, and the main-thread
        // subscribeOn makes showProgress run on the main thread.
        addSubscription(apiService.deleteYearCard(itemBeen.getBarcode())
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgress();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideProgress();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object yearCardItemBeen) {
                        // The view gets back the item it asked to delete, not the server's reply,
                        // and yearCardItems is not changed here.
                        view.onCardDeleted(itemBeen);
                    }

                    @Override
                    public void onError(ErrorBean msg) {
                        view.onDeleteFail(msg);
                    }
                }));
    }

    @Override
    public void loadActiveAgreement() {
        // The agreement is looked up by the fixed key YearCardActiveAgreement. No progress is
        // shown and errors are dropped, so the view hears nothing when the request fails.
        addSubscription(apiService.queryAllTips("YearCardActiveAgreement")
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object ruleTipBean) {
                        // The untyped result is cast to RuleTipBean, and any other payload type
                        // throws here.
                        view.showActiveAgreement((RuleTipBean) ruleTipBean);
                    }

                    @Override
                    public void onError(ErrorBean msg) {

                    }
                }));
    }

    @Override
    public void loadShareInfo(String dbId) {
        // dbId is sent to the server as given, and the progress indicator wraps the request,
        // ending on success and failure alike.
        addSubscription(apiService.queryYearCardShareInfo(dbId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(view::showProgress)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(view::hideProgress)
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object shareBean) {
                        view.showShareInfo((YearCardShareBean) shareBean);
                    }

                    @Override
                    public void onError(ErrorBean msg) {
                        view.onShareFail(msg);
                    }
                }));
    }
}
