/*
 * Carries one route-navigation request between Android components as a Parcelable: the park, the
 * start and end coordinates, and the goal's id, name and type. writeToParcel and the Parcel
 * constructor must handle the eight fields in the same order, or values land in the wrong fields
 * on the receiving side.
 */
package com.cyrotec.ftthemepark.map.rout.mvp;

import android.os.Parcel;
import android.os.Parcelable;

public class RouteNavigationBean implements Parcelable {


    /**
     * Values meant for goalType; the goalType field itself accepts any int, and these constants
     * are not checked anywhere.
     */
    public static final int TYPE_PROJECT = 1;
    public static final int TYPE_PERFORM = 2;
    public static final int TYPE_DINING = 3;
    public static final int TYPE_SHOPPING = 4;
    public static final int TYPE_SERVICE = 5;
    public static final int TYPE_TOILET = 6;
    // 出入口
    public static final int TYPE_GATE = 7;
    public static final int TYPE_MAP_ACTIVITY = 8;

    public int parkId;
    public double startLatitude;
    public double startLongitude;
    public double endLatitude;
    public double endLongitude;
    public String goalName;
    public int goalId;
    public int goalType;

    public RouteNavigationBean() {
    }

    /**
     * Start coordinates are not set here and stay 0.0 until they are assigned directly.
     */
    public RouteNavigationBean(int parkId, double endLatitude, double endLongitude, int goalId, String goalName, int goalType) {
        this.parkId = parkId;
        this.endLatitude = endLatitude;
        this.endLongitude = endLongitude;
        this.goalName = goalName;
        this.goalId = goalId;
        this.goalType = goalType;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: parkId, then four doubles
     * (start latitude, start longitude, end latitude, end longitude), then goalName, goalId and
     * goalType.
     */
    protected RouteNavigationBean(Parcel in) {
        parkId = in.readInt();
        startLatitude = in.readDouble();
        startLongitude = in.readDouble();
        endLatitude = in.readDouble();
        endLongitude = in.readDouble();
        goalName = in.readString();
        goalId = in.readInt();
        goalType = in.readInt();
    }

    public static final Creator<RouteNavigationBean> CREATOR = new Creator<RouteNavigationBean>() {
        @Override
        public RouteNavigationBean createFromParcel(Parcel in) {
            return new RouteNavigationBean(in);
        }

        @Override
        public RouteNavigationBean[] newArray(int size) {
            return new RouteNavigationBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns zero because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(parkId);
        dest.writeDouble(startLatitude);
        dest.writeDouble(startLongitude);
        dest.writeDouble(endLatitude);
        dest.writeDouble(endLongitude);
        dest.writeString(goalName);
        dest.writeInt(goalId);
        dest.writeInt(goalType);
    }
}
