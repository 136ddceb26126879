/*
 * Carries one performance record (name, position, show times, status flags, media and notes) and
 * lets Android pass it between components as a Parcel. The only constructor shown takes a Parcel,
 * and it shares one positional layout with writeToParcel, so each value must be read back in the
 * order it was written. Nothing is derived here: every getter returns the stored value, and lists
 * may be null when the writer sent null.
 */
package com.cyrotec.ftthemepark.home.extra;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PerformListBean implements Parcelable {

    private int parkId;
    private String performName;
    private String recommendMark;
    private double latitude;
    private double longitude;
    /**
     * This single int is kept apart from showTimeList and currentShowingTime, and nothing here
     * keeps the three consistent.
     */
    private int showTime;
    private String smallPic;
    /**
     * The distance arrives as text, and nothing here computes it from latitude and longitude.
     */
    private String distanceStr;
    private List<String> showTimeList;
    /**
     * Both flags default to false and travel as one byte each.
     */
    private boolean itemOpened;
    private boolean itemShelved;
    private String statusStr;
    private int iconId;
    private int id;

    private String performIntro;
    private String suitablePeople;
    private String currentShowingTime;
    private String videoUrl;
    private List<String> mainPictureList;
    private List<String> warmTips;
    private String openDescription;
    public String getPerformName() {
        return performName;
    }

    public int getId() {
        return id;
    }

    public int getIconId() {
        return iconId;
    }

    public String getDistanceStr() {
        return distanceStr;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getParkId() {
        return parkId;
    }

    public List<String> getShowTimeList() {
        return showTimeList;
    }

    public String getOpenDescription() {
        return openDescription;
    }

    public int getShowTime() {
        return showTime;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getRecommendMark() {
        return recommendMark;
    }

    public String getCurrentShowingTime() {
        return currentShowingTime;
    }

    public String getPerformIntro() {
        return performIntro;
    }

    public String getSuitablePeople() {
        return suitablePeople;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public List<String> getMainPictureList() {
        return mainPictureList;
    }

    public List<String> getWarmTips() {
        return warmTips;
    }

    public boolean isItemOpened() {
        return itemOpened;
    }

    public boolean isItemShelved() {
        return itemShelved;
    }

    public void setCurrentShowingTime(String currentShowingTime) {
        this.currentShowingTime = currentShowingTime;
    }

    public void setDistanceStr(String distanceStr) {
        this.distanceStr = distanceStr;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemOpened(boolean itemOpened) {
        this.itemOpened = itemOpened;
    }

    public void setOpenDescription(String openDescription) {
        this.openDescription = openDescription;
    }

    public void setItemShelved(boolean itemShelved) {
        this.itemShelved = itemShelved;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMainPictureList(List<String> mainPictureList) {
        this.mainPictureList = mainPictureList;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setPerformIntro(String performIntro) {
        this.performIntro = performIntro;
    }

    public void setPerformName(String performName) {
        this.performName = performName;
    }

    public void setRecommendMark(String recommendMark) {
        this.recommendMark = recommendMark;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public void setShowTimeList(List<String> showTimeList) {
        this.showTimeList = showTimeList;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setSuitablePeople(String suitablePeople) {
        this.suitablePeople = suitablePeople;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWarmTips(List<String> warmTips) {
        this.warmTips = warmTips;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.parkId);
        dest.writeString(this.performName);
        dest.writeString(this.recommendMark);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeInt(this.showTime);
        dest.writeString(this.smallPic);
        dest.writeString(this.distanceStr);
        // writeStringList records null as a marker, so the reader gets null back rather than an
        // empty list.
        dest.writeStringList(this.showTimeList);
        // true becomes byte 1 and false becomes byte 0.
        dest.writeByte(this.itemOpened ? (byte) 1 : (byte) 0);
        dest.writeByte(this.itemShelved ? (byte) 1 : (byte) 0);
        dest.writeString(this.statusStr);
        dest.writeInt(this.iconId);
        dest.writeInt(this.id);
        dest.writeString(this.performIntro);
        dest.writeString(this.suitablePeople);
        dest.writeString(this.currentShowingTime);
        dest.writeString(this.videoUrl);
        dest.writeStringList(this.mainPictureList);
        dest.writeStringList(this.warmTips);
        dest.writeString(this.openDescription);
    }

    /**
     * Restores a record written by writeToParcel, reading by position with no field names.
     * Example: if a write were inserted before performName without a matching read, performName
     * would receive that value and every later field would shift by one.
     */
    protected PerformListBean(Parcel in) {
        this.parkId = in.readInt();
        this.performName = in.readString();
        this.recommendMark = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.showTime = in.readInt();
        this.smallPic = in.readString();
        this.distanceStr = in.readString();
        this.showTimeList = in.createStringArrayList();
        // Example: a written byte 1 reads back as true because 1 != 0, and 0 reads back as false.
        this.itemOpened = in.readByte() != 0;
        this.itemShelved = in.readByte() != 0;
        this.statusStr = in.readString();
        this.iconId = in.readInt();
        this.id = in.readInt();
        this.performIntro = in.readString();
        this.suitablePeople = in.readString();
        this.currentShowingTime = in.readString();
        this.videoUrl = in.readString();
        this.mainPictureList = in.createStringArrayList();
        this.warmTips =  in.createStringArrayList();
        this.openDescription = in.readString();
    }

    /**
     * Android finds this public static CREATOR to rebuild instances and to allocate typed arrays.
     * Renaming or removing it breaks unparceling.
     */
    public static final Creator<PerformListBean> CREATOR = new Creator<PerformListBean>() {
        @Override
        public PerformListBean createFromParcel(Parcel source) {
            return new PerformListBean(source);
        }

        @Override
        public PerformListBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the caller fills.
            return new PerformListBean[size];
        }
    };
}
