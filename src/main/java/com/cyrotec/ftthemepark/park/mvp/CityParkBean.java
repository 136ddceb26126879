/*
 * Holds one city and the parks in it, with field names that mirror the keys in the sample JSON.
 * CityParkBean and its nested entities implement Parcelable, so they can be passed through Intents
 * and Bundles. Each type writes its fields in writeToParcel and reads them back in a protected
 * Parcel constructor reached through its CREATOR. The two sides must keep exactly the same order
 * and types. ParkListEntity describes one park and is nested inside the city's parcel.
 * ParkingInfosEntity is a separate parcelable record for a parking lot.
 */
package com.cyrotec.ftthemepark.park.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CityParkBean implements Parcelable{

    /**
     * cityName : 北京
     * gaodeCode : 111
     * shortName : bj
     * id : 1
     * parkList : [{"parkName":"北京环球影城","id":1,"assignedParkTypeTypeName":"环球"},{"parkName":"北京迪士尼","id":2,"assignedParkTypeTypeName":"迪士尼"}]
     */

    private String cityName;
    private String gaodeCode;
    private String shortName;
    private int id;
    /**
     * May be null. Parcel writes a -1 length for a null list and createTypedArrayList turns that
     * back into null, so null survives a round trip.
     */
    private List<ParkListEntity> parkList;

    public String getCityName() {
        return cityName;
    }

    public String getGaodeCode() {
        return gaodeCode;
    }

    public int getId() {
        return id;
    }

    public List<ParkListEntity> getParkList() {
        return parkList;
    }

    public String getShortName() {
        return shortName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setGaodeCode(String gaodeCode) {
        this.gaodeCode = gaodeCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParkList(List<ParkListEntity> parkList) {
        this.parkList = parkList;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }



    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is cityName, gaodeCode, shortName, id, parkList, and the constructor
        // below reads in that order. Swapping two writeString calls would put, for example, the
        // city name into gaodeCode without any error.
        dest.writeString(this.cityName);
        dest.writeString(this.gaodeCode);
        dest.writeString(this.shortName);
        dest.writeInt(this.id);
        // Each element is flattened through its own writeToParcel, so ParkListEntity's field order
        // is nested inside this parcel.
        dest.writeTypedList(this.parkList);
    }

    /**
     * Only reached through CREATOR. Each read consumes the next value written by writeToParcel.
     */
    protected CityParkBean(Parcel in) {
        this.cityName = in.readString();
        this.gaodeCode = in.readString();
        this.shortName = in.readString();
        this.id = in.readInt();
        // ParkListEntity.CREATOR rebuilds every element, so this must stay paired with
        // writeTypedList above.
        this.parkList = in.createTypedArrayList(ParkListEntity.CREATOR);
    }

    /**
     * Android looks up this public static field named CREATOR when it unparcels, so renaming it
     * breaks reading the object back.
     */
    public static final Parcelable.Creator<CityParkBean> CREATOR = new Parcelable.Creator<CityParkBean>() {
        @Override
        public CityParkBean createFromParcel(Parcel source) {
            return new CityParkBean(source);
        }

        @Override
        public CityParkBean[] newArray(int size) {
            return new CityParkBean[size];
        }
    };

    public static class ParkListEntity implements Parcelable {
        /**
         * parkName : 北京环球影城
         * id : 1
         * assignedParkTypeTypeName : 环球
         */

        private String parkName;
        private int id;
        /**
         * Exposed as AssignedParkTypeTypeName by its getter and setter, and in toString, even
         * though the field itself is named parkTypeName.
         */
        private String parkTypeName;

        public String getAssignedParkTypeTypeName() {
            return parkTypeName;
        }

        public int getId() {
            return id;
        }

        public String getParkName() {
            return parkName;
        }

        public void setAssignedParkTypeTypeName(String assignedParkTypeTypeName) {
            this.parkTypeName = assignedParkTypeTypeName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        @Override
        public String toString() {
            return "ParkListEntity{" +
                    "parkName='" + parkName + '\'' +
                    ", id=" + id +
                    ", assignedParkTypeTypeName='" + parkTypeName + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order parkName, id, parkTypeName, which must match the Parcel constructor below.
            dest.writeString(this.parkName);
            dest.writeInt(this.id);
            dest.writeString(this.parkTypeName);
        }

        /**
         * Leaves parkName and parkTypeName null and id 0 until the setters fill them.
         */
        public ParkListEntity() {
        }

        protected ParkListEntity(Parcel in) {
            this.parkName = in.readString();
            this.id = in.readInt();
            this.parkTypeName = in.readString();
        }

        public static final Parcelable.Creator<ParkListEntity> CREATOR = new Parcelable.Creator<ParkListEntity>() {
            @Override
            public ParkListEntity createFromParcel(Parcel source) {
                return new ParkListEntity(source);
            }

            @Override
            public ParkListEntity[] newArray(int size) {
                return new ParkListEntity[size];
            }
        };
    }

    /**
     * 停车场信息
     */

    public static class ParkingInfosEntity implements Parcelable{
        /**
         * cityId : 1
         * name : baoshan16
         * enableOnlinePay : false
         * payTip : 该停车场收费标准为：3\n5\n4\n\n始终到手费插件是否水电费
         * id : 665008
         * parkIds : ["2"]
         * feeScale : 3\n5\n4\n\n始终到手费插件是否水电费
         * defaultParkId : 2
         */

        private String cityId;
        private String name;
        private boolean enableOnlinePay;
        private String payTip;
        /**
         * A long, unlike the int ids of the other entities, so writeLong and readLong must stay
         * paired for it.
         */
        private long id;
        private String feeScale;
        private String defaultParkId;
        private List<String> parkIds;

        public String getCityId() {
            return cityId;
        }

        public String getDefaultParkId() {
            return defaultParkId;
        }

        public String getFeeScale() {
            return feeScale;
        }

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<String> getParkIds() {
            return parkIds;
        }

        public String getPayTip() {
            return payTip;
        }

        public boolean isEnableOnlinePay() {
            return enableOnlinePay;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setDefaultParkId(String defaultParkId) {
            this.defaultParkId = defaultParkId;
        }

        public void setEnableOnlinePay(boolean enableOnlinePay) {
            this.enableOnlinePay = enableOnlinePay;
        }

        public void setFeeScale(String feeScale) {
            this.feeScale = feeScale;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParkIds(List<String> parkIds) {
            this.parkIds = parkIds;
        }

        public void setPayTip(String payTip) {
            this.payTip = payTip;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cityId);
            dest.writeString(this.name);
            // Parcel gets the boolean as one byte, 1 or 0. Reading back with != 0 treats any
            // nonzero byte as true.
            dest.writeByte(this.enableOnlinePay ? (byte) 1 : (byte) 0);
            dest.writeString(this.payTip);
            dest.writeLong(this.id);
            // parkIds is written between id and feeScale, which is not the field declaration
            // order. The constructor mirrors this exact sequence, and both sides must change
            // together.
            dest.writeStringList(this.parkIds);
            dest.writeString(this.feeScale);
            dest.writeString(this.defaultParkId);
        }

        protected ParkingInfosEntity(Parcel in) {
            this.cityId = in.readString();
            this.name = in.readString();
            this.enableOnlinePay = in.readByte() != 0;
            this.payTip = in.readString();
            this.id = in.readLong();
            // Returns a new ArrayList of the written strings, or null if a null list was written.
            this.parkIds = in.createStringArrayList();
            this.feeScale = in.readString();
            this.defaultParkId = in.readString();
        }

        public static final Parcelable.Creator<ParkingInfosEntity> CREATOR = new Parcelable.Creator<ParkingInfosEntity>() {
            @Override
            public ParkingInfosEntity createFromParcel(Parcel source) {
                return new ParkingInfosEntity(source);
            }

            @Override
            public ParkingInfosEntity[] newArray(int size) {
                return new ParkingInfosEntity[size];
            }
        };
    }
}
