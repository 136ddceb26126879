/*
 * Holds the home page reply: result wraps a numeric code and message, picture banners, entry
 * items, recommended routes, a list of projects typed as TimeBean, and hotel fields. A caller
 * reaches every list through getResult(), which is null when the reply lacks it, and each list is
 * returned as stored, possibly null or empty. Apart from a banner's picture address, every field
 * is read-only to callers.
 */
package com.cyrotec.ftthemepark.bean.gson;

import java.util.List;

/**
 * The older home page reply: banners, entries, recommended routes and the project time line.
 */
public class HomeBean {
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        /**
         * result is the numeric outcome code, kept apart from message; an absent code also reads
         * 0.
         */
        private int result;
        private String message;
        private List<PicListEntity> picList;
        private List<ItemListEntity> itemList;
        private List<RecRouteListEntity> recRouteList;
        /**
         * gamesList holds TimeBean items, so any change to TimeBean's fields changes what this
         * list carries too.
         */
        private List<TimeBean> gamesList;
        private int hotelNum;
        private String hotelId;

        public int getResult() {
            return result;
        }

        public String getMessage() {
            return message;
        }

        public List<PicListEntity> getPicList() {
            return picList;
        }

        public List<ItemListEntity> getItemList() {
            return itemList;
        }

        public List<RecRouteListEntity> getRecRouteList() {
            return recRouteList;
        }

        public List<TimeBean> getGamesList() {
            return gamesList;
        }

        public int getHotelNum() {
            return hotelNum;
        }

        public String getHotelId() {
            return hotelId;
        }

        public static class PicListEntity {
            private String picUrl;
            private String linkUrl;

            public String getPicUrl() {
                return picUrl;
            }

            /**
             * setPicUrl is the only setter in this reply, letting a caller replace a banner's
             * picture address in place; every holder of this same object then sees the new value.
             */
            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getLinkUrl() {
                return linkUrl;
            }
        }

        public static class ItemListEntity {
            private String category;
            private String itemName;
            private String picUrl;
            private String linkUrl;

            public String getCategory() {
                return category;
            }

            public String getItemName() {
                return itemName;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getLinkUrl() {
                return linkUrl;
            }
        }

        public static class RecRouteListEntity {
            private String routeName;
            private String routePic;

            public String getRouteName() {
                return routeName;
            }

            public String getRoutePic() {
                return routePic;
            }
        }
    }
}
