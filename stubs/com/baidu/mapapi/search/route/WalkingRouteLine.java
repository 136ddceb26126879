// Stand-in for the Baidu Map SDK's WalkingRouteLine: a walking route as steps (Parcelable, as the app passes it in an Intent).
package com.baidu.mapapi.search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;

import java.util.ArrayList;
import java.util.List;

public class WalkingRouteLine implements Parcelable {
    private final List<WalkingStep> steps;
    private final int distance;
    private final int duration;

    public WalkingRouteLine(List<WalkingStep> steps, int distance, int duration) {
        this.steps = steps;
        this.distance = distance;
        this.duration = duration;
    }

    public List<WalkingStep> getAllStep() {
        return steps;
    }

    /** Meters. */
    public int getDistance() {
        return distance;
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(distance);
        out.writeInt(duration);
        out.writeInt(steps.size());
        for (WalkingStep step : steps) {
            out.writeString(step.instructions);
            out.writeInt(step.distance);
            out.writeInt(step.points.size());
            for (LatLng point : step.points) {
                out.writeDouble(point.latitude);
                out.writeDouble(point.longitude);
            }
        }
    }

    public static final Creator<WalkingRouteLine> CREATOR = new Creator<WalkingRouteLine>() {
        @Override
        public WalkingRouteLine createFromParcel(Parcel in) {
            int distance = in.readInt();
            int duration = in.readInt();
            List<WalkingStep> steps = new ArrayList<>();
            for (int i = in.readInt(); i > 0; i--) {
                String instructions = in.readString();
                int stepDistance = in.readInt();
                List<LatLng> points = new ArrayList<>();
                for (int j = in.readInt(); j > 0; j--) {
                    points.add(new LatLng(in.readDouble(), in.readDouble()));
                }
                steps.add(new WalkingStep(points, instructions, stepDistance));
            }
            return new WalkingRouteLine(steps, distance, duration);
        }

        @Override
        public WalkingRouteLine[] newArray(int size) {
            return new WalkingRouteLine[size];
        }
    };

    public static class WalkingStep {
        private final List<LatLng> points;
        private final String instructions;
        private final int distance;

        public WalkingStep(List<LatLng> points, String instructions, int distance) {
            this.points = points;
            this.instructions = instructions;
            this.distance = distance;
        }

        public List<LatLng> getWayPoints() {
            return points;
        }

        public int getDistance() {
            return distance;
        }

        public RouteNode getEntrance() {
            return new RouteNode(points.get(0), null);
        }

    }
}
