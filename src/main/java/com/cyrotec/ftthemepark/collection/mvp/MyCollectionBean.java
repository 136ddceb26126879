/*
 * Plain holder for one saved item, read by CollectionProjectAdapter to fill a row. itemOpened
 * picks between the time display and the closed status text. projectType 0 or 1 picks which
 * OpenTimeHelper call runs. A null or empty featureList hides the tag row. No setter checks its
 * input.
 */
package com.cyrotec.ftthemepark.collection.mvp;

import java.util.List;

public class MyCollectionBean{

    private String distanceStr;
    private int id;
    /**
     * When false, the row shows statusStr with the closed icon, and the time fields are not read.
     */
    private boolean itemOpened;
    private String name;
    /**
     * Besides being shown, this id is the key for ParkWaitCache's inside-park check on type 0
     * rows.
     */
    private int parkId;
    private String parkName;
    private int projectType;
    private String recommendMark;
    /**
     * Read only for type 1 rows, where it goes to setShowOpenTime.
     */
    private int showTime;
    private String smallPic;
    private String statusStr;
    /**
     * Read only for type 0 rows, where it goes to setProjectOpenTime.
     */
    private int waitTime;
    private List<String> featureList;
    /**
     * Passed to both OpenTimeHelper calls whenever the item is opened, whatever its type.
     */
    private List<String> showTimeList;

    public String getDistanceStr(){
        return distanceStr;
    }

    public int getId(){
        return id;
    }

    public String getName(){
        return name;
    }

    public int getParkId(){
        return parkId;
    }

    public String getParkName(){
        return parkName;
    }

    public String getSmallPic(){
        return smallPic;
    }

    public void setDistanceStr(String distanceStr){
        this.distanceStr = distanceStr;
    }

    public void setId(int id){
        this.id = id;
    }

    public void setName(String name){
        this.name = name;
    }

    public void setParkId(int parkId){
        this.parkId = parkId;
    }

    public void setParkName(String parkName){
        this.parkName = parkName;
    }

    public void setSmallPic(String smallPic){
        this.smallPic = smallPic;
    }

    public List<String> getFeatureList(){
        return featureList;
    }

    public void setFeatureList(List<String> featureList){
        this.featureList = featureList;
    }

    public boolean isItemOpened(){
        return itemOpened;
    }

    public void setItemOpened(boolean itemOpened){
        this.itemOpened = itemOpened;
    }

    public int getProjectType(){
        return projectType;
    }

    public void setProjectType(int projectType){
        this.projectType = projectType;
    }

    public String getRecommendMark(){
        return recommendMark;
    }

    public void setRecommendMark(String recommendMark){
        this.recommendMark = recommendMark;
    }

    public int getShowTime(){
        return showTime;
    }

    public void setShowTime(int showTime){
        this.showTime = showTime;
    }

    public List<String> getShowTimeList(){
        return showTimeList;
    }

    public void setShowTimeList(List<String> showTimeList){
        this.showTimeList = showTimeList;
    }

    public String getStatusStr(){
        return statusStr;
    }

    public void setStatusStr(String statusStr){
        this.statusStr = statusStr;
    }

    public int getWaitTime(){
        return waitTime;
    }

    public void setWaitTime(int waitTime){
        this.waitTime = waitTime;
    }
}
