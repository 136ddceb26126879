/*
 * Holds one recommended performance: name, pictures, distance text, coordinates and show times.
 * RecommendPresenter.loadPerforms gets a list of these as ResultPageBean page data and hands it to
 * the view; the bean only stores values.
 */
package com.cyrotec.ftthemepark.discovery.mvp;

import java.util.List;

public class RecommendPerformBean {

    private String distanceStr;
    /**
     * showTime is a single int while showTimeList holds times as strings. Neither is derived from
     * the other, so each must be set separately.
     */
    private int showTime;
    private String mainPic;
    private String performName;
    private String recommendMark;
    private String smallPic;
    /**
     * Both coordinates default to 0.0 when unset.
     */
    private double latitude;
    private double longitude;
    /**
     * id defaults to 0 when unset, which reads the same as a real id of 0.
     */
    private int id;
    private List<String> showTimeList;

    public String getDistanceStr() {
        return distanceStr;
    }

    public void setDistanceStr(String distanceStr) {
        this.distanceStr = distanceStr;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getShowTime() {
        return showTime;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public String getMainPic() {
        return mainPic;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public String getPerformName() {
        return performName;
    }

    public void setPerformName(String performName) {
        this.performName = performName;
    }

    public String getRecommendMark() {
        return recommendMark;
    }

    public void setRecommendMark(String recommendMark) {
        this.recommendMark = recommendMark;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the stored list reference without copying it, or null if the list was never set.
     */
    public List<String> getShowTimeList() {
        return showTimeList;
    }

    public void setShowTimeList(List<String> showTimeList) {
        this.showTimeList = showTimeList;
    }
}
