/*
 * Carries one ordered dish's id, name, sale price and count between Android components as a
 * Parcelable. Its only constructor reads from a Parcel in the same order that writeToParcel
 * writes. CREATOR uses that constructor, and the getters expose the values read.
 */
package com.cyrotec.ftthemepark.delifoodorderinfo.extra;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 点餐单里的一项：菜品、售价和份数
 */
public class MealInfo implements Parcelable {

    private int id;
    private String name;
    private double salePrice;
    private int count;

    /**
     * Field order here must mirror writeToParcel (int, String, double, int); any mismatch shifts
     * every later read.
     */
    protected MealInfo(Parcel in) {
        id = in.readInt();
        name = in.readString();
        salePrice = in.readDouble();
        count = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeDouble(salePrice);
        dest.writeInt(count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MealInfo> CREATOR = new Creator<MealInfo>() {
        @Override
        public MealInfo createFromParcel(Parcel in) {
            return new MealInfo(in);
        }

        @Override
        public MealInfo[] newArray(int size) {
            return new MealInfo[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public int getCount() {
        return count;
    }
}
