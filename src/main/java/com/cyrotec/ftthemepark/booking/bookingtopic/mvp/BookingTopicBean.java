/*
 * Holds one bookable theme item as returned by the topic list request and handed to the topic
 * screen. It is a plain mutable holder: every field has a getter and a setter and nothing is
 * validated, so unset numbers stay 0 and unset strings stay null.
 */
package com.cyrotec.ftthemepark.booking.bookingtopic.mvp;

/**
 * Instances pass from the presenter's list response to the view unchanged, and no field is final.
 */
public class BookingTopicBean {

    /**
     * 主题Id
     */
    private int id;

    /**
     * 主题名称
     */
    private String itemName;

    /**
     * 图片
     */
    private String smallPic;

    /**
     * 价格
     */
    private double price;

    /**
     * 预约状态
     */
    private int bookingStatusV526;

    /**
     * 预约提示文字
     */
    private String bookingReminderV526;

    /**
     * 导航按钮文字
     */
    private String navigationButtonLabel;

    /**
     * 导航入口文字提醒
     */
    private String navigationReminder;

    /**
     * 导航入口文字提醒字体颜色
     */
    private String navigationReminderFontColor;

    /**
     * 最高价格
     */
    private double highestPrice;
    /**
     * 活动价格
     */
    private double activityPrice;

    /**
     * 对应的预约项目ID
     */
    private int itemBookingProjectId;

    /**
     * highestPrice and activityPrice are stored beside price with no ordering enforced between the
     * three.
     */
    public double getActivityPrice() {
        return activityPrice;
    }

    /**
     * Reads bookingReminderV526; the accessor pair for this field drops the V526 suffix.
     */
    public String getBookingReminder() {
        return bookingReminderV526;
    }

    /**
     * Returns the raw status int from bookingStatusV526. No constants are defined here, and an
     * unset status reads as 0.
     */
    public int getBookingStatus() {
        return bookingStatusV526;
    }

    public double getHighestPrice() {
        return highestPrice;
    }

    public int getId() {
        return id;
    }

    /**
     * Reads as 0 when unset. The presenter's checkBooking returns early, with no request, when
     * given 0.
     */
    public int getItemBookingProjectId() {
        return itemBookingProjectId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getNavigationButtonLabel() {
        return navigationButtonLabel;
    }

    public String getNavigationReminder() {
        return navigationReminder;
    }

    /**
     * Returned as the raw string; any conversion into a color is left to the caller.
     */
    public String getNavigationReminderFontColor() {
        return navigationReminderFontColor;
    }

    public double getPrice() {
        return price;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public void setActivityPrice(double activityPrice) {
        this.activityPrice = activityPrice;
    }

    /**
     * Takes the suffixed parameter name and writes the suffixed field, matching
     * getBookingReminder.
     */
    public void setBookingReminder(String bookingReminderV526) {
        this.bookingReminderV526 = bookingReminderV526;
    }

    /**
     * Writes bookingStatusV526, the field that getBookingStatus reads.
     */
    public void setBookingStatus(int bookingStatusV526) {
        this.bookingStatusV526 = bookingStatusV526;
    }

    public void setHighestPrice(double highestPrice) {
        this.highestPrice = highestPrice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemBookingProjectId(int itemBookingProjectId) {
        this.itemBookingProjectId = itemBookingProjectId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setNavigationButtonLabel(String navigationButtonLabel) {
        this.navigationButtonLabel = navigationButtonLabel;
    }

    public void setNavigationReminder(String navigationReminder) {
        this.navigationReminder = navigationReminder;
    }

    public void setNavigationReminderFontColor(String navigationReminderFontColor) {
        this.navigationReminderFontColor = navigationReminderFontColor;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }
}
