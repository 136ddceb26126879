/*
 * Loads the year cards listed for deletion one page at a time and feeds the growing list to the
 * view. refresh resets paging and calls loadPage. Each loadPage request shows the loading
 * indicator on subscribe and hides it on termination. It then either reports failure through
 * onLoadFail or appends the page to yearCards. The view and the presenter are linked when
 * injection calls attachView.
 */
package com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.yearcard.api.YearCardApi;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp.YearCardItemBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class DeleteYearCardPresenter extends HttpDelegate implements DeleteYearCardContract.Presenter {

    private final DeleteYearCardContract.View view;

    private final YearCardApi dataSource;
    /**
     * The 1-based page number for the next request advances only after a page that held items, so
     * an empty page is asked for again on the next loadPage.
     */
    int pageIndex = 1;
    int pageSize = 10;

    List<YearCardItemBean> yearCards;
    @Inject
    public DeleteYearCardPresenter(@NonNull DeleteYearCardContract.View view,
                             YearCardApi dataSource) {
        this.view = Preconditions.checkNotNull(view);
        this.dataSource = dataSource;
    }

    @Override
    public void refresh() {
        pageIndex = 1;
        // Dropping the old list makes the next successful page start a new list instead of
        // appending to the previous results.
        yearCards = null;
        loadPage();
    }

    @Override
    public void loadPage() {
        addSubscription(dataSource.queryYearCardPageListForDelete(pageIndex,pageSize)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                    @Override
                    public void onData(Object data) {
                        List<YearCardItemBean> yearCardItemBean = (List<YearCardItemBean>) data;
                        boolean isCanRefresh = false;
                        // A null or empty page leaves yearCards and pageIndex as they were, so the
                        // view gets the current list (still null right after refresh) together
                        // with false.
                        if(yearCardItemBean != null && yearCardItemBean.size() > 0){
                            isCanRefresh = true;
                        }
                        if(isCanRefresh){
                            if(yearCards == null){
                                yearCards = new ArrayList<>();
                            }
                            yearCards.addAll(yearCardItemBean);
                            pageIndex ++;
                        }
                        view.showYearCards(yearCards,isCanRefresh);
                    }
                }));
    }

    @Override
    public void unBindPresent() {

    }

    /**
     * Runs during injection so the view receives this presenter.
     */
    @Inject
    void attachView() {
        view.setPresenter(this);
    }
}
