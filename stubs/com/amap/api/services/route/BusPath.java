// Stand-in for the AMap search SDK's BusPath (the stand-in search plans walking routes only, so none is ever made).
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

public class BusPath implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
