/*
 * Data holder for the delayed part of an item's detail: the accounting rule link, id, park id,
 * tags and the list of stores renting the item. Each StoreListEntity carries one store's location,
 * prices, deposit, availability and a distance field. The presenter's sortStoresByDistance fills
 * in that distance and reorders the list. StoreListEntity is Parcelable so stores can be passed
 * between Android components, and its writeToParcel and Parcel constructor must keep the same
 * field order.
 */
package com.cyrotec.ftthemepark.onlinerent.rentdetail.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrotec.ftthemepark.utils.StringUtils;
import com.cyrotec.ftthemepark.onlinerent.rentlist.mvp.RentTagBean;

import java.util.List;

/**
 *
 * @描述: 详情延迟加载的配置实体类
 */

public class RentItemDetailDelayBean {

    private String accountingRuleUrl;
    private long id;
    private int parkId;
    /**
     * sortStoresByDistance sorts the list it is given in place, so passing this list reorders it
     * and overwrites each store's distance.
     */
    private List<StoreListEntity> storeList;
    private List<RentTagBean> tagList;

    public String getAccountingRuleUrl() {
        return accountingRuleUrl;
    }

    public void setAccountingRuleUrl(String accountingRuleUrl) {
        this.accountingRuleUrl = accountingRuleUrl;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public List<StoreListEntity> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<StoreListEntity> storeList) {
        this.storeList = storeList;
    }

    public List<RentTagBean> getTagList() {
        return tagList;
    }

    public void setTagList(List<RentTagBean> tagList) {
        this.tagList = tagList;
    }

    /**
     * One rental store. Prices are strings, and isFreePrice treats an empty price string as having
     * no rate of that kind.
     */
    public static class StoreListEntity implements Parcelable {

        private String storeName;
        private String address;
        /**
         * Together with latitude, this is the point measured against the cached last location in
         * sortStoresByDistance.
         */
        private double longitude;
        private double latitude;
        private int iconId;
        private String locationPicUrl;
        private double depositAmount;
        private String dayPrice;
        private String hourPrice;
        private String topAmount;
        private boolean isCanRent;
        private String reason;
        private long id;
        /**
         * Starts at 0 and is not set from the other fields here; sortStoresByDistance computes and
         * sets it for every store before sorting.
         */
        private double distance;
        private boolean isClose;

        public String getAddress() {
            return address;
        }

        public String getDayPrice() {
            return dayPrice;
        }

        public double getDepositAmount() {
            return depositAmount;
        }

        public double getDistance() {
            return distance;
        }

        public String getHourPrice() {
            return hourPrice;
        }

        public int getIconId() {
            return iconId;
        }

        public long getId() {
            return id;
        }

        public double getLatitude() {
            return latitude;
        }

        public String getLocationPicUrl() {
            return locationPicUrl;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getReason() {
            return reason;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getTopAmount() {
            return topAmount;
        }

        public boolean isClose() {
            return isClose;
        }

        /**
         * 1：hourPrice为空
         * 2：dayPrice为空
         * 3：hourPrice与dayPrice都为空
         */
        public boolean isFreePrice(int rentType) {
            // Type 1 checks only the hourly price, type 2 only the daily price, and type 3 needs
            // both empty; any other type returns false. Example: with hourPrice "" and dayPrice
            // "20", type 1 gives true, type 2 gives false, and type 3 gives false because the
            // daily price is set.
            return (rentType == 1 && StringUtils.isEmpty(hourPrice))
                    || (rentType == 2 && StringUtils.isEmpty(dayPrice))
                    || (rentType == 3 && StringUtils.isEmpty(hourPrice)
                    && StringUtils.isEmpty(dayPrice));
        }

        public boolean isIsCanRent() {
            return isCanRent;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setClose(boolean close) {
            isClose = close;
        }

        public void setDayPrice(String dayPrice) {
            this.dayPrice = dayPrice;
        }

        public void setDepositAmount(double depositAmount) {
            this.depositAmount = depositAmount;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public void setHourPrice(String hourPrice) {
            this.hourPrice = hourPrice;
        }

        public void setIconId(int iconId) {
            this.iconId = iconId;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setIsCanRent(boolean canRent) {
            isCanRent = canRent;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLocationPicUrl(String locationPicUrl) {
            this.locationPicUrl = locationPicUrl;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setTopAmount(String topAmount) {
            this.topAmount = topAmount;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order defines the parcel layout, and the Parcel constructor reads fields
            // back in exactly this sequence. Adding, removing or moving a field means changing
            // both places the same way.
            dest.writeString(this.storeName);
            dest.writeString(this.address);
            dest.writeDouble(this.longitude);
            dest.writeDouble(this.latitude);
            dest.writeInt(this.iconId);
            dest.writeString(this.locationPicUrl);
            dest.writeDouble(this.depositAmount);
            dest.writeString(this.dayPrice);
            dest.writeString(this.hourPrice);
            dest.writeString(this.topAmount);
            // Booleans are written as a single byte, 1 for true and 0 for false, and any nonzero
            // byte reads back as true.
            dest.writeByte(this.isCanRent ? (byte) 1 : (byte) 0);
            dest.writeString(this.reason);
            dest.writeLong(this.id);
            dest.writeDouble(this.distance);
            dest.writeByte(this.isClose ? (byte) 1 : (byte) 0);
        }

        /**
         * Rebuilds a store in writeToParcel's order. Parcel values carry no field names, so
         * reading out of order would quietly put values into the wrong fields.
         */
        protected StoreListEntity(Parcel in) {
            this.storeName = in.readString();
            this.address = in.readString();
            this.longitude = in.readDouble();
            this.latitude = in.readDouble();
            this.iconId = in.readInt();
            this.locationPicUrl = in.readString();
            this.depositAmount = in.readDouble();
            this.dayPrice = in.readString();
            this.hourPrice = in.readString();
            this.topAmount = in.readString();
            this.isCanRent = in.readByte() != 0;
            this.reason = in.readString();
            this.id = in.readLong();
            this.distance = in.readDouble();
            this.isClose = in.readByte() != 0;
        }

        /**
         * Android's unparcelling looks up this static field named CREATOR to build single
         * instances and arrays.
         */
        public static final Creator<StoreListEntity> CREATOR = new Creator<StoreListEntity>() {
            @Override
            public StoreListEntity createFromParcel(Parcel source) {
                return new StoreListEntity(source);
            }

            @Override
            public StoreListEntity[] newArray(int size) {
                // Only the array is allocated; every slot starts as null.
                return new StoreListEntity[size];
            }
        };
    }
}
