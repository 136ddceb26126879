/*
 * Holds the response of the banner and item type call: a list of banner entries and a list of item
 * types. Each entry is a small nested bean with getters and setters.
 */
package com.cyrotec.ftthemepark.onlinerent.rentlist.mvp;

import com.cyrotec.ftthemepark.base.api.bean.BaseIntentBean;

import java.util.List;

public class RentBannersAndItemTypesBean {
    /**
     * bannerTitle : string
     * picUrl : string
     */

    private List<BannerListEntity> bannerList;
    /**
     * id : 0
     * itemTypeName : string
     */

    private List<ItemTypeListEntity> itemTypeList;

    /**
     * Both list getters return the stored reference, which is null if the list was never set, so
     * callers must check before iterating.
     */
    public List<BannerListEntity> getBannerList() {
        return bannerList;
    }

    public List<ItemTypeListEntity> getItemTypeList() {
        return itemTypeList;
    }

    public void setBannerList(List<BannerListEntity> bannerList) {
        this.bannerList = bannerList;
    }

    public void setItemTypeList(List<ItemTypeListEntity> itemTypeList) {
        this.itemTypeList = itemTypeList;
    }

    /**
     * Banner entry holding a title and picUrl; it inherits further fields from BaseIntentBean.
     */
    public static class BannerListEntity extends BaseIntentBean {
        private String bannerTitle;
        private String picUrl;

        public String getBannerTitle() {
            return bannerTitle;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setBannerTitle(String bannerTitle) {
            this.bannerTitle = bannerTitle;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }

    /**
     * Item type entry whose long id has the same type as the typeId that the list calls in
     * RentListApi take.
     */
    public static class ItemTypeListEntity {
        private long id;
        private String itemTypeName;

        public long getId() {
            return id;
        }

        public String getItemTypeName() {
            return itemTypeName;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setItemTypeName(String itemTypeName) {
            this.itemTypeName = itemTypeName;
        }
    }
}
