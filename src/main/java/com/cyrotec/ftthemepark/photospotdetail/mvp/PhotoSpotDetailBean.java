/*
 * Read-only details of one photo spot: its name, introduction, coordinates, strategy url and a
 * list of main picture strings. There are no setters, so until reflection fills them the
 * coordinates stay 0.0 and the strings and list stay null.
 */
package com.cyrotec.ftthemepark.photospotdetail.mvp;

import java.util.List;

/**
 * 拍照点详情
 */
public class PhotoSpotDetailBean {

    private String name;
    private String introduction;
    private double latitude;
    private double longitude;
    private String strategyUrl;
    private List<String> mainPictureList;

    public String getName() {
        return name;
    }

    public String getIntroduction() {
        return introduction;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getStrategyUrl() {
        return strategyUrl;
    }

    public List<String> getMainPictureList() {
        return mainPictureList;
    }
}
