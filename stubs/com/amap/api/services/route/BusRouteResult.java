// Stand-in for the AMap search SDK's BusRouteResult (the stand-in search plans walking routes only, so none is ever made).
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BusRouteResult implements Parcelable {
    public List<BusPath> getPaths() {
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
