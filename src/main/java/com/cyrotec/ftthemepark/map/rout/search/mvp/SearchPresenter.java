/*
 * Runs a park search request and, before the view gets the result, sets each item's distance from
 * the last cached location and sorts the items nearest first. search builds the request from
 * SearchApi, toggles the view's loading indicator around it, and reports data or failure to the
 * view. After Dagger builds the presenter it calls initPresenter, which registers the presenter
 * with its view. unBindPresent hands cleanup to HttpDelegate.
 */
package com.cyrotec.ftthemepark.map.rout.search.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.map.rout.search.api.SearchApi;
import com.cyrotec.ftthemepark.search.mvp.SearchResultBean;
import com.cyrotec.ftthemepark.utils.LocationUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 搜索presenter实现类
 */

public class SearchPresenter extends HttpDelegate implements SearchContract.Presenter {
    private final SearchContract.View view;
    private final SearchApi api;

    /**
     * Rank that breaks distance ties between items. A lower value sorts first, so at equal
     * distance "proIntro" (1) comes before "toilet" (6).
     */
    private Map<String, Integer> categoryOrder;

    @Inject
    public SearchPresenter(@NonNull SearchContract.View view, SearchApi api) {
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
        categoryOrder = new HashMap<>();
        categoryOrder.put("proIntro", 1);
        categoryOrder.put("perform", 2);
        categoryOrder.put("deliFood", 3);
        categoryOrder.put("goShopping", 4);
        categoryOrder.put("servFacility", 5);
        categoryOrder.put("toilet", 6);
    }

    @Override
    public void search(String parkId, String keyWord, String lastLat,
                                     int tagCategory, int pageIndex,
                                     int pageSize) {
        // The chain is handed to HttpDelegate's addSubscription. doOnSubscribe shows the loading
        // indicator when the request starts, and doOnTerminate hides it on success or error.
        // Because doOnNext sorts the bean before the subscriber sees it, the view always gets the
        // list already ordered by distance.
        addSubscription(
                api.getSearchResult(
                        parkId,
                        keyWord,
                        tagCategory,
                        pageIndex,
                        pageSize
                ).compose(SchedulersCompat.applyIoSchedulers())
                        .doOnSubscribe(view::showLoading)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(view::hideLoading)
                        .doOnNext(result -> sortByDistance((SearchResultBean) result))
                        .subscribe(new ResultSubscriber<SearchResultBean>(){
                            @Override
                            public void onData(SearchResultBean searchResultBean) {
                                view.showSearchResult(searchResultBean);
                            }


                            @Override
                            public void onError(ErrorBean error) {
                                view.onLoadFail(error);
                            }
                        })

        );
    }

    @Inject
    void initPresenter(){view.setPresenter(this);}


    /**
     * Writes a distance into each item and sorts the list in place. A null bean or a null list is
     * left untouched.
     */
    public void sortByDistance(SearchResultBean mData){
        if(mData==null||mData.getList()==null)return;

        // The last coordinates come from the application cache with "0" as the default, so with
        // nothing cached, distances are measured from latitude 0, longitude 0. Adding "" turns
        // whatever the cache returns into a String for parseDouble.
        double lastLat = Double.parseDouble(ThemeParkApplication.getInstance().getCacheData("last_lat","0")+"");
        double lastLng = Double.parseDouble(ThemeParkApplication.getInstance().getCacheData("last_lng","0")+"");

        for(int i=0;i<mData.getList().size();i++){
           // The distance is truncated to an int before it is stored, so 152.9 becomes 152.
           int distance = (int) LocationUtils.getDistance(lastLat,lastLng,mData.getList().get(i).getLatitude(),mData.getList().get(i).getLongitude());

            mData.getList().get(i).setDistance(distance);
        }

        DistanceComparator comparator = new DistanceComparator();
        // Collections.sort is stable, so items with equal distance and equal category rank keep
        // the order the server sent.
        Collections.sort(mData.getList(), comparator);

    }


    /**
     * Orders items by distance ascending, then by categoryOrder rank. Distances 120 and 80 give
     * 40, so the item at 80 sorts first. Two items both at 50, "perform" (2) and "toilet" (6), put
     * "perform" first.
     */
    class DistanceComparator implements Comparator<SearchResultBean.ListEntity> {

        @Override
        public int compare(SearchResultBean.ListEntity o1, SearchResultBean.ListEntity o2) {
            int num = o1.getDistance() - o2.getDistance();
            if(num==0){
                return categoryOrder.get(o1.getCategory()).compareTo(categoryOrder.get(o2.getCategory()));

            }else {

                return num;
            }

        }
    }


    /**
     * Called when the view is torn down. Subscription cleanup goes to HttpDelegate's
     * onUnSubscribe.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
