/*
 * Describes an area by its top-left, centre and bottom-right coordinates, plus a gate point and
 * two doubles named distanceInterval and initialValue. All ten fields are primitive doubles with
 * plain accessors, so Java serialization writes them directly. Fields are declared partly above
 * the accessors and partly below them, which Java allows.
 */
package com.cyrotec.ftthemepark.start.welcome.mvp;

import java.io.Serializable;

public class TrajectoryBean implements Serializable {
    //左上纬度
    private double leftLatitude;
    //左上经度
    private double leftLongitude;
    //中心纬度
    private double centerLatitude;
    //中心经度
    private double centerLongitude;
    //右下纬度
    private double rightLatitude;
    /**
     * Bottom-right longitude, paired with rightLatitude above.
     */
    private double rightLongitude;

    public double getCenterLatitude() {
        return centerLatitude;
    }

    public double getCenterLongitude() {
        return centerLongitude;
    }

    /**
     * Reads a field declared further down the class, which is legal because a method body sees all
     * fields.
     */
    public double getDistanceInterval() {
        return distanceInterval;
    }

    public double getGateLatitude() {
        return gateLatitude;
    }

    public double getGateLongitude() {
        return gateLongitude;
    }

    public double getInitialValue() {
        return initialValue;
    }

    public double getLeftLatitude() {
        return leftLatitude;
    }

    public double getLeftLongitude() {
        return leftLongitude;
    }

    public double getRightLatitude() {
        return rightLatitude;
    }

    public double getRightLongitude() {
        return rightLongitude;
    }

    public void setCenterLatitude(double centerLatitude) {
        this.centerLatitude = centerLatitude;
    }

    public void setCenterLongitude(double centerLongitude) {
        this.centerLongitude = centerLongitude;
    }

    public void setDistanceInterval(double distanceInterval) {
        this.distanceInterval = distanceInterval;
    }

    public void setGateLatitude(double gateLatitude) {
        this.gateLatitude = gateLatitude;
    }

    public void setGateLongitude(double gateLongitude) {
        this.gateLongitude = gateLongitude;
    }

    public void setInitialValue(double initialValue) {
        this.initialValue = initialValue;
    }

    public void setLeftLatitude(double leftLatitude) {
        this.leftLatitude = leftLatitude;
    }

    public void setLeftLongitude(double leftLongitude) {
        this.leftLongitude = leftLongitude;
    }

    public void setRightLatitude(double rightLatitude) {
        this.rightLatitude = rightLatitude;
    }

    public void setRightLongitude(double rightLongitude) {
        this.rightLongitude = rightLongitude;
    }

    //间距数值
    private double distanceInterval;
    //初始值
    private double initialValue;
    //大门纬度
    private double gateLatitude;
    //大门经度
    private double gateLongitude;




    /**
     * Prints all ten fields in a fixed order. An unset bean shows every one as 0.0, e.g.
     * TrajectoryBean{leftLatitude=0.0, leftLongitude=0.0, ...}. A field added later must also be
     * added here by hand.
     */
    @Override
    public String toString() {
        return "TrajectoryBean{" +
                "leftLatitude=" + leftLatitude +
                ", leftLongitude=" + leftLongitude +
                ", centerLatitude=" + centerLatitude +
                ", centerLongitude=" + centerLongitude +
                ", rightLatitude=" + rightLatitude +
                ", rightLongitude=" + rightLongitude +
                ", distanceInterval=" + distanceInterval +
                ", initialValue=" + initialValue +
                ", gateLatitude=" + gateLatitude +
                ", gateLongitude=" + gateLongitude +
                '}';
    }
}
