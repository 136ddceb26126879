// Stand-in for the AMap search SDK's DrivePath (the stand-in search plans walking routes only, so none is ever made).
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DrivePath implements Parcelable {
    public float getDistance() {
        return 0;
    }

    public long getDuration() {
        return 0;
    }

    public List<DriveStep> getSteps() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
