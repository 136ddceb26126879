// Stand-in for the Baidu location SDK's Address: the place names of a fix (from the location setting).
package com.baidu.location;

public class Address {
    public final String address;
    public final String city;
    public final String cityCode;

    public Address(String address, String city, String cityCode) {
        this.address = address;
        this.city = city;
        this.cityCode = cityCode;
    }
}
