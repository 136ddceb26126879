/*
 * Carries the supplementary card data from queryCardDetailDelay: banners, a supplement category
 * and two renewal descriptions. Each objectFromData helper parses a JSON string with a fresh Gson
 * instance, which by default matches JSON keys to the declared field names, so a key isShowPrice
 * fills the isShowPrice field. The presenter passes the whole object to View.showCardDetailDelay.
 */
package com.cyrotec.ftthemepark.yearcard.carddetail.mvp;

import com.google.gson.Gson;

import java.util.List;

public class CardDetailDelayBean {

    private List<BannerBean> bannerList;
    private int supplementCategory;
    private RenewBean renew;
    private RenewInfoBean renewInfo;
    /**
     * Creates a new Gson on every call. A null input returns null, and malformed JSON makes Gson
     * throw JsonSyntaxException.
     */
    public static CardDetailDelayBean objectFromData(String str) {

        return new Gson().fromJson(str, CardDetailDelayBean.class);
    }

    public List<BannerBean> getBannerList() {
        return bannerList;
    }

    public int getSupplementCategory() {
        return supplementCategory;
    }

    public RenewBean getRenew() {
        return renew;
    }

    public RenewInfoBean getRenewInfo() {
        return renewInfo;
    }

    public void setBannerList(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setSupplementCategory(int supplementCategory) {
        this.supplementCategory = supplementCategory;
    }

    public void setRenew(RenewBean renew) {
        this.renew = renew;
    }

    public void setRenewInfo(RenewInfoBean renewInfo) {
        this.renewInfo = renewInfo;
    }

    /**
     * One banner: a title, an image URL, and a jump target given as jumpUrl plus an int jumpType
     * whose codes are not defined in this class.
     */
    public static class BannerBean {
        private String bannerTitle;
        private String picUrl;
        private String jumpUrl;
        private int jumpType;

        public String getBannerTitle() {
            return bannerTitle;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public int getJumpType() {
            return jumpType;
        }

        public void setBannerTitle(String bannerTitle) {
            this.bannerTitle = bannerTitle;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }
    }

    /**
     * Richer renewal description than RenewBean, adding isShowPrice and a button label. Prices are
     * plain ints with no unit or currency recorded.
     */
    public static class RenewInfoBean {
        private boolean canRenew;
        private int activityPrice;
        private int price;
        private boolean isShowPrice;
        private String btnName;

        public static RenewInfoBean objectFromData(String str) {

            return new Gson().fromJson(str, RenewInfoBean.class);
        }

        public boolean isCanRenew() {
            return canRenew;
        }

        public int getActivityPrice() {
            return activityPrice;
        }

        public int getPrice() {
            return price;
        }

        public boolean isShowPrice() {
            return isShowPrice;
        }

        /**
         * The getBtName/setBtName pair serves the btnName field. Gson reads the field name btnName
         * as the JSON key, not the accessor name.
         */
        public String getBtName() {
            return btnName;
        }

        public void setCanRenew(boolean canRenew) {
            this.canRenew = canRenew;
        }

        public void setActivityPrice(int activityPrice) {
            this.activityPrice = activityPrice;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setShowPrice(boolean showPrice) {
            isShowPrice = showPrice;
        }

        public void setBtName(String btnName) {
            this.btnName = btnName;
        }
    }

    /**
     * Smaller renewal description holding only the renew flag and the two prices.
     */
    public static class RenewBean {
        private boolean canRenew;
        private int activityPrice;
        private int price;

        public static RenewBean objectFromData(String str) {

            return new Gson().fromJson(str, RenewBean.class);
        }

        public boolean isCanRenew() {
            return canRenew;
        }

        public int getActivityPrice() {
            return activityPrice;
        }

        public int getPrice() {
            return price;
        }

        public void setCanRenew(boolean canRenew) {
            this.canRenew = canRenew;
        }

        public void setActivityPrice(int activityPrice) {
            this.activityPrice = activityPrice;
        }

        public void setPrice(int price) {
            this.price = price;
        }
    }
}
