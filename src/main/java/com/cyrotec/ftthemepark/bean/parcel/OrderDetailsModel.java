/*
 * Carries one order between screens by writing its fields into an Android Parcel and reading them
 * back. writeToParcel writes the fourteen fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in exactly that order. The two must stay in step,
 * because a Parcel records no field names. Unlike the reply beans, every field has a setter, so a
 * list can fill an empty instance through the no-argument constructor before passing it on.
 */
package com.cyrotec.ftthemepark.bean.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One order row of the older order lists, handed to the order detail and code screens.
 * type is the display type the lists map the server status to; orderType 0 is a ticket, 1 a meal, 2 goods.
 */
public class OrderDetailsModel implements Parcelable {
    private String url;
    private double money;
    private String date;
    private String orderTime;
    private int num;
    private String orderId;
    private int type;
    private String odQc;
    private String titcket;
    private String descri;
    private String sureInfo;
    /**
     * orderType is a plain int, so a value outside 0 to 2 is stored and parcelled unchanged;
     * nothing here checks the range.
     */
    private int orderType;
    private String address;
    private String groupName;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOdQc() {
        return odQc;
    }

    public void setOdQc(String odQc) {
        this.odQc = odQc;
    }

    public String getTitcket() {
        return titcket;
    }

    public void setTitcket(String titcket) {
        this.titcket = titcket;
    }

    public String getDescri() {
        return descri;
    }

    public void setDescri(String descri) {
        this.descri = descri;
    }

    public String getSureInfo() {
        return sureInfo;
    }

    public void setSureInfo(String sureInfo) {
        this.sureInfo = sureInfo;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Leaves every String null, money 0.0 and the ints 0 until setters fill them.
     */
    public OrderDetailsModel() {
    }

    /**
     * Reads in the order writeToParcel writes: money is the second value, read with readDouble
     * right after url's string. If writeToParcel swapped money and date, readDouble would consume
     * a string's bytes and every later field would be shifted.
     */
    protected OrderDetailsModel(Parcel in) {
        url = in.readString();
        money = in.readDouble();
        date = in.readString();
        orderTime = in.readString();
        num = in.readInt();
        orderId = in.readString();
        type = in.readInt();
        odQc = in.readString();
        titcket = in.readString();
        descri = in.readString();
        sureInfo = in.readString();
        orderType = in.readInt();
        address = in.readString();
        groupName = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 says the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here must sit at the same position as its read in the Parcel constructor, and
        // a new field goes in at the same place in both.
        dest.writeString(url);
        dest.writeDouble(money);
        dest.writeString(date);
        dest.writeString(orderTime);
        dest.writeInt(num);
        dest.writeString(orderId);
        dest.writeInt(type);
        dest.writeString(odQc);
        dest.writeString(titcket);
        dest.writeString(descri);
        dest.writeString(sureInfo);
        dest.writeInt(orderType);
        dest.writeString(address);
        dest.writeString(groupName);
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling, so it must stay public
     * static and keep that name.
     */
    public static final Creator<OrderDetailsModel> CREATOR = new Creator<OrderDetailsModel>() {
        @Override
        public OrderDetailsModel createFromParcel(Parcel in) {
            return new OrderDetailsModel(in);
        }

        @Override
        public OrderDetailsModel[] newArray(int size) {
            return new OrderDetailsModel[size];
        }
    };
}
