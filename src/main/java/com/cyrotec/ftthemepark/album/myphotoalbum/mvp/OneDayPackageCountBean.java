/*
 * Holds the one-day package data shown on the album screen: a total count and a list of package
 * entries. Each entry links an order and a package to a park by id and name, and carries a package
 * address and a thumbnail address.
 */
package com.cyrotec.ftthemepark.album.myphotoalbum.mvp;

import java.util.List;

/**
 * @Description 一日票数据
 */

public class OneDayPackageCountBean {

    /**
     * A separate field from the list, so the count and oneDayPackageLit.size() are not kept in
     * step by this class.
     */
    private int oneDayPackageCount;
    /**
     * May be null if it is never set; nothing here defaults it to an empty list.
     */
    private List<OneDayPackageLitEntity> oneDayPackageLit;

    public int getOneDayPackageCount() {
        return oneDayPackageCount;
    }

    public void setOneDayPackageCount(int oneDayPackageCount) {
        this.oneDayPackageCount = oneDayPackageCount;
    }

    public List<OneDayPackageLitEntity> getOneDayPackageLit() {
        return oneDayPackageLit;
    }

    public void setOneDayPackageLit(List<OneDayPackageLitEntity> oneDayPackageLit) {
        this.oneDayPackageLit = oneDayPackageLit;
    }

    /**
     * One package entry. The order id is a String, while the package id and park id are ints.
     */
    public static class OneDayPackageLitEntity {

        private String packageUrl;
        private int packageId;
        private String parkName;
        private String packageThumbnailUrl;
        private String orderId;
        private String packageName;
        private int parkId;

        public String getPackageUrl() {
            return packageUrl;
        }

        public void setPackageUrl(String packageUrl) {
            this.packageUrl = packageUrl;
        }

        public int getPackageId() {
            return packageId;
        }

        public void setPackageId(int packageId) {
            this.packageId = packageId;
        }

        public String getParkName() {
            return parkName;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public String getPackageThumbnailUrl() {
            return packageThumbnailUrl;
        }

        public void setPackageThumbnailUrl(String packageThumbnailUrl) {
            this.packageThumbnailUrl = packageThumbnailUrl;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public int getParkId() {
            return parkId;
        }

        public void setParkId(int parkId) {
            this.parkId = parkId;
        }
    }
}
