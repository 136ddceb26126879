/*
 * Models the home screen shortcut grid: the reply from getHomepageFunctionIcon fills two rows of
 * HomeFunctionEntity, while getLocalData builds a built-in list of eight shortcuts with drawable
 * icons. Entities made by the factories carry an icon resource and linkType 1 for in-app routes or
 * 2 for H5 pages. isLocal tells those apart from server entries, which carry only a picture URL.
 * The row getters never return null, so callers can iterate without checks.
 */
package com.cyrotec.ftthemepark.home.mvp;

import android.text.TextUtils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.api.bean.BaseIntentBean;

import java.util.ArrayList;
import java.util.List;

public class HomeFunctionBean {

    /**
     * Rows stay null when the reply omits them; the getters below substitute empty lists.
     */
    private List<HomeFunctionEntity> firstRow;
    private List<HomeFunctionEntity> secondRow;


    /**
     * Shortcut entry; the routing fields appRoute, h5Url and linkType are inherited from
     * BaseIntentBean and set directly by the factories.
     */
    public static class HomeFunctionEntity extends BaseIntentBean{

        private String iconName;
        private String picUrl;
        /**
         * iconRes stays 0 unless a factory or setIconRes sets it, and isLocal relies on that zero.
         */
        private int iconRes;
        private String tag;


        // linkType 2: H5 page
        public static HomeFunctionEntity getUrlFunction(String iconName,String appRoute,String h5Url,int picRes){
            // picUrl and tag are left null, because the icon comes from picRes rather than a URL.
            HomeFunctionEntity rtb = new HomeFunctionEntity();
            rtb.iconName = iconName;
            rtb.appRoute = appRoute;
            rtb.iconRes = picRes;
            rtb.h5Url = h5Url;
            rtb.linkType = 2;
            return rtb;
        }
        // linkType 1: in-app page
        public static HomeFunctionEntity getAppFunction(String iconName,String appRoute,int picRes){
            HomeFunctionEntity rtb = new HomeFunctionEntity();
            rtb.iconName = iconName;
            rtb.appRoute = appRoute;
            rtb.iconRes = picRes;
            rtb.linkType = 1;
            return rtb;
        }

        public String getIconName() {
            return iconName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public int getIconRes() {
            return iconRes;
        }

        public String getTag() {
            return tag;
        }

        public void setIconName(String iconName) {
            this.iconName = iconName;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        /**
         * An entry with a null or empty iconName counts as empty, whatever its link fields hold.
         */
        public boolean isEmpty(){
            return TextUtils.isEmpty(iconName);
        }

        /**
         * A nonzero iconRes means a built-in icon; for example, every getLocalData entry returns
         * true, while a server entry with only a picUrl returns false.
         */
        public boolean isLocal(){
            return this.iconRes != 0 ;
        }
    }


    /**
     * Builds a new list on every call, in fixed display order: seven entries route in-app with
     * linkType 1, and the traffic guidance entry opens its H5 page with linkType 2.
     */
    public static List<HomeFunctionEntity> getLocalData() {
        List<HomeFunctionEntity> list = new ArrayList<>();
        list.add(HomeFunctionEntity.getAppFunction("门票", "BuyTicket", R.mipmap.home_card_ticket));
        list.add(HomeFunctionEntity.getAppFunction("项目场次", "ParkItemTime", R.mipmap.home_card_time));
        list.add(HomeFunctionEntity.getAppFunction("年卡", "BuyYearCard", R.mipmap.home_card_year_card));
        list.add(HomeFunctionEntity.getAppFunction("特快通行证", "ProjectReservation", R.mipmap.home_card_booking));
        list.add(HomeFunctionEntity.getUrlFunction("交通指引", "TrafficGuidance", "https://image.themepark.example/UploadFiles/H5/hasHead/TrafficGuidance/index.html", R.mipmap.home_card_traffic));
        list.add(HomeFunctionEntity.getAppFunction("代步车", "OnlineRent", R.mipmap.home_card_rent));
        list.add(HomeFunctionEntity.getAppFunction("停车缴费", "Parking", R.mipmap.home_card_parking));
        list.add(HomeFunctionEntity.getAppFunction("熊熊早教", "Preschool", R.mipmap.home_card_preschool));
        return list;
    }

    public List<HomeFunctionEntity> getFirstRow() {
        // When the row is null, a fresh empty ArrayList is returned on each call, so items added
        // to it are not kept in the bean; call setFirstRow to store a list.
        return firstRow == null?new ArrayList<>(): firstRow;
    }

    public List<HomeFunctionEntity> getSecondRow() {
        return secondRow == null?new ArrayList<>(): secondRow;
    }


    /**
     * Stores the caller's list by reference, so later changes to that list show through
     * getFirstRow.
     */
    public void setFirstRow(List<HomeFunctionEntity> firstRow) {
        this.firstRow = firstRow;
    }

    public void setSecondRow(List<HomeFunctionEntity> secondRow) {
        this.secondRow = secondRow;
    }
}
