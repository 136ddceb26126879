/*
 * Holds one order's detail as parsed from JSON by Gson. A nested PackageBean describes the bought
 * package, and there are lists of discounts and chosen photos. The static objectFromData methods
 * fill the fields by name straight from a JSON string. The getters and setters only read and write
 * those fields, with no checks, defaults or derived values. OrderDetailPresenterImpl casts the API
 * result to this type and hands it unchanged to the view, so any field rename here must still
 * match the JSON keys.
 */
package com.cyrotec.ftthemepark.album.buyallday.detail.mvp;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.cyrotec.ftthemepark.album.combo.mvp.AlbumPhotoBean;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The class has only the implicit no-argument constructor, so every field starts as null, 0 or
 * 0.0f and keeps that value when the JSON lacks its key. A zero amount or count therefore cannot
 * be told apart from a missing one.
 */
public class OrderDetailBean {

    private String activateDate;
    private String couponGuid;
    private String couponName;
    private String couponType;
    private String creationTime;
    /**
     * This field, payAmount, refundAmount and totalMoney are held as float exactly as parsed. No
     * code in this class sums them or checks them against each other.
     */
    private float discountAmount;
    private String orderId;
    private int orderPrintedPhotoCount;
    /**
     * orderStatus (int) and status (String) are separate keys filled independently, and nothing
     * here keeps them consistent.
     */
    private int orderStatus;
    private int packageId;
    /**
     * The JSON key is "package", a reserved word in Java that cannot be a field name, so this
     * annotation maps it onto packageX. Without the annotation, packageX would stay null after
     * parsing.
     */
    @SerializedName("package")
    private PackageBean packageX;
    private int parkId;
    private String parkName;
    private float payAmount;
    private String payTime;
    private String paymode;
    private String phoneAreaCode;
    private String phoneNumber;
    private float refundAmount;
    private String refundReason;
    private String refundTime;
    private int remainingPaySecond;
    private String status;
    private float totalMoney;
    private String tradeNo;
    /**
     * Reuses the discount entry type nested in TicketDetailBean, so changing that class also
     * changes how this list parses.
     */
    private List<TicketDetailBean.DiscountListEntity> discountList;
    /**
     * Declared as ArrayList rather than List, so the getter and setter expose the concrete type.
     * Gson fills it with a new ArrayList when the key is present and leaves it null otherwise.
     */
    private ArrayList<AlbumPhotoBean> choosePhotoList;

    /**
     * Parses a whole order JSON object with a fresh Gson instance. A null string yields null, and
     * malformed JSON makes Gson throw JsonSyntaxException, which is not caught here. Example:
     * {"orderId":"A1","package":{"canPrintCount":3}} gives getOrderId() "A1" and
     * getPackageX().getCanPrintCount() 3, with every other field at its default.
     */
    public static OrderDetailBean objectFromData(String str) {

        return new Gson().fromJson(str, OrderDetailBean.class);
    }

    public String getActivateDate() {
        return activateDate;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes photos changes
     * this bean's state.
     */
    public ArrayList<AlbumPhotoBean> getChoosePhotoList() {
        return choosePhotoList;
    }

    public String getCouponGuid() {
        return couponGuid;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public float getDiscountAmount() {
        return discountAmount;
    }

    /**
     * Null when the JSON has no discountList key; an empty JSON array gives an empty list instead.
     */
    public List<TicketDetailBean.DiscountListEntity> getDiscountList() {
        return discountList;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderPrintedPhotoCount() {
        return orderPrintedPhotoCount;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getPackageId() {
        return packageId;
    }

    /**
     * Null when the response has no "package" object, so check it before reading package fields.
     */
    public PackageBean getPackageX() {
        return packageX;
    }

    public int getParkId() {
        return parkId;
    }

    public String getParkName() {
        return parkName;
    }

    public float getPayAmount() {
        return payAmount;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPaymode() {
        return paymode;
    }

    public String getPhoneAreaCode() {
        return phoneAreaCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public float getRefundAmount() {
        return refundAmount;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getRefundTime() {
        return refundTime;
    }

    /**
     * Returns the number exactly as parsed. This bean never decrements it, so any countdown must
     * be kept by the caller.
     */
    public int getRemainingPaySecond() {
        return remainingPaySecond;
    }

    public String getStatus() {
        return status;
    }

    public float getTotalMoney() {
        return totalMoney;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setActivateDate(String activateDate) {
        this.activateDate = activateDate;
    }

    /**
     * Stores the given reference without copying, like every setter here; passing null clears the
     * list.
     */
    public void setChoosePhotoList(ArrayList<AlbumPhotoBean> choosePhotoList) {
        this.choosePhotoList = choosePhotoList;
    }

    public void setCouponGuid(String couponGuid) {
        this.couponGuid = couponGuid;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public void setDiscountAmount(float discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountList(List<TicketDetailBean.DiscountListEntity> discountList) {
        this.discountList = discountList;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderPrintedPhotoCount(int orderPrintedPhotoCount) {
        this.orderPrintedPhotoCount = orderPrintedPhotoCount;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    /**
     * Replaces the nested package object only. packageId is not updated with it, so the two can
     * disagree after manual edits.
     */
    public void setPackageX(PackageBean packageX) {
        this.packageX = packageX;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setPayAmount(float payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPaymode(String paymode) {
        this.paymode = paymode;
    }

    public void setPhoneAreaCode(String phoneAreaCode) {
        this.phoneAreaCode = phoneAreaCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRefundAmount(float refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public void setRemainingPaySecond(int remainingPaySecond) {
        this.remainingPaySecond = remainingPaySecond;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalMoney(float totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    /**
     * A static nested class, so Gson or callers can create it without an enclosing
     * OrderDetailBean. It carries package counts, prices, start and end time strings and a park id
     * string, all as raw parsed values.
     */
    public static class PackageBean {

        private int canPrintCount;
        private int containsPhotoCount;
        private int containsVideoCount;
        private String description;
        private String endTime;
        private String packageName;
        /**
         * packagePrice parses as an int, so a JSON value with a fractional part makes Gson throw.
         * salePrice, a float, accepts such a value.
         */
        private int packagePrice;
        private int packageStatus;
        private int packageType;
        /**
         * Kept as a single raw String; no code here splits or parses it.
         */
        private String parkIdList;
        private float salePrice;
        private int sort;
        private String startTime;

        /**
         * Parses a lone package JSON object, independent of any order. As with the outer parser,
         * null input yields null and malformed JSON throws.
         */
        public static PackageBean objectFromData(String str) {

            return new Gson().fromJson(str, PackageBean.class);
        }

        public int getCanPrintCount() {
            return canPrintCount;
        }

        public int getContainsPhotoCount() {
            return containsPhotoCount;
        }

        public int getContainsVideoCount() {
            return containsVideoCount;
        }

        public String getDescription() {
            return description;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getPackageName() {
            return packageName;
        }

        public int getPackagePrice() {
            return packagePrice;
        }

        public int getPackageStatus() {
            return packageStatus;
        }

        public int getPackageType() {
            return packageType;
        }

        public String getParkIdList() {
            return parkIdList;
        }

        public float getSalePrice() {
            return salePrice;
        }

        public int getSort() {
            return sort;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setCanPrintCount(int canPrintCount) {
            this.canPrintCount = canPrintCount;
        }

        public void setContainsPhotoCount(int containsPhotoCount) {
            this.containsPhotoCount = containsPhotoCount;
        }

        public void setContainsVideoCount(int containsVideoCount) {
            this.containsVideoCount = containsVideoCount;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setPackagePrice(int packagePrice) {
            this.packagePrice = packagePrice;
        }

        public void setPackageStatus(int packageStatus) {
            this.packageStatus = packageStatus;
        }

        public void setPackageType(int packageType) {
            this.packageType = packageType;
        }

        public void setParkIdList(String parkIdList) {
            this.parkIdList = parkIdList;
        }

        public void setSalePrice(float salePrice) {
            this.salePrice = salePrice;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }
}
