/*
 * Holds one calendar day plus its display and sale data: date parts, weekday, a time value,
 * availability, a name, a label and its colour, an extra status with text, and sale and original
 * prices. Equality looks only at year, month and day, which is how a tapped date is matched
 * against the initial one. The Parcelable methods write and read all fields in one fixed order, so
 * lists of days can travel through Intent extras and fragment arguments.
 */
package com.cyrotec.ftthemepark.calendar.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrotec.ftthemepark.calendar.util.CalendarUtils;
import com.cyrotec.ftthemepark.utils.DateUtils;

public class DateBean implements Parcelable {
    private int day;
    private int month;
    private int year;
    private int weekday;
    /**
     * Stored and parcelled as given; nothing here derives it from the date parts.
     */
    private long time;
    private boolean available;
    private String dateName;
    private String label;
    private int labelColor;
    private int extraStatus;
    private String extraStatusDesc;

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public double getOrigPrice() {
        return origPrice;
    }

    public void setOrigPrice(double origPrice) {
        this.origPrice = origPrice;
    }

    /**
     * These two are parcelled last, after all other fields.
     */
    private double salePrice;
    private double origPrice;

    public DateBean() {
        // All numeric fields are zero and the day is not available; the strings stay null.
        this(0, 0, 0, 0, 0, false);
    }

    public DateBean(int day, int month, int year, int weekday, long time, boolean available) {
        this.day = day;
        this.month = month;
        this.year = year;
        this.weekday = weekday;
        this.time = time;
        this.available = available;
    }

    /**
     * 比较两个日期是否相同，取年月日比较，不判断其他。
     */
    @Override
    public boolean equals(Object obj) {
        // Also false for null, since instanceof fails on null.
        if (!(obj instanceof DateBean)) {
            return false;
        }

        DateBean other = (DateBean) obj;

        // Two days with different prices, labels or availability still compare equal if their
        // dates match.
        if (this.year == other.year && this.month == other.month && this.day == other.day) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same year, month and day that equals compares.
        int result = year;
        result = 31 * result + month;
        result = 31 * result + day;
        return result;
    }

    /**
     * @return 月份名称
     */
    public String getEnglishMonth() {
        // Months 1 to 12 map to their names; any other value, such as the 0 from the no-argument
        // constructor, gives "未知".
        switch (month) {
            case 1:
                return "一月";
            case 2:
                return "二月";
            case 3:
                return "三月";
            case 4:
                return "四月";
            case 5:
                return "五月";
            case 6:
                return "六月";
            case 7:
                return "七月";
            case 8:
                return "八月";
            case 9:
                return "九月";
            case 10:
                return "十月";
            case 11:
                return "十一月";
            case 12:
                return "十二月";
            default:
                return "未知";
        }
    }

    public String getDateName() {
        return dateName;
    }

    public void setDateName(String dateName) {
        this.dateName = dateName;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /**
     * 获取 日期 月份 的提示文字
     * 形式： MM-dd；
     */
    public String getMonthString() {
        // The year is left out, and the month comes before the day.
        return String.format("%s-%s", DateUtils.padTwoDigits(month), DateUtils.padTwoDigits(day));
    }

    public String getDateString() {
        // Year, month and day each go through padZero and are joined with hyphens.
        return String.format("%s-%s-%s", DateUtils.padTwoDigits(year), DateUtils.padTwoDigits(month), DateUtils.padTwoDigits(day));
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }


    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getWeekday() {
        return weekday;
    }

    public void setWeekday(int weekday) {
        this.weekday = weekday;
    }

    public String getWeekdayDes() {
        // The name comes from CalendarUtils for the stored weekday number.
        return CalendarUtils.getWeekdayName(weekday);
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(int labelColor) {
        this.labelColor = labelColor;
    }

    public int getExtraStatus() {
        return extraStatus;
    }

    public void setExtraStatus(int extraStatus) {
        this.extraStatus = extraStatus;
    }

    public String getExtraStatusDesc() {
        return extraStatusDesc;
    }

    public void setExtraStatusDesc(String extraStatusDesc) {
        this.extraStatusDesc = extraStatusDesc;
    }

    @Override
    public String toString() {
        // Shows only the date parts, weekday, name and label; time, prices and status are left
        // out.
        return "DateBean{" +
                "day=" + day +
                ", month=" + month +
                ", year=" + year +
                ", weekday=" + weekday +
                ", dateName='" + dateName + '\'' +
                ", label='" + label + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor exactly; a new field must be added at
        // the same place in both.
        dest.writeInt(this.day);
        dest.writeInt(this.month);
        dest.writeInt(this.year);
        dest.writeInt(this.weekday);
        dest.writeLong(this.time);
        dest.writeString(this.dateName);
        dest.writeString(this.label);
        dest.writeInt(this.labelColor);
        // The boolean travels as one byte, 1 for true and 0 for false.
        dest.writeByte(this.available ? (byte) 1 : (byte) 0);
        dest.writeInt(this.extraStatus);
        dest.writeString(this.extraStatusDesc);
        dest.writeDouble(this.salePrice);
        dest.writeDouble(this.origPrice);
    }

    protected DateBean(Parcel in) {
        this.day = in.readInt();
        this.month = in.readInt();
        this.year = in.readInt();
        this.weekday = in.readInt();
        this.time = in.readLong();
        this.dateName = in.readString();
        this.label = in.readString();
        this.labelColor = in.readInt();
        // Any nonzero byte reads back as available.
        this.available = in.readByte() != 0;
        this.extraStatus = in.readInt();
        this.extraStatusDesc = in.readString();
        this.salePrice = in.readDouble();
        this.origPrice = in.readDouble();
    }

    /**
     * Used by the Intent and Bundle parcelable getters to rebuild DateBean objects and arrays.
     */
    public static final Parcelable.Creator<DateBean> CREATOR = new Parcelable.Creator<DateBean>() {
        @Override
        public DateBean createFromParcel(Parcel source) {
            return new DateBean(source);
        }

        @Override
        public DateBean[] newArray(int size) {
            return new DateBean[size];
        }
    };
}
