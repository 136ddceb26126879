/*
 * Carries one order's type, id, count, date, price, name and address between Android components as
 * a Parcelable. writeToParcel flattens the fields in a fixed order, and the Parcel constructor
 * reads them back in that same order. CREATOR is the hook Android calls to rebuild an instance,
 * and it hands the work to that constructor.
 */
package com.cyrotec.ftthemepark.bean.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the older pay screen needs of an order; type 1 is a ticket, 2 a meal, 3 goods.
 */
public class PayParams implements Parcelable {
    private int type;
    private String orderId;
    private int orderCount;
    private String orderDate;
    private double orderPrice;
    private String orderName;
    private String orderAddress;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderAddress() {
        return orderAddress;
    }

    public void setOrderAddress(String orderAddress) {
        this.orderAddress = orderAddress;
    }

    public PayParams() {
    }

    /**
     * Reads must follow writeToParcel's order exactly (int, String, int, String, double, String,
     * String); adding or reordering a field on one side only shifts every later value and corrupts
     * the result.
     */
    protected PayParams(Parcel in) {
        type = in.readInt();
        orderId = in.readString();
        orderCount = in.readInt();
        orderDate = in.readString();
        orderPrice = in.readDouble();
        orderName = in.readString();
        orderAddress = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero reports that the parcel holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(orderId);
        dest.writeInt(orderCount);
        dest.writeString(orderDate);
        dest.writeDouble(orderPrice);
        dest.writeString(orderName);
        dest.writeString(orderAddress);
    }

    /**
     * Android looks this field up by name when unparcelling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<PayParams> CREATOR = new Creator<PayParams>() {
        @Override
        public PayParams createFromParcel(Parcel in) {
            return new PayParams(in);
        }

        @Override
        public PayParams[] newArray(int size) {
            return new PayParams[size];
        }
    };
}
