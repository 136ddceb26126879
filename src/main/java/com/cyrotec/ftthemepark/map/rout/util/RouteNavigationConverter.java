/*
 * Builds RouteNavigationBean values from several kinds of park point beans and tags each with a
 * type code: 1 for item, booking or route detail, 2 for performance, 3 for dining, 4 for shop, 5
 * for service facility, 6 for toilet, 7 for gate and 8 for map activity. toRouteNavigation sends
 * an untyped model to the matching converter, and routeTypeOf maps a text tag to codes 1 to 6.
 * Converters whose source bean carries no park id take it as a String and parse it.
 */
package com.cyrotec.ftthemepark.map.rout.util;

import android.text.TextUtils;

import com.cyrotec.ftthemepark.booking.bookinglist.mvp.BookingItemBean;
import com.cyrotec.ftthemepark.home.extra.DiningListBean;
import com.cyrotec.ftthemepark.home.extra.GateListBean;
import com.cyrotec.ftthemepark.home.extra.ItemListBean;
import com.cyrotec.ftthemepark.home.extra.PerformListBean;
import com.cyrotec.ftthemepark.home.extra.ServiceFacListBean;
import com.cyrotec.ftthemepark.home.extra.ShopListBean;
import com.cyrotec.ftthemepark.home.extra.ToiletListBean;
import com.cyrotec.ftthemepark.map.intelligencemap.mvp.RouteDetailBean;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.MapActivityListBean;
import com.cyrotec.ftthemepark.map.rout.mvp.RouteNavigationBean;

public class RouteNavigationConverter {

    /**
     * Checks the types in a fixed order and returns null for any other class. It also returns null
     * for a null model, because instanceof is false for null. Gate, booking, route detail and map
     * activity beans are never dispatched here.
     */
    public static RouteNavigationBean toRouteNavigation(Object model){
        RouteNavigationBean routeNavigationBean;
        if (model instanceof ItemListBean){
            routeNavigationBean = fromItem(((ItemListBean) model));
        }else if (model instanceof PerformListBean){
            routeNavigationBean = fromPerform(((PerformListBean) model));
        }else if (model instanceof DiningListBean){
            routeNavigationBean = fromDining(((DiningListBean) model));
        }else if (model instanceof ShopListBean){
            routeNavigationBean = fromShop(((ShopListBean) model));
        }else if (model instanceof ServiceFacListBean){
            routeNavigationBean = fromServiceFacility(((ServiceFacListBean) model));
        }else if (model instanceof ToiletListBean){
            routeNavigationBean = fromToilet(((ToiletListBean) model));
        }
        else {
            routeNavigationBean = null;
        }

        return routeNavigationBean;
    }

    public static RouteNavigationBean fromGate(String parkId,GateListBean bean) {
        // parseInt throws NumberFormatException on a non-numeric or null parkId. The id slot is
        // always 0, and a null getLatLng result throws before any bean is built.
        return new RouteNavigationBean(Integer.parseInt(parkId), bean.getLatLng().latitude, bean.getLatLng().longitude,
                0, bean.getTitle(), 7);
    }

    public static RouteNavigationBean fromBookingItem(BookingItemBean listBean) {
        // Uses the booking's item id and park item name with code 1, the same code a park item
        // gets.
        return new RouteNavigationBean(listBean.getParkId(), listBean.getLatitude(), listBean.getLongitude(),
                listBean.getItemId(), listBean.getParkItemName(), 1);
    }

    public static RouteNavigationBean fromDining(DiningListBean listBean) {
        return new RouteNavigationBean(listBean.getParkId(), listBean.getLatitude(), listBean.getLongitude(),
                listBean.getId(), listBean.getDiningName(), 3);
    }
    public static RouteNavigationBean fromItem(ItemListBean bean) {
        return new RouteNavigationBean(bean.getParkId(), bean.getLatitude(), bean.getLongitude(),
                bean.getId(), bean.getItemName(), 1);
    }
    public static RouteNavigationBean fromPerform(PerformListBean listBean) {
        return new RouteNavigationBean(listBean.getParkId(), listBean.getLatitude(), listBean.getLongitude(),
                listBean.getId(), listBean.getPerformName(), 2);
    }

    public static RouteNavigationBean fromServiceFacility(ServiceFacListBean listBean) {
        return new RouteNavigationBean(listBean.getParkId(), listBean.getLatitude(), listBean.getLongitude(),
                listBean.getId(), listBean.getServiceName(), 5);
    }

    public static RouteNavigationBean fromShop(ShopListBean listBean) {
        return new RouteNavigationBean(listBean.getParkId(), listBean.getLatitude(), listBean.getLongitude(),
                listBean.getId(), listBean.getShopName(), 4);
    }

    public static RouteNavigationBean fromToilet(ToiletListBean listBean) {
        return new RouteNavigationBean(listBean.getParkId(), listBean.getLatitude(), listBean.getLongitude(),
                listBean.getId(), listBean.getSfName(), 6);
    }

    public static RouteNavigationBean fromRouteDetail(String parkId, RouteDetailBean listBean){
        // Route details also get code 1 and take their title from the item name.
        return new RouteNavigationBean(Integer.parseInt(parkId), listBean.getLatitude(), listBean.getLongitude(),
                listBean.getId(), listBean.getItemName(), 1);
    }

    public static RouteNavigationBean fromMapActivity(String parkId, MapActivityListBean listBean){
        // Map activities take the advertise name as their title and get code 8.
        return new RouteNavigationBean(Integer.parseInt(parkId), listBean.getLatitude(), listBean.getLongitude(),
                listBean.getId(), listBean.getAdvertiseName(), 8);
    }

    public static int routeTypeOf(String type){
        // A null or empty tag yields 0.
        if (TextUtils.isEmpty(type)){
            return 0;
        }else {
            // The prefix is added before matching, so "perform" becomes
            // "com.cyrotec.ftthemepark.perform" and returns 2. A tag that already carries the prefix
            // would have it doubled and would fall through to 0.
            final String spvType = "com.cyrotec.ftthemepark." + type;
            switch (spvType) {
                case "com.cyrotec.ftthemepark.proIntro":
                    return 1;
                case "com.cyrotec.ftthemepark.perform":
                    return 2;
                case "com.cyrotec.ftthemepark.deliFood":
                    return 3;
                case "com.cyrotec.ftthemepark.goShopping":
                    return 4;
                case "com.cyrotec.ftthemepark.servFacility":
                    return 5;
                case "com.cyrotec.ftthemepark.toilet":
                    return 6;
                default:
                    // noop
            }

            // Unknown tags end here with 0, which is also the code that gate and map activity
            // kinds would get, since they have no case.
            return 0;
        }
    }


}
