// Stand-in for the AMap search SDK's WalkStep: one leg of a walking path.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the SDK's WalkStep, this stub is not Parcelable and has no setters.
 */
public class WalkStep {
    private List<LatLonPoint> polyline = new ArrayList<>();
    private String instruction;
    private String action;
    private float distance;

    public WalkStep() {
    }

    public WalkStep(List<LatLonPoint> polyline, String instruction, String action, float distance) {
        this.polyline = polyline;
        this.instruction = instruction;
        this.action = action;
        this.distance = distance;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    public String getInstruction() {
        return instruction;
    }

    public String getAction() {
        return action;
    }

    public float getDistance() {
        return distance;
    }
}
