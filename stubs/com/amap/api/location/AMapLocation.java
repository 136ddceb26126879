// Stand-in for the AMap location SDK's AMapLocation: one fix as the stand-in client reports it.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int LOCATION_TYPE_GPS = 1;

    private final String city;
    private final String cityCode;

    public AMapLocation(double latitude, double longitude, String city, String cityCode) {
        super("gps");
        setLatitude(latitude);
        setLongitude(longitude);
        setTime(System.currentTimeMillis());
        this.city = city;
        this.cityCode = cityCode;
    }

    public int getErrorCode() {
        return LOCATION_SUCCESS;
    }

    public String getErrorInfo() {
        return "success";
    }

    public int getLocationType() {
        return LOCATION_TYPE_GPS;
    }

    /**
     * Country, province, district, ad code, street and street number are always empty, and
     * getAddress gives only the city, whereas AMap fills these from its address lookup.
     */
    public String getCountry() {
        return "";
    }

    public String getProvince() {
        return "";
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return "";
    }

    public String getAdCode() {
        return "";
    }

    public String getStreet() {
        return "";
    }

    public String getStreetNum() {
        return "";
    }

    public String getAddress() {
        return city;
    }
}
