// Stand-in for the AMap search SDK's DriveRouteResult (the stand-in search plans walking routes only, so none is ever made).
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

public class DriveRouteResult implements Parcelable {
    public float getTaxiCost() {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
