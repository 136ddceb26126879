/*
 * Holds a parking record (ids, name, city id, a list of park ids, fee scale, a pay tip and an
 * online-pay flag) and moves it between components as a Parcelable. The Parcel constructor and
 * writeToParcel handle the eight fields in one fixed order, so any added field must go into both
 * at the same position. The accessors store and return references as given, with no copying or
 * checking.
 */
package com.cyrotec.ftthemepark.stopcar.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CarParkingInfoListBean implements Parcelable{

    private String cityId;
    private String name;
    private boolean enableOnlinePay;
    private String payTip;
    private long id;
    /**
     * May be null. writeStringList writes a null list as a negative length, and
     * createStringArrayList reads that back as null, so null survives the round trip.
     */
    private List<String> parkIds;
    private String feeScale;
    private String defaultParkId;

    protected CarParkingInfoListBean(Parcel in) {
        cityId = in.readString();
        name = in.readString();
        // A non-zero byte means true, matching the 1 or 0 that writeToParcel writes for
        // enableOnlinePay.
        enableOnlinePay = in.readByte() != 0;
        payTip = in.readString();
        id = in.readLong();
        // Produces a new ArrayList, so the rebuilt bean never shares its list object with the bean
        // that was written.
        parkIds = in.createStringArrayList();
        feeScale = in.readString();
        defaultParkId = in.readString();
    }

    public static final Creator<CarParkingInfoListBean> CREATOR = new Creator<CarParkingInfoListBean>() {
        @Override
        public CarParkingInfoListBean createFromParcel(Parcel in) {
            return new CarParkingInfoListBean(in);
        }

        @Override
        public CarParkingInfoListBean[] newArray(int size) {
            return new CarParkingInfoListBean[size];
        }
    };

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

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean.
     */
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
        dest.writeString(cityId);
        dest.writeString(name);
        dest.writeByte((byte) (enableOnlinePay ? 1 : 0));
        dest.writeString(payTip);
        dest.writeLong(id);
        dest.writeStringList(parkIds);
        dest.writeString(feeScale);
        dest.writeString(defaultParkId);
    }
}
