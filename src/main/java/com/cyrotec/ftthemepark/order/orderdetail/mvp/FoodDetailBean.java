/*
 * Holds the details of one food order as plain data objects. The outer bean carries the order id,
 * the category, an unpaid-order flag and a discount list. It also holds a nested dining order,
 * which carries the order's amounts, pickup data, refund data, an optional coupon and a list of
 * meal lines. Getters and setters only store and return what they are given, with no checks or
 * derived values. Only the meal-line and coupon types implement Parcelable: each writes its fields
 * in a fixed order and reads them back in that same order.
 */
package com.cyrotec.ftthemepark.order.orderdetail.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Top-level container for one food order. It does not implement Parcelable, so only its nested
 * meal-line and coupon objects can be written to a Parcel directly.
 */
public class FoodDetailBean {

    /**
     * The order id is also stored on the dining order and on each meal line. Nothing here keeps
     * these copies equal.
     */
    private String orderId;
    /**
     * Separate from DiningOrderEntity.orderCategory. Each setter changes only its own field.
     */
    private int orderCategory;
    /**
     * Defaults to false until the setter is called.
     */
    private boolean existsUnPaidOrder;
    /**
     * Null until set. Callers reading nested fields such as the meal list must check for null
     * first.
     */
    private DiningOrderEntity diningOrder;
    /**
     * Reuses the discount entry type nested in TicketDetailBean rather than declaring its own. The
     * list may be null when never set.
     */
    private List<TicketDetailBean.DiscountListEntity> discountList;

    public DiningOrderEntity getDiningOrder() {
        return diningOrder;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller are visible
     * through this bean.
     */
    public List<TicketDetailBean.DiscountListEntity> getDiscountList() {
        return discountList;
    }

    public int getOrderCategory() {
        return orderCategory;
    }

    public String getOrderId() {
        return orderId;
    }

    public boolean isExistsUnPaidOrder() {
        return existsUnPaidOrder;
    }

    /**
     * Stores the reference as given, with no null check. Passing null clears the dining order.
     */
    public void setDiningOrder(DiningOrderEntity diningOrder) {
        this.diningOrder = diningOrder;
    }

    /**
     * Keeps the caller's list instance, so later changes to that list show through the getter.
     */
    public void setDiscountList(List<TicketDetailBean.DiscountListEntity> discountList) {
        this.discountList = discountList;
    }

    public void setExistsUnPaidOrder(boolean existsUnPaidOrder) {
        this.existsUnPaidOrder = existsUnPaidOrder;
    }

    public void setOrderCategory(int orderCategory) {
        this.orderCategory = orderCategory;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Holds the details of a single dining order. Times and phone data are kept as Strings, with
     * no parsing or formatting, and amounts are doubles, with no rounding applied here.
     */
    public static class DiningOrderEntity {

        private String orderId;
        private int parkId;
        private String foodName;
        /**
         * amount, orderTotal, reduceMoney and refundAmount are stored separately. Nothing checks
         * that, for example, an orderTotal of 50.0 minus a reduceMoney of 5.0 equals an amount of
         * 45.0; each holds whatever was set.
         */
        private double amount;
        /**
         * The numeric status and the statusStr text are set independently, so a maintainer
         * changing one must update the other.
         */
        private int status;
        private String inputTime;
        private int orderCategory;
        private String statusStr;
        /**
         * Stored as a plain int, 0 by default. This class never counts it down, so it stays at the
         * value last set.
         */
        private int remainingPaySecond;
        /**
         * The field name starts with "is", so its accessors are isPaySuccess() and setPaySuccess()
         * rather than isIsPaySuccess().
         */
        private boolean isPaySuccess;
        private double orderTotal;
        private String paymode;
        private double reduceMoney;
        private String parkName;
        private String mealTime;
        private String orderName;
        private String custPhone;
        private String mealTimeValue;
        private String receiveName;
        private String custPhoneAreaCode;
        /**
         * Plain int, 0 when never set. It is not derived from the size of mealDetailList.
         */
        private int orderNum;

        private String remark;
        private String mealCode; // 取餐码

        private String inputTimeStr;
        /**
         * Because this field name already begins with "get", its accessors become getGetMealType()
         * and setGetMealType().
         */
        private int getMealType; // 取餐类型
        private String getMealTypeStr; // 取餐类型描述
        private String context ; // 取餐说明
        private String mainPic;
        private double refundAmount; //退款总金额
        private String refundTime ; //退款时间
        private String refundRemark; // 退单原因
        private String refundContent; //退单备注
        /**
         * The optional coupon applied to this order. It is null when none was set, so callers must
         * check before reading the discount.
         */
        private CouponListEntity couponDiscount;
        /**
         * Text only; the meal lines carry their own store names, and nothing keeps them equal to
         * this one.
         */
        private String diningStoreName;
        // 购买的美食列表
        private List<MealDetailListEntity> mealDetailList;

        public double getAmount() {
            return amount;
        }

        public String getContext() {
            return context;
        }

        /**
         * May return null; CouponListEntity has no public constructor, so a non-null value comes
         * from its CREATOR or from code in this package or a subclass.
         */
        public CouponListEntity getCouponDiscount() {
            return couponDiscount;
        }

        public String getCustPhone() {
            return custPhone;
        }

        public String getCustPhoneAreaCode() {
            return custPhoneAreaCode;
        }

        public String getDiningStoreName() {
            return diningStoreName;
        }

        public String getFoodName() {
            return foodName;
        }

        /**
         * The doubled "Get" comes from the field name getMealType.
         */
        public int getGetMealType() {
            return getMealType;
        }

        public String getGetMealTypeStr() {
            return getMealTypeStr;
        }

        public String getInputTime() {
            return inputTime;
        }

        public String getInputTimeStr() {
            return inputTimeStr;
        }

        public String getMainPic() {
            return mainPic;
        }

        public String getMealCode() {
            return mealCode;
        }

        /**
         * Returns the stored list reference, or null when never set. Callers should not assume the
         * list is non-empty.
         */
        public List<MealDetailListEntity> getMealDetailList() {
            return mealDetailList;
        }

        public String getMealTime() {
            return mealTime;
        }

        public String getMealTimeValue() {
            return mealTimeValue;
        }

        public int getOrderCategory() {
            return orderCategory;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderName() {
            return orderName;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public double getOrderTotal() {
            return orderTotal;
        }

        public int getParkId() {
            return parkId;
        }

        public String getParkName() {
            return parkName;
        }

        public String getPaymode() {
            return paymode;
        }

        public String getReceiveName() {
            return receiveName;
        }

        public double getReduceMoney() {
            return reduceMoney;
        }

        public double getRefundAmount() {
            return refundAmount;
        }

        public String getRefundContent() {
            return refundContent;
        }

        public String getRefundRemark() {
            return refundRemark;
        }

        public String getRefundTime() {
            return refundTime;
        }

        /**
         * Returns the raw stored seconds; no time has elapsed against it inside this class.
         */
        public int getRemainingPaySecond() {
            return remainingPaySecond;
        }

        public String getRemark() {
            return remark;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        /**
         * Reads the field named isPaySuccess; false unless setPaySuccess(true) was called.
         */
        public boolean isPaySuccess() {
            return isPaySuccess;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setCouponDiscount(CouponListEntity couponDiscount) {
            this.couponDiscount = couponDiscount;
        }

        public void setCustPhone(String custPhone) {
            this.custPhone = custPhone;
        }

        public void setCustPhoneAreaCode(String custPhoneAreaCode) {
            this.custPhoneAreaCode = custPhoneAreaCode;
        }

        public void setDiningStoreName(String diningStoreName) {
            this.diningStoreName = diningStoreName;
        }

        public void setFoodName(String foodName) {
            this.foodName = foodName;
        }

        public void setGetMealType(int getMealType) {
            this.getMealType = getMealType;
        }

        public void setGetMealTypeStr(String getMealTypeStr) {
            this.getMealTypeStr = getMealTypeStr;
        }

        public void setInputTime(String inputTime) {
            this.inputTime = inputTime;
        }

        public void setInputTimeStr(String inputTimeStr) {
            this.inputTimeStr = inputTimeStr;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public void setMealCode(String mealCode) {
            this.mealCode = mealCode;
        }

        public void setMealDetailList(List<MealDetailListEntity> mealDetailList) {
            this.mealDetailList = mealDetailList;
        }

        public void setMealTime(String mealTime) {
            this.mealTime = mealTime;
        }

        public void setMealTimeValue(String mealTimeValue) {
            this.mealTimeValue = mealTimeValue;
        }

        public void setOrderCategory(int orderCategory) {
            this.orderCategory = orderCategory;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public void setOrderTotal(double orderTotal) {
            this.orderTotal = orderTotal;
        }

        public void setParkId(int parkId) {
            this.parkId = parkId;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        /**
         * The parameter is named paySuccess, so the assignment needs no "this." qualifier to reach
         * the field isPaySuccess.
         */
        public void setPaySuccess(boolean paySuccess) {
            isPaySuccess = paySuccess;
        }

        public void setPaymode(String paymode) {
            this.paymode = paymode;
        }

        public void setReceiveName(String receiveName) {
            this.receiveName = receiveName;
        }

        public void setReduceMoney(double reduceMoney) {
            this.reduceMoney = reduceMoney;
        }

        public void setRefundAmount(double refundAmount) {
            this.refundAmount = refundAmount;
        }

        public void setRefundContent(String refundContent) {
            this.refundContent = refundContent;
        }

        public void setRefundRemark(String refundRemark) {
            this.refundRemark = refundRemark;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
        }

        public void setRemainingPaySecond(int remainingPaySecond) {
            this.remainingPaySecond = remainingPaySecond;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        /**
         * One purchased meal within the order. It is Parcelable, so single items can be passed
         * through a Parcel independently of the outer order.
         */
        public static class MealDetailListEntity implements Parcelable{

            private String orderId;
            private String assignedDiningStoreStoreId;
            private String assignedDiningStoreParkId;
            private String assignedDiningStoreAssignedParkParkName;
            private String assignedDiningStoreDiningName;
            private String assignedDiningMealMealName;
            private String assignedDiningMealMealId;
            /**
             * quantity, price and amount are stored independently. With a quantity of 2 and a
             * price of 15.5, amount still holds whatever was set rather than 31.0.
             */
            private int quantity;
            private double price;
            private double amount;
            private String inputTime;
            private int status;
            private String diningStoreSmallPicUrl;
            private String diningMealMainPicUrl;
            private String diningMealSmallPicUrl;
            /**
             * These two booleans travel through the Parcel as single bytes, 1 for true and 0 for
             * false.
             */
            private boolean assignedDiningMealCanSale;
            private boolean assignedDiningMealCanBooking;
            private int assignedDiningMealMaxBookingNum;
            /**
             * Written last to the Parcel and read last in the constructor. The position matters,
             * not the name.
             */
            private int id;

            public double getAmount() {
                return amount;
            }

            public int getAssignedDiningMealMaxBookingNum() {
                return assignedDiningMealMaxBookingNum;
            }

            public String getAssignedDiningMealMealId() {
                return assignedDiningMealMealId;
            }

            public String getAssignedDiningMealMealName() {
                return assignedDiningMealMealName;
            }

            public String getAssignedDiningStoreAssignedParkParkName() {
                return assignedDiningStoreAssignedParkParkName;
            }

            public String getAssignedDiningStoreDiningName() {
                return assignedDiningStoreDiningName;
            }

            public String getAssignedDiningStoreParkId() {
                return assignedDiningStoreParkId;
            }

            public String getAssignedDiningStoreStoreId() {
                return assignedDiningStoreStoreId;
            }

            public String getDiningMealMainPicUrl() {
                return diningMealMainPicUrl;
            }

            public String getDiningMealSmallPicUrl() {
                return diningMealSmallPicUrl;
            }

            public String getDiningStoreSmallPicUrl() {
                return diningStoreSmallPicUrl;
            }

            public int getId() {
                return id;
            }

            public String getInputTime() {
                return inputTime;
            }

            public String getOrderId() {
                return orderId;
            }

            public double getPrice() {
                return price;
            }

            public int getQuantity() {
                return quantity;
            }

            public int getStatus() {
                return status;
            }

            public boolean isAssignedDiningMealCanBooking() {
                return assignedDiningMealCanBooking;
            }

            public boolean isAssignedDiningMealCanSale() {
                return assignedDiningMealCanSale;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public void setAssignedDiningMealCanBooking(boolean assignedDiningMealCanBooking) {
                this.assignedDiningMealCanBooking = assignedDiningMealCanBooking;
            }

            public void setAssignedDiningMealCanSale(boolean assignedDiningMealCanSale) {
                this.assignedDiningMealCanSale = assignedDiningMealCanSale;
            }

            public void setAssignedDiningMealMaxBookingNum(int assignedDiningMealMaxBookingNum) {
                this.assignedDiningMealMaxBookingNum = assignedDiningMealMaxBookingNum;
            }

            public void setAssignedDiningMealMealId(String assignedDiningMealMealId) {
                this.assignedDiningMealMealId = assignedDiningMealMealId;
            }

            public void setAssignedDiningMealMealName(String assignedDiningMealMealName) {
                this.assignedDiningMealMealName = assignedDiningMealMealName;
            }

            public void setAssignedDiningStoreAssignedParkParkName(String assignedDiningStoreAssignedParkParkName) {
                this.assignedDiningStoreAssignedParkParkName = assignedDiningStoreAssignedParkParkName;
            }

            public void setAssignedDiningStoreDiningName(String assignedDiningStoreDiningName) {
                this.assignedDiningStoreDiningName = assignedDiningStoreDiningName;
            }

            public void setAssignedDiningStoreParkId(String assignedDiningStoreParkId) {
                this.assignedDiningStoreParkId = assignedDiningStoreParkId;
            }

            public void setAssignedDiningStoreStoreId(String assignedDiningStoreStoreId) {
                this.assignedDiningStoreStoreId = assignedDiningStoreStoreId;
            }

            public void setDiningMealMainPicUrl(String diningMealMainPicUrl) {
                this.diningMealMainPicUrl = diningMealMainPicUrl;
            }

            public void setDiningMealSmallPicUrl(String diningMealSmallPicUrl) {
                this.diningMealSmallPicUrl = diningMealSmallPicUrl;
            }

            public void setDiningStoreSmallPicUrl(String diningStoreSmallPicUrl) {
                this.diningStoreSmallPicUrl = diningStoreSmallPicUrl;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setInputTime(String inputTime) {
                this.inputTime = inputTime;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Parcel data is positional, so every read must match writeToParcel in type and order.
             * If price and amount were read in swapped order, the two values would silently swap.
             * Reading a String where an int was written would shift every later field. This is the
             * only declared constructor, so the class has no no-argument constructor.
             */
            protected MealDetailListEntity(Parcel in) {
                orderId = in.readString();
                assignedDiningStoreStoreId = in.readString();
                assignedDiningStoreParkId = in.readString();
                assignedDiningStoreAssignedParkParkName = in.readString();
                assignedDiningStoreDiningName = in.readString();
                assignedDiningMealMealName = in.readString();
                assignedDiningMealMealId = in.readString();
                quantity = in.readInt();
                price = in.readDouble();
                amount = in.readDouble();
                inputTime = in.readString();
                status = in.readInt();
                diningStoreSmallPicUrl = in.readString();
                diningMealMainPicUrl = in.readString();
                diningMealSmallPicUrl = in.readString();
                // Any non-zero byte becomes true. This matches writeToParcel, which writes 1 for
                // true and 0 for false.
                assignedDiningMealCanSale = in.readByte() != 0;
                assignedDiningMealCanBooking = in.readByte() != 0;
                assignedDiningMealMaxBookingNum = in.readInt();
                id = in.readInt();
            }

            /**
             * Android looks up this static field to rebuild instances from a Parcel. It hands the
             * Parcel to the protected constructor, which consumes the fields in write order.
             */
            public static final Creator<MealDetailListEntity> CREATOR = new Creator<MealDetailListEntity>() {
                @Override
                public MealDetailListEntity createFromParcel(Parcel in) {
                    return new MealDetailListEntity(in);
                }

                @Override
                public MealDetailListEntity[] newArray(int size) {
                    // The new array holds only nulls; the elements are filled in separately.
                    return new MealDetailListEntity[size];
                }
            };

            /**
             * Returns 0 because no file descriptors are written, only strings, numbers and bytes.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes all 19 fields in the same order the Parcel constructor reads them: seven
             * strings, then quantity, price, amount, inputTime, status, three picture strings, two
             * boolean bytes, the booking limit and the id. The flags argument is not used.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(orderId);
                dest.writeString(assignedDiningStoreStoreId);
                dest.writeString(assignedDiningStoreParkId);
                dest.writeString(assignedDiningStoreAssignedParkParkName);
                dest.writeString(assignedDiningStoreDiningName);
                dest.writeString(assignedDiningMealMealName);
                dest.writeString(assignedDiningMealMealId);
                dest.writeInt(quantity);
                dest.writeDouble(price);
                dest.writeDouble(amount);
                dest.writeString(inputTime);
                dest.writeInt(status);
                dest.writeString(diningStoreSmallPicUrl);
                dest.writeString(diningMealMainPicUrl);
                dest.writeString(diningMealSmallPicUrl);
                // A boolean is stored as a byte, 1 or 0, since this code writes a byte rather than
                // a boolean. The constructor reverses this with a non-zero test.
                dest.writeByte((byte) (assignedDiningMealCanSale ? 1 : 0));
                dest.writeByte((byte) (assignedDiningMealCanBooking ? 1 : 0));
                dest.writeInt(assignedDiningMealMaxBookingNum);
                dest.writeInt(id);
            }
        }

        /**
         * The coupon applied to the order: a discount amount and a title. Like the meal line, it
         * is Parcelable, and its only constructor reads from a Parcel.
         */
        public static class CouponListEntity implements Parcelable{

            /**
             * The spelling "discountAmout" carries through to getDiscountAmout and
             * setDiscountAmout, so both must be called by that exact name.
             */
            private double discountAmout;
            private String benefitsTitle;

            /**
             * Reads the double first and then the string, mirroring writeToParcel. Reordering
             * either method alone would corrupt both values.
             */
            protected CouponListEntity(Parcel in) {
                discountAmout = in.readDouble();
                benefitsTitle = in.readString();
            }

            /**
             * Android uses this field to rebuild coupons from a Parcel, delegating to the
             * protected constructor.
             */
            public static final Creator<CouponListEntity> CREATOR = new Creator<CouponListEntity>() {
                @Override
                public CouponListEntity createFromParcel(Parcel in) {
                    return new CouponListEntity(in);
                }

                @Override
                public CouponListEntity[] newArray(int size) {
                    // Returns an array of nulls with the requested length.
                    return new CouponListEntity[size];
                }
            };

            public String getBenefitsTitle() {
                return benefitsTitle;
            }

            public double getDiscountAmout() {
                return discountAmout;
            }

            public void setBenefitsTitle(String benefitsTitle) {
                this.benefitsTitle = benefitsTitle;
            }

            public void setDiscountAmout(double discountAmout) {
                this.discountAmout = discountAmout;
            }

            /**
             * No file descriptors are written, so 0 is returned.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the discount as a double, then the title as a string. The flags argument is
             * ignored.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeDouble(discountAmout);
                dest.writeString(benefitsTitle);
            }
        }
    }
}
