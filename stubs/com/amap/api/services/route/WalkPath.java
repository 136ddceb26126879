// Stand-in for the AMap search SDK's WalkPath: a walking route as steps (Parcelable, as the app passes it in an Intent).
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class WalkPath implements Parcelable {
    private final List<WalkStep> steps;
    private final float distance;
    private final long duration;

    public WalkPath(List<WalkStep> steps, float distance, long duration) {
        this.steps = steps;
        this.distance = distance;
        this.duration = duration;
    }

    public List<WalkStep> getSteps() {
        return steps;
    }

    /** Meters. */
    public float getDistance() {
        return distance;
    }

    /** Seconds. */
    public long getDuration() {
        return duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This stub parcels only distance, duration and each step's instruction, action, distance
        // and polyline, the points as raw latitude and longitude doubles; the SDK's WalkPath
        // parcels its steps as Parcelable WalkStep objects with more fields, such as the road
        // name.
        out.writeFloat(distance);
        out.writeLong(duration);
        out.writeInt(steps.size());
        for (WalkStep step : steps) {
            out.writeString(step.getInstruction());
            out.writeString(step.getAction());
            out.writeFloat(step.getDistance());
            out.writeInt(step.getPolyline().size());
            for (LatLonPoint point : step.getPolyline()) {
                out.writeDouble(point.getLatitude());
                out.writeDouble(point.getLongitude());
            }
        }
    }

    public static final Creator<WalkPath> CREATOR = new Creator<WalkPath>() {
        @Override
        public WalkPath createFromParcel(Parcel in) {
            float distance = in.readFloat();
            long duration = in.readLong();
            List<WalkStep> steps = new ArrayList<>();
            for (int i = in.readInt(); i > 0; i--) {
                String instruction = in.readString();
                String action = in.readString();
                float stepDistance = in.readFloat();
                List<LatLonPoint> polyline = new ArrayList<>();
                for (int j = in.readInt(); j > 0; j--) {
                    polyline.add(new LatLonPoint(in.readDouble(), in.readDouble()));
                }
                steps.add(new WalkStep(polyline, instruction, action, stepDistance));
            }
            return new WalkPath(steps, distance, duration);
        }

        @Override
        public WalkPath[] newArray(int size) {
            return new WalkPath[size];
        }
    };
}
