/*
 * Holds one parking-fee result for a car and carries it between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must handle the fifteen fields in exactly
 * the same order and with matching types, because a Parcel stores no field names and reads back
 * purely by position. CREATOR is the hook the framework uses to rebuild an instance from that
 * stream. The getters and setters only read and write the fields, with no checks or conversions.
 */
package com.cyrotec.ftthemepark.stopcar.mvp;

import android.os.Parcel;
import android.os.Parcelable;

public class CarFeeBean implements Parcelable{

    private String carno;
    /**
     * Parcelled as a single byte, 1 for true and 0 for false, because writeToParcel uses writeByte
     * rather than a boolean write.
     */
    private boolean isMonthCard;
    private int money;
    private double cost;
    private String startTime;
    private String totalTime;
    private int totalTimeInt;
    private String leave;
    private String monthCard;
    private String message;
    private String payType;
    private String dateLabel;
    private String payMethod;
    private String payTips;
    /**
     * Written last with writeLong and read last with readLong. A new field must take the same
     * position in both methods, or every value read after it shifts.
     */
    private long parkIngId;

    /**
     * Rebuilds the bean by reading values in the sequence writeToParcel wrote them. A mismatch in
     * order or type does not throw here, but it hands wrong values to every later field. The
     * constructor is protected, so code outside the package and its subclasses obtains instances
     * through CREATOR.
     */
    protected CarFeeBean(Parcel in) {
        carno = in.readString();
        // Any non-zero byte counts as true, so the 1 or 0 written by writeToParcel round-trips to
        // the original flag.
        isMonthCard = in.readByte() != 0;
        money = in.readInt();
        cost = in.readDouble();
        startTime = in.readString();
        totalTime = in.readString();
        totalTimeInt = in.readInt();
        leave = in.readString();
        monthCard = in.readString();
        message = in.readString();
        payType = in.readString();
        dateLabel = in.readString();
        payMethod = in.readString();
        payTips = in.readString();
        parkIngId = in.readLong();
    }

    /**
     * The Parcelable contract requires this public static field named CREATOR. The framework looks
     * it up and calls createFromParcel for single beans and newArray for typed arrays.
     */
    public static final Creator<CarFeeBean> CREATOR = new Creator<CarFeeBean>() {
        @Override
        public CarFeeBean createFromParcel(Parcel in) {
            return new CarFeeBean(in);
        }

        @Override
        public CarFeeBean[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null; the caller fills
            // them.
            return new CarFeeBean[size];
        }
    };

    public String getCarno() {
        return carno;
    }

    public double getCost() {
        return cost;
    }

    public String getDateLabel() {
        return dateLabel;
    }

    public String getLeave() {
        return leave;
    }

    public String getMessage() {
        return message;
    }

    public int getMoney() {
        return money;
    }

    public String getMonthCard() {
        return monthCard;
    }

    public long getParkIngId() {
        return parkIngId;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getPayTips() {
        return payTips;
    }

    public String getPayType() {
        return payType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public int getTotalTimeInt() {
        return totalTimeInt;
    }

    public boolean isIsMonthCard() {
        return isMonthCard;
    }

    public void setCarno(String carno) {
        this.carno = carno;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public void setDateLabel(String dateLabel) {
        this.dateLabel = dateLabel;
    }

    public void setIsMonthCard(boolean isMonthCard) {
        this.isMonthCard = isMonthCard;
    }

    public void setLeave(String leave) {
        this.leave = leave;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setMonthCard(String monthCard) {
        this.monthCard = monthCard;
    }

    public void setParkIngId(long parkIngId) {
        this.parkIngId = parkIngId;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayTips(String payTips) {
        this.payTips = payTips;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public void setTotalTimeInt(int totalTimeInt) {
        this.totalTimeInt = totalTimeInt;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written into the Parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(carno);
        dest.writeByte((byte) (isMonthCard ? 1 : 0));
        dest.writeInt(money);
        dest.writeDouble(cost);
        dest.writeString(startTime);
        dest.writeString(totalTime);
        dest.writeInt(totalTimeInt);
        dest.writeString(leave);
        dest.writeString(monthCard);
        dest.writeString(message);
        dest.writeString(payType);
        dest.writeString(dateLabel);
        dest.writeString(payMethod);
        dest.writeString(payTips);
        dest.writeLong(parkIngId);
    }
}
