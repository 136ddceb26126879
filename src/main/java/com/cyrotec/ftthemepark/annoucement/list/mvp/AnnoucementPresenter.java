/*
 * Loads a park's announcement list and marks which items were already viewed today. The
 * constructor reads the cached save time and drops viewed ids saved on another day.
 * loadAnnouncements flags each returned item from the kept ids before passing the list to the
 * view, and markViewed adds an id to the cache. Subscriptions are collected so that unBindPresent
 * can cancel them.
 */
package com.cyrotec.ftthemepark.annoucement.list.mvp;

import com.cyrotec.ftthemepark.annoucement.list.cache.AnnoucementCache;
import com.cyrotec.ftthemepark.announcement.api.AnnouncementApi;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.utils.DateUtils;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class AnnoucementPresenter extends HttpDelegate implements AnnoucementContract.Presenter {

    AnnoucementContract.View view;
    AnnouncementApi service;

    /**
     * True when viewed ids were saved on the current day, or once markViewed has run on this
     * instance.
     */
    boolean cacheValid;

    List<Integer> viewedIds;

    @Inject
    public AnnoucementPresenter(AnnouncementApi service, AnnoucementContract.View view) {
        this.service = service;
        this.view = view;
        long saveTime = AnnoucementCache.getSaveTime();
        // A save time of 0 means nothing was ever saved, so the cache counts as invalid without
        // any date check.
        cacheValid = saveTime != 0 && DateUtils.isSameDay(saveTime);
        if (!cacheValid) {
            AnnoucementCache.clearViewedIds();
        }
        viewedIds = AnnoucementCache.getViewedIds();

    }

    @Override
    public void loadAnnouncements(String parkId) {
        // addSubscription keeps the request so unBindPresent can cancel it. doOnTerminate in the
        // chain calls hideLoading on both success and error, so the view's loading state always
        // ends.
        addSubscription(service.getAnnouncementList(parkId)
                .doOnNext(bean -> {
                    // Without valid cached ids, items keep the viewed flag the response gave them.
                    if (!cacheValid) {
                        return;
                    }
                    for (AnnouceListItemBean itemBean : bean.getData()) {
                        itemBean.setViewed(viewedIds.contains(itemBean.getId()));
                    }
                })
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.onLoadComplete())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<List<AnnouceListItemBean>>(){
                    @Override
                    public void onData(List<AnnouceListItemBean> annouceListItemBeens) {
                        view.showAnnouncements(annouceListItemBeens);
                    }

                    @Override
                    public void onError(ErrorBean msg) {
                        view.onLoadFail(msg);
                    }
                })
        );
    }

    @Override
    public void markViewed(int announcementId) {
        // After the first mark, the list counts as current, so later loads apply it.
        cacheValid = true;
        AnnoucementCache.saveViewed(viewedIds, announcementId);
    }

    /**
     * Called by injection after construction so that the view receives this presenter.
     */
    @Inject
    void bindView() {
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }


}
