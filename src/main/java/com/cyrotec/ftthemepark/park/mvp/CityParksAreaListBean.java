/*
 * Describes the boundary of a park as a list of coordinate points, keyed by parkId. Only the
 * nested LngLongEntity is Parcelable, so a single point can be put in a Bundle but the outer bean
 * cannot. Each point carries latitude, longitude and a sort value exactly as received.
 */
package com.cyrotec.ftthemepark.park.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CityParksAreaListBean {

    /**
     * lngLong : [{"latitude":31.233205,"longitude":121.635623,"sort":1},{"latitude":31.233114,"longitude":121.66194,"sort":0}]
     * parkId : 1
     */

    private List<LngLongEntity> lngLong;
    /**
     * Identifies the park whose points lngLong holds.
     */
    private int parkId;

    public List<LngLongEntity> getLngLong() {
        return lngLong;
    }

    public int getParkId() {
        return parkId;
    }

    public void setLngLong(List<LngLongEntity> lngLong) {
        this.lngLong = lngLong;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public static class LngLongEntity implements Parcelable {
        /**
         * latitude : 31.233205
         * longitude : 121.635623
         * sort : 1
         */

        private double latitude;
        private double longitude;
        /**
         * Only stored here; nothing in this class reorders lngLong by it. In the sample, sort 1
         * comes before sort 0, so list order and sort value can differ.
         */
        private int sort;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public int getSort() {
            return sort;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Both coordinates are doubles, so writing longitude before latitude would still
            // parcel without error but swap the point's position. Keep this order matched with the
            // constructor.
            dest.writeDouble(this.latitude);
            dest.writeDouble(this.longitude);
            dest.writeInt(this.sort);
        }

        protected LngLongEntity(Parcel in) {
            this.latitude = in.readDouble();
            this.longitude = in.readDouble();
            this.sort = in.readInt();
        }

        public static final Parcelable.Creator<LngLongEntity> CREATOR = new Parcelable.Creator<LngLongEntity>() {
            @Override
            public LngLongEntity createFromParcel(Parcel source) {
                return new LngLongEntity(source);
            }

            @Override
            public LngLongEntity[] newArray(int size) {
                return new LngLongEntity[size];
            }
        };
    }
}
