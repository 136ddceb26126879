/*
 * Holds one dining entry's listing data, from names, hours and address to coordinates, pictures,
 * tags and status flags, and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens every field in a fixed order, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same order. The nested tag and child-tag types
 * repeat this pattern, so one write of a DiningListBean also writes its whole tag tree. No
 * constructor other than the Parcel one is declared.
 */
package com.cyrotec.ftthemepark.home.extra;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Field order here is free, but the read order in the Parcel constructor and the write order in
 * writeToParcel must match each other exactly, since a Parcel carries no field names.
 */
public class DiningListBean implements Parcelable {

    private String appShowTime;//营业时间
    private String storeId;//店铺id
    private String diningName;//餐饮名称
    private String openTime;//营业时间，多个用','分隔
    private String closeTime;//停业时间，多个用','分隔
    private String diningIntro = "";//简介
    private String address;//餐饮地址
    private boolean canBooking;//是否能预定
    private String menuStyle;//菜式
    private String perConsumptionStr;//人均消费
    /**
     * Latitude and longitude are plain doubles, so an entry that never received coordinates holds
     * 0.0 for both rather than null.
     */
    private double latitude;//纬度
    private double longitude;//经度
    private String mainPic;//封面照
    private List<String> mainPictureList;//餐饮图片
    private String smallPic;//小封面照
    private int parkId;//园区id
    private int id;//餐饮Id
    /**
     * Each tag may hold its own children list, and both levels are parceled along with this
     * object.
     */
    private List<DinnerTagListEntity> dinnerTagList;//餐饮标签
    private boolean hasDiningMeal;//是否有排餐功能
    private String distanceStr;
    private String closeRemark;
    private int iconId;
    private boolean isBusiness;
    private String openDescription;
    private String introductionUrl;//介绍页地址

    /**
     * Reads the 25 fields in exactly the order writeToParcel writes them; a Parcel is a flat
     * stream, so inserting, dropping or reordering one read shifts every later value into the
     * wrong field and can mix strings with ints or doubles.
     */
    protected DiningListBean(Parcel in) {
        appShowTime = in.readString();
        storeId = in.readString();
        diningName = in.readString();
        openTime = in.readString();
        closeTime = in.readString();
        diningIntro = in.readString();
        address = in.readString();
        // Booleans travel as a single byte: writeToParcel stores 1 for true and 0 for false, and
        // any non-zero byte reads back as true; for example, canBooking true is written as 1, and
        // 1 != 0 restores true.
        canBooking = in.readByte() != 0;
        menuStyle = in.readString();
        perConsumptionStr = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        mainPic = in.readString();
        // createStringArrayList builds a new ArrayList from the stream, so the restored object
        // does not share its list with the sender; a list written as null comes back as null.
        mainPictureList = in.createStringArrayList();
        smallPic = in.readString();
        parkId = in.readInt();
        id = in.readInt();
        // Needs DinnerTagListEntity.CREATOR to rebuild each tag, and each tag in turn reads its
        // own children with ChildrenEntity.CREATOR.
        dinnerTagList = in.createTypedArrayList(DinnerTagListEntity.CREATOR);
        hasDiningMeal = in.readByte() != 0;
        distanceStr = in.readString();
        closeRemark = in.readString();
        iconId = in.readInt();
        isBusiness = in.readByte() != 0;
        openDescription = in.readString();
        introductionUrl = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances, so it must
     * keep this exact name and stay static.
     */
    public static final Creator<DiningListBean> CREATOR = new Creator<DiningListBean>() {
        @Override
        public DiningListBean createFromParcel(Parcel in) {
            return new DiningListBean(in);
        }

        @Override
        public DiningListBean[] newArray(int size) {
            // Returns an array of the requested size whose slots all start as null.
            return new DiningListBean[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getAppShowTime() {
        return appShowTime;
    }

    public String getCloseRemark() {
        return closeRemark;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getDiningIntro() {
        return diningIntro;
    }

    public String getDiningName() {
        return diningName;
    }

    public List<DinnerTagListEntity> getDinnerTagList() {
        return dinnerTagList;
    }

    public String getDistanceStr() {
        return distanceStr;
    }

    public int getIconId() {
        return iconId;
    }

    public int getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMainPic() {
        return mainPic;
    }

    public List<String> getMainPictureList() {
        return mainPictureList;
    }

    public String getMenuStyle() {
        return menuStyle;
    }

    public String getOpenDescription() {
        return openDescription;
    }

    public String getIntroductionUrl() {
        return introductionUrl;
    }

    public String getOpenTime() {
        return openTime;
    }

    public int getParkId() {
        return parkId;
    }

    public String getPerConsumptionStr() {
        return perConsumptionStr;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public String getStoreId() {
        return storeId;
    }

    public boolean isBusiness() {
        return isBusiness;
    }

    public boolean isCanBooking() {
        return canBooking;
    }

    public boolean isHasDiningMeal() {
        return hasDiningMeal;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppShowTime(String appShowTime) {
        this.appShowTime = appShowTime;
    }

    public void setBusiness(boolean business) {
        isBusiness = business;
    }

    public void setCanBooking(boolean canBooking) {
        this.canBooking = canBooking;
    }

    public void setCloseRemark(String closeRemark) {
        this.closeRemark = closeRemark;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setDiningIntro(String diningIntro) {
        this.diningIntro = diningIntro;
    }

    public void setDiningName(String diningName) {
        this.diningName = diningName;
    }

    public void setDinnerTagList(List<DinnerTagListEntity> dinnerTagList) {
        this.dinnerTagList = dinnerTagList;
    }

    public void setDistanceStr(String distanceStr) {
        this.distanceStr = distanceStr;
    }

    public void setHasDiningMeal(boolean hasDiningMeal) {
        this.hasDiningMeal = hasDiningMeal;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public void setMainPictureList(List<String> mainPictureList) {
        this.mainPictureList = mainPictureList;
    }

    public void setMenuStyle(String menuStyle) {
        this.menuStyle = menuStyle;
    }

    public void setOpenDescription(String openDescription) {
        this.openDescription = openDescription;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setPerConsumptionStr(String perConsumptionStr) {
        this.perConsumptionStr = perConsumptionStr;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, the only special content this bitmask
        // flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appShowTime);
        dest.writeString(storeId);
        dest.writeString(diningName);
        dest.writeString(openTime);
        dest.writeString(closeTime);
        dest.writeString(diningIntro);
        dest.writeString(address);
        dest.writeByte((byte) (canBooking ? 1 : 0));
        dest.writeString(menuStyle);
        dest.writeString(perConsumptionStr);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(mainPic);
        // writeStringList and writeTypedList record the list length first, and a null list is
        // recorded so that it reads back as null rather than empty.
        dest.writeStringList(mainPictureList);
        dest.writeString(smallPic);
        dest.writeInt(parkId);
        dest.writeInt(id);
        // writeTypedList calls writeToParcel on every tag, which then writes that tag's children,
        // so the whole two-level tag tree lands in this Parcel.
        dest.writeTypedList(dinnerTagList);
        dest.writeByte((byte) (hasDiningMeal ? 1 : 0));
        dest.writeString(distanceStr);
        dest.writeString(closeRemark);
        dest.writeInt(iconId);
        dest.writeByte((byte) (isBusiness ? 1 : 0));
        dest.writeString(openDescription);
        dest.writeString(introductionUrl);
    }

    /**
     * One dining tag with an id, a name and a list of sub-tags; it parcels itself as id, name,
     * then children, and its constructor reads them back in that order.
     */
    public static class DinnerTagListEntity implements Parcelable{

        /**
         * id : 1
         * name : 快餐
         * children : [{"id":1,"name":"中式快餐"}]
         */

        private int id;
        private String name;
        private List<ChildrenEntity> children;

        protected DinnerTagListEntity(Parcel in) {
            id = in.readInt();
            name = in.readString();
            // A tag whose children were written as null restores children as null, so readers of
            // getChildren must allow null as well as an empty list.
            children = in.createTypedArrayList(ChildrenEntity.CREATOR);
        }

        public static final Creator<DinnerTagListEntity> CREATOR = new Creator<DinnerTagListEntity>() {
            @Override
            public DinnerTagListEntity createFromParcel(Parcel in) {
                return new DinnerTagListEntity(in);
            }

            @Override
            public DinnerTagListEntity[] newArray(int size) {
                return new DinnerTagListEntity[size];
            }
        };

        public List<ChildrenEntity> getChildren() {
            return children;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setChildren(List<ChildrenEntity> children) {
            this.children = children;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeTypedList(children);
        }

        /**
         * Leaf level of the tag tree, with only an id and a name, written and read as an int
         * followed by a string.
         */
        public static class ChildrenEntity implements Parcelable{
            /**
             * id : 1
             * name : 中式快餐
             */

            private int id;
            private String name;

            /**
             * Reads id before name, matching the write order in writeToParcel below.
             */
            protected ChildrenEntity(Parcel in) {
                id = in.readInt();
                name = in.readString();
            }

            public static final Creator<ChildrenEntity> CREATOR = new Creator<ChildrenEntity>() {
                @Override
                public ChildrenEntity createFromParcel(Parcel in) {
                    return new ChildrenEntity(in);
                }

                @Override
                public ChildrenEntity[] newArray(int size) {
                    return new ChildrenEntity[size];
                }
            };

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(name);
            }
        }
    }
}
