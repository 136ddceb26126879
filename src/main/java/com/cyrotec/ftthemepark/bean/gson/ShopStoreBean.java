/*
 * Holds one shop as received: getResult() gives its name, pictures, hours, address and
 * introduction, all as strings that are null when absent. shopPics packs several picture addresses
 * joined by "|", so it must be split, with the escaped pattern "\\|" when using String.split,
 * before each picture is used.
 */
package com.cyrotec.ftthemepark.bean.gson;

/**
 * The older reply with one shop; shopPics is "|"-separated.
 */
public class ShopStoreBean {
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        private String shopName;
        private String shopPics;
        private String openTime;
        private String closeTime;
        private String address;
        private String shopIntro;

        public String getShopName() {
            return shopName;
        }

        public String getShopPics() {
            return shopPics;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public String getAddress() {
            return address;
        }

        public String getShopIntro() {
            return shopIntro;
        }
    }
}
