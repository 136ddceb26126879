/*
 * Holds one stop on a recommended route, as returned by the route-detail request, and can pass
 * between Android components as a Parcelable. The parcel constructor and writeToParcel move the
 * twelve fields in one fixed order. convertPlayItem maps part of the fields onto an ItemListBean,
 * so the stop can be used where that type is expected.
 */
package com.cyrotec.ftthemepark.map.intelligencemap.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrotec.ftthemepark.home.extra.ItemListBean;

import java.util.List;

public class RouteDetailBean implements Parcelable {

    private String itemName;
    private int waitTime;//等待时间
    private double latitude;//纬度
    private double longitude;//经度
    private String smallPic;
    private String mainPic;
    private List<String> showTimeList;//表演时间list
    private List<String> featureList;
    private boolean itemOpened;
    private String statusStr;
    private int id;

    /**
     * A position value carried with the item and kept through parcelling; the list adapter shows
     * its own row position rather than this value.
     */
    private int index;//序号

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on only one side makes every later field read the wrong bytes; for
     * example, skipping the waitTime read would make latitude start on the int's bytes.
     */
    protected RouteDetailBean(Parcel in) {
        itemName = in.readString();
        waitTime = in.readInt();
        latitude = in.readDouble();
        longitude = in.readDouble();
        smallPic = in.readString();
        mainPic = in.readString();
        showTimeList = in.createStringArrayList();
        featureList = in.createStringArrayList();
        // The boolean travels as a byte: 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        itemOpened = in.readByte() != 0;
        statusStr = in.readString();
        id = in.readInt();
        index = in.readInt();
    }

    /**
     * Copies the opened state, small picture, name, features, wait time, show times and status;
     * mainPic, the coordinates, id and index are not carried over. The two lists are handed over
     * as this object's references, and the method itself makes no copy.
     */
    public ItemListBean convertPlayItem(){
        ItemListBean bean = new ItemListBean();
        bean.setItemOpened(itemOpened);
        bean.setSmallPic(smallPic);
        bean.setItemName(itemName);
        bean.setFeatureList(featureList);
        bean.setWaitTime(waitTime);
        bean.setShowTimeList(showTimeList);
        bean.setStatusStr(statusStr);

        return bean;
    }

    public List<String> getFeatureList() {
        return featureList;
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public String getItemName() {
        return itemName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMainPic() {
        return mainPic;
    }

    public List<String> getShowTimeList() {
        return showTimeList;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public boolean isItemOpened() {
        return itemOpened;
    }

    public void setFeatureList(List<String> featureList) {
        this.featureList = featureList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemOpened(boolean itemOpened) {
        this.itemOpened = itemOpened;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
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

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemName);
        dest.writeInt(waitTime);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(smallPic);
        dest.writeString(mainPic);
        // writeStringList accepts a null list, and createStringArrayList then reads it back as
        // null, so an absent list survives the round trip.
        dest.writeStringList(showTimeList);
        dest.writeStringList(featureList);
        dest.writeByte((byte) (itemOpened ? 1 : 0));
        dest.writeString(statusStr);
        dest.writeInt(id);
        dest.writeInt(index);
    }

    /**
     * The framework uses this to rebuild instances from a parcel; newArray only allocates an array
     * of nulls for typed-array unparcelling.
     */
    public static final Creator<RouteDetailBean> CREATOR = new Creator<RouteDetailBean>() {
        @Override
        public RouteDetailBean createFromParcel(Parcel in) {
            return new RouteDetailBean(in);
        }

        @Override
        public RouteDetailBean[] newArray(int size) {
            return new RouteDetailBean[size];
        }
    };
}
