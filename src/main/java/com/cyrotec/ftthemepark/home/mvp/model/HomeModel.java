/*
 * Chooses which city and park the home screen shows, working from entries cached in
 * ThemeParkApplication: the city list JSON, the last city code, and the last park id and names.
 * restoreLastPark runs on the caller's thread, may rewrite the three last-park entries, and then
 * hands the city to the view. autoSelectPark reads the city list on an io thread, then on the main
 * thread either offers the view a park to switch to or reports the current park id. Whether the
 * user stands inside a park comes from ParkWaitCache, asked park by park in findParkInside.
 */
package com.cyrotec.ftthemepark.home.mvp.model;

import android.text.TextUtils;

import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.home.extra.AutoSelectParkBean;
import com.cyrotec.ftthemepark.home.mvp.HomeContract;
import com.cyrotec.ftthemepark.park.cache.ParkWaitCache;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.cyrotec.ftthemepark.utils.JsonUtils;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 首页园区选择：启动时恢复上次的城市和园区，定位完成后按所在城市和园区提示切换
 */

public class HomeModel {

    /**
     * 恢复上次选择的园区。没有选过园区时选所在的园区，否则选城市的第一个园区；
     * 城市无法确定时让用户选择城市
     */
    public void restoreLastPark(ThemeParkApplication application, HomeContract.HomeView view, String cityCode, double lat, double lon) {
        // loadCities returns null while the cache still holds its "0" default, so this check also
        // covers the never-cached case.
        List<CityParkBean> cities = loadCities(application);
        // 城市列表还没有缓存，后台服务缓存后会再次请求
        if (cities == null || cities.isEmpty()) {
            return;
        }
        String lastCityCode = (String) application.getCacheData("LAST_NEWCITYGDCODE", "0");
        // A stored city code of "0" means no city was chosen before, so the passed-in cityCode is
        // used instead; otherwise the stored city wins over the passed-in one.
        CityParkBean city = findCity(cities, "0".equals(lastCityCode) ? cityCode : lastCityCode);
        // With no matching city or no parks, the view only hears that refreshing is done, and the
        // park cache is left untouched.
        if (city == null || city.getParkList() == null || city.getParkList().isEmpty()) {
            view.showRefreshComplete();
            return;
        }
        // Concatenating with "" turns the cached value (default int 0) into a string, so it
        // compares with park ids the same way findPark does; with nothing cached it is "0".
        String lastParkId = "" + application.getCacheData("last_parkid", 0);
        // The cache is rewritten only when the stored park does not belong to this city. The
        // replacement is the park the user is inside, or else the city's first park.
        if (findPark(city, lastParkId) == null) {
            CityParkBean.ParkListEntity park = findParkInside(city);
            if (park == null) {
                park = city.getParkList().get(0);
            }
            // The id, short name and full name are written together so the three entries describe
            // the same park.
            application.saveCacheData("last_parkid", park.getId());
            application.saveCacheData("last_shortparkname", park.getAssignedParkTypeTypeName());
            application.saveCacheData("last_allparkname", park.getParkName());
        }
        // The city reaches the view whether or not the park cache was changed above.
        view.showCityPark(city, true);
    }

    /**
     * 定位完成后：在另一个园区内，或定位城市与当前城市不同时提示切换园区，否则刷新当前园区
     */
    public void autoSelectPark(ThemeParkApplication application, HomeContract.HomeView view, String cityCode) {
        // 城市列表在 io 线程读出，结果回到主线程时首页已经显示
        Observable.fromCallable(() -> loadCities(application))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cities -> autoSelectPark(application, view, cityCode, cities));
    }

    /**
     * Picks a park in the located city: the park the user is inside, or else the city's first park
     * when the located city differs from the stored one. For example, if the user is outside every
     * park, cityCode is "A" and the stored city is "B", the first park of A is offered. If the
     * located city is the stored city, no park is picked. A pick equal to the stored park, no
     * pick, or no matching city all end in showMessage with the stored id. A stored city of "0"
     * never equals a located code, so a first run outside any park offers the first park.
     */
    private void autoSelectPark(ThemeParkApplication application, HomeContract.HomeView view, String cityCode, List<CityParkBean> cities) {
        String lastParkId = "" + application.getCacheData("last_parkid", 0);
        String lastCityCode = (String) application.getCacheData("LAST_NEWCITYGDCODE", "0");
        CityParkBean city = findCity(cities, cityCode);
        if (city != null && city.getParkList() != null && !city.getParkList().isEmpty()) {
            CityParkBean.ParkListEntity park = findParkInside(city);
            boolean isInPark = park != null;
            if (!isInPark && !TextUtils.equals(cityCode, lastCityCode)) {
                park = city.getParkList().get(0);
            }
            // isInPark tells the view whether the offer came from being inside that park or only
            // from a change of city.
            if (park != null && !TextUtils.equals(lastParkId, "" + park.getId())) {
                view.showAutoSelectPark(new AutoSelectParkBean("" + park.getId(), park.getAssignedParkTypeTypeName(),
                        park.getParkName(), city, isInPark));
                return;
            }
        }
        view.showMessage(lastParkId);
    }

    /**
     * The cached list is JSON text under cache_all_parkcity_list, and "0" is the default meaning
     * nothing has been cached yet.
     */
    private List<CityParkBean> loadCities(ThemeParkApplication application) {
        String json = (String) application.getCacheData("cache_all_parkcity_list", "0");
        if ("0".equals(json)) {
            return null;
        }
        return JsonUtils.parseList(json, CityParkBean.class);
    }

    /**
     * Returns the first city whose Gaode code equals cityCode, or null for a null list or no
     * match. TextUtils.equals treats two nulls as equal, so a null cityCode matches a city with no
     * code.
     */
    private CityParkBean findCity(List<CityParkBean> cities, String cityCode) {
        if (cities != null) {
            for (CityParkBean city : cities) {
                if (TextUtils.equals(city.getGaodeCode(), cityCode)) {
                    return city;
                }
            }
        }
        return null;
    }

    /**
     * Ids are compared as strings, since parkId comes from the cache as text. The park list must
     * be non-null, which restoreLastPark checks before calling.
     */
    private CityParkBean.ParkListEntity findPark(CityParkBean city, String parkId) {
        for (CityParkBean.ParkListEntity park : city.getParkList()) {
            if (TextUtils.equals(parkId, "" + park.getId())) {
                return park;
            }
        }
        return null;
    }

    /**
     * 按最后定位的位置找出所在的园区
     */
    private CityParkBean.ParkListEntity findParkInside(CityParkBean city) {
        // Returns the first park, in list order, that ParkWaitCache reports as containing the
        // user. Both callers check that the park list is non-empty first.
        for (CityParkBean.ParkListEntity park : city.getParkList()) {
            if (ParkWaitCache.getInstance().isInsidePark(park.getId())) {
                return park;
            }
        }
        return null;
    }
}
