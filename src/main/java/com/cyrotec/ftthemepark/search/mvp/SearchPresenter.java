/*
 * Drives the search screen. search asks SearchApi for a page of results, shows a tip when the
 * request is subscribed, hides loading when it ends, and hands the result or error to the view.
 * sortByDistance stamps each entity with its integer distance from a coordinate and orders the
 * list near to far, breaking ties by a fixed category rank. The constructor keeps the view, and
 * attachView, run by member injection after construction, registers this presenter on that view.
 */
package com.cyrotec.ftthemepark.search.mvp;

import android.support.annotation.NonNull;

import com.baidu.location.LocationClient;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.search.api.SearchApi;
import com.cyrotec.ftthemepark.utils.LocationUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class SearchPresenter extends HttpDelegate implements SearchContract.SearchPresenterContract {

    /**
     * Becomes true after the first successful result and is not reset here; failed searches leave
     * it unchanged.
     */
    public boolean loaded = false;

    private Map<String,Integer> categoryOrder;
    private static final float SORT_WEIGHT = 0.5f;

    private final SearchContract.SearchViewContract view;
    private final SearchApi searchApi;
    private final String keyword;
    private LocationClient locationClient;

    /**
     * Only the view goes through a not-null check, while searchApi and keyword are stored as
     * given. The view is not told about this presenter here; attachView does that after
     * construction.
     */
    @Inject
    public SearchPresenter(@NonNull SearchContract.SearchViewContract searchViewContract,SearchApi searchApi,String keyword){
        //初始化分类的默认由近到远的排序权值
        view = Preconditions.checkNotNull(searchViewContract);
        this.searchApi = searchApi;
        this.keyword = keyword;

        // Category ranks are used only when two distances are equal. A lower rank sorts first, and
        // a category with no rank here (or none at all) sorts after the ranked ones.
        categoryOrder = new HashMap<>();
        //乐园介绍
        categoryOrder.put("proIntro",1);
        //演艺活动
        categoryOrder.put("perform",2);
        //餐饮美食
        categoryOrder.put("deliFood",3);
        //购物娱乐
        categoryOrder.put("goShopping",4);
        //乐园设施
        categoryOrder.put("servFacility",5);
        //公共设施
        categoryOrder.put("toilet",6);
    }
    
    /**
     * Member injection calls this right after the constructor, so the view receives its presenter
     * only once this object is fully built.
     */
    @Inject
    void attachView(){
        view.setPresenter(this);
    }
    
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void search(String parkId, String keyword, String category, int tagCategory, int pageIndex, int pageSize) {
        // Nothing is requested until subscribe is called at the end of this chain, and the results
        // and errors go to the ResultSubscriber.
        searchApi.fetchSearchResult(parkId,keyword,tagCategory,pageIndex,pageSize)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    // Because a subscribeOn on the main thread follows this doOnSubscribe, the tip
                    // is shown on the main thread as subscription starts, before any response
                    // arrives.
                    @Override
                    public void call() {
                        view.showTip(R.string.search_tip);
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    // doOnTerminate fires on both completion and error, so loading is hidden
                    // whichever way the request ends.
                    @Override
                    public void call() {
                        view.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // The cast throws ClassCastException if the subscriber ever delivers
                        // something other than a SearchResultBean.
                        SearchResultBean searchResultBean = (SearchResultBean) o;
                        // loaded is set before the view is updated, so it already reads true while
                        // showResults runs.
                        loaded = true;
                        view.showResults(searchResultBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                });
    }

    @Override
    public List<SearchResultBean.ListEntity> sortByDistance(List<SearchResultBean.ListEntity> listEntities,double lat,double lon) {
        // Each entity's distance is overwritten in place, and the int cast truncates, so 152.8
        // becomes 152. An empty list skips both the loop and the sort and comes back unchanged.
        for (int i = 0; i < listEntities.size(); i++) {

            //计算与给定坐标之间的距离
            int distance = (int) LocationUtils.getDistance(
                    lat,
                    lon,
                    listEntities.get(i).getLatitude(), listEntities.get(i).getLongitude());
            listEntities.get(i).setDistance(distance);
        }

        // Sorts the caller's own list, so the returned reference is the same list that was passed
        // in.
        Collections.sort(listEntities,new DistanceComparator());
        return listEntities;
    }

    /**
     * 按照距离 + 分类综合权值重新排序的比较器:由近到远
     */
    class DistanceComparator implements Comparator<SearchResultBean.ListEntity>{

        @Override
        public int compare(SearchResultBean.ListEntity o1, SearchResultBean.ListEntity o2) {

            // Negative when o1 is nearer: 80 - 120 = -40 puts o1 first.
            int sort = o1.getDistance() - o2.getDistance();

            if(sort == 0){

                //距离相同时按照分类权值对比排序
                Integer rank1 = categoryOrder.get(o1.getCategory());
                Integer rank2 = categoryOrder.get(o2.getCategory());
                // Two entities at 120, perform (rank 2) and toilet (rank 6), compare as -1, so
                // perform comes first. Two unranked entities both map to MAX_VALUE and compare
                // equal, and because Collections.sort is stable they keep their input order.
                return Integer.compare(rank1 == null ? Integer.MAX_VALUE : rank1, rank2 == null ? Integer.MAX_VALUE : rank2);
            }
            return sort;
        }
    }
}
