// Stand-in for the AMap search SDK's DrivePath: a driving route as steps (Parcelable, as the app passes it in an Intent).
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DrivePath implements Parcelable {
    private final List<DriveStep> steps;
    private final float distance;
    private final long duration;

    public DrivePath(List<DriveStep> steps, float distance, long duration) {
        this.steps = steps;
        this.distance = distance;
        this.duration = duration;
    }

    /** Meters. */
    public float getDistance() {
        return distance;
    }

    /** Seconds. */
    public long getDuration() {
        return duration;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only distance, duration and each step's instruction and action are parcelled in this
        // stub, unlike the SDK's DrivePath, which parcels more of the route.
        out.writeFloat(distance);
        out.writeLong(duration);
        out.writeInt(steps.size());
        for (DriveStep step : steps) {
            out.writeString(step.getInstruction());
            out.writeString(step.getAction());
        }
    }

    public static final Creator<DrivePath> CREATOR = new Creator<DrivePath>() {
        @Override
        public DrivePath createFromParcel(Parcel in) {
            float distance = in.readFloat();
            long duration = in.readLong();
            List<DriveStep> steps = new ArrayList<>();
            for (int i = in.readInt(); i > 0; i--) {
                steps.add(new DriveStep(in.readString(), in.readString()));
            }
            return new DrivePath(steps, distance, duration);
        }

        @Override
        public DrivePath[] newArray(int size) {
            return new DrivePath[size];
        }
    };
}
