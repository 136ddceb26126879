// Stand-in for the AMap search SDK's BusPath: one bus plan, its length, time and walking part (Parcelable, as the app passes it in an Intent).
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

public class BusPath implements Parcelable {
    private final float distance;
    private final long duration;
    private final float walkDistance;

    public BusPath(float distance, long duration, float walkDistance) {
        this.distance = distance;
        this.duration = duration;
        this.walkDistance = walkDistance;
    }

    /** Meters. */
    public float getDistance() {
        return distance;
    }

    /** Seconds. */
    public long getDuration() {
        return duration;
    }

    /** Meters on foot. */
    public float getWalkDistance() {
        return walkDistance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeFloat(distance);
        out.writeLong(duration);
        out.writeFloat(walkDistance);
    }

    public static final Creator<BusPath> CREATOR = new Creator<BusPath>() {
        @Override
        public BusPath createFromParcel(Parcel in) {
            return new BusPath(in.readFloat(), in.readLong(), in.readFloat());
        }

        @Override
        public BusPath[] newArray(int size) {
            return new BusPath[size];
        }
    };
}
