/*
 * Holds the detail of one ticket order as the server sends it, with nested types for ticket lines,
 * per-ticket QR codes, year cards, the customer, refund data and discounts. Each type is filled by
 * Gson in its objectFromData, which matches JSON keys to field names, so renaming a field changes
 * which key it reads. The outer bean and several nested types also implement Parcelable so Android
 * components can hand them to each other. writeToParcel and the Parcel constructor must write and
 * read the same fields in the same order. createDecryptQrcode decrypts a QR string with a key cut
 * out of the cached login token.
 */
package com.cyrotec.ftthemepark.order.orderdetail.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.utils.CryptoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Only some fields travel through a Parcel. customerInfoList, yearCardInfoList, discountList,
 * customerInfo, refundInfo, yearCardValidDateStr and remainingPaySecond are never written, so a
 * copy rebuilt from a Parcel has them as null or 0. Gson, by contrast, fills every field whose key
 * appears in the JSON.
 */
public class TicketDetailBean implements Parcelable {
    /**
     * Status codes are plain int constants. 0 through 10 run in steps of one, and a separate group
     * counts down from 999. Nothing in this class checks a status against them, so any int the
     * server sends is kept as is.
     */
    public static final int TICKET_STATE_NONE = 0;
    public static final int TICKET_STATE_PAID = 1;
    public static final int TICKET_STATE_UN_PAID = 2;
    public static final int TICKET_STATE_FINISHED = 3;
    public static final int TICKET_STATE_INVALID = 4;
    public static final int TICKET_STATE_REFUNDING = 5;
    public static final int TICKET_STATE_REFUNDED = 6;
    public static final int TICKET_STATE_OUTTICKET = 7;
    public static final int TICKET_STATE_EXPIRED = 8;
    public static final int TICKET_STATE_CHANGED = 9;
    public static final int TICKET_STATE_FREEZON = 10; // 订单冻结
    public static final int TICKET_STATE_OUTFAILED = 999;
    public static final int TICKET_STATE_INVALIDFAILED = 998;
    public static final int TICKET_STATE_ONOUTTICKET = 997; // 取票处理中
    public static final int TICKET_STATE_ONACTIVING = 996; // 激活中

    private int orderCategory;

    /**
     * Filled only by Gson or its setter. It is not written to a Parcel, so it comes back null
     * after unparcelling.
     */
    private List<CustomerInfoEntity> customerInfoList;
    /**
     * Declared as ArrayList rather than List because the Parcel constructor fills it with
     * createTypedArrayList, which returns an ArrayList that can be assigned directly.
     */
    private ArrayList<TicketQRCodeListEntity> ticketQRCodeList;
    /**
     * Like customerInfoList, this is read from JSON but not parcelled.
     */
    private List<YearCardInfoListEntity> yearCardInfoList;
    /**
     * Not parcelled even though DiscountListEntity implements Parcelable, so a Parcel copy of the
     * order has this list null.
     */
    private List<DiscountListEntity> discountList;
    private List<TicketListEntity> ticketList;
    /**
     * A single customer object held apart from customerInfoList. The two are filled from different
     * JSON keys, and nothing here keeps them in step.
     */
    private CustomerInfoEntity customerInfo;
    /**
     * RefundInfoEntity is not Parcelable, and this field is not written to a Parcel.
     */
    private RefundInfoEntity refundInfo;

    private String orderName;
    private String payMode;
    private String ticketOrderSubdivisionTypeName; //门票订单分类
    private String orderChannelName; //订单渠道
    /**
     * Stored as received. createDecryptQrcode is static and takes its input as an argument, so it
     * never reads this field itself.
     */
    private String qrCode; //二维码
    private String inputTime;
    private String planInParkDateStr;
    private String orderId;
    private String statusStr;
    /**
     * Separate from the four year card date strings below. Those four are parcelled; this one is
     * not.
     */
    private String yearCardValidDateStr;
    private int status;
    /**
     * Kept as a primitive double. The getters box it into a Double, which can therefore never be
     * null.
     */
    private double payAmount;
    private double totalAmount;
    // 取票按钮显示类型
    private int printTicketBtnShowType;
    private int refundBtnShowType; //退款按钮显示类型
    private int changeBtnShowType; //改签按钮显示类型
    //是否能删除
    private boolean canDelete;
    /**
     * Not parcelled, so a copy passed through a Parcel reads 0 here whatever the original held.
     */
    private int remainingPaySecond;
    private boolean isIntervalTicketOrder;
    private boolean isYearCardOrder;
    private boolean isShowYearCardBtn; //是否显示年卡激活按钮
    private boolean isShowAmount; //是否显示金额
    private boolean isLocalActivateYearCard; //is local user activate year card！
    private String cannotChangeReason; //不能改签的原因
    private String cannotRefundReason; //不能退款的原因
    private String yearCardStartDateStr; //开始激活时间
    private String yearCardEndDateStr; //激活有效时间
    private String yearCardValidStartDateStr; //有效期开始
    private String yearCardValidEndDateStr; //有效期结束

    //标识 本地订单还是服务器订单
    private boolean isLocalOrder;
    //本地年卡激活后类型，
    private int localYearCardUseType;

    /**
     * Rebuilds the bean by reading values in exactly the order writeToParcel wrote them. A Parcel
     * carries no field names, so one read out of step shifts every later value into the wrong
     * field. A new field must be added at the same position in both methods. Fields that
     * writeToParcel skips keep their Java defaults.
     */
    protected TicketDetailBean(Parcel in) {
        // Booleans travel as one byte, 1 or 0, and any non-zero byte reads back as true.
        isLocalOrder = in.readByte() != 0;
        orderId = in.readString();
        orderName = in.readString();
        status = in.readInt();
        statusStr = in.readString();
        inputTime = in.readString();
        orderChannelName = in.readString();
        isIntervalTicketOrder = in.readByte() != 0;
        planInParkDateStr = in.readString();
        totalAmount = in.readDouble();
        payAmount = in.readDouble();
        payMode = in.readString();
        isYearCardOrder = in.readByte() != 0;
        isShowYearCardBtn = in.readByte() != 0;
        canDelete = in.readByte() != 0;
        printTicketBtnShowType = in.readInt();
        isLocalActivateYearCard = in.readByte() != 0;
        localYearCardUseType = in.readInt();
        yearCardStartDateStr = in.readString();
        yearCardEndDateStr = in.readString();
        yearCardValidStartDateStr = in.readString();
        yearCardValidEndDateStr = in.readString();
        // createTypedArrayList uses each entity's CREATOR. A list written as null comes back null,
        // and an empty list comes back as an empty ArrayList.
        ticketList = in.createTypedArrayList(TicketListEntity.CREATOR);
        ticketQRCodeList = in.createTypedArrayList(TicketQRCodeListEntity.CREATOR);
        // orderCategory is read here, after the two lists, because that is where writeToParcel
        // puts it. The Parcel position decides this, not the declaration order.
        orderCategory = in.readInt();
        ticketOrderSubdivisionTypeName = in.readString();
        qrCode = in.readString();
        isShowAmount = in.readByte() != 0;
        cannotChangeReason = in.readString();
        cannotRefundReason = in.readString();
        changeBtnShowType = in.readInt();
        refundBtnShowType = in.readInt();
    }

    /**
     * Android looks up a static field named CREATOR to rebuild Parcelable objects, so this field
     * name must stay as it is.
     */
    public static final Creator<TicketDetailBean> CREATOR = new Creator<TicketDetailBean>() {
        @Override
        public TicketDetailBean createFromParcel(Parcel in) {
            return new TicketDetailBean(in);
        }

        @Override
        public TicketDetailBean[] newArray(int size) {
            return new TicketDetailBean[size];
        }
    };

    public String getCannotChangeReason() {
        return cannotChangeReason;
    }

    public String getCannotRefundReason() {
        return cannotRefundReason;
    }

    public int getChangeBtnShowType() {
        return changeBtnShowType;
    }

    public CustomerInfoEntity getCustomerInfo() {
        return customerInfo;
    }

    public List<CustomerInfoEntity> getCustomerInfoList() {
        return customerInfoList;
    }

    public List<DiscountListEntity> getDiscountList() {
        return discountList;
    }

    public String getInputTime() {
        return inputTime;
    }

    public int getLocalYearCardUseType() {
        return localYearCardUseType;
    }

    public int getOrderCategory() {
        return orderCategory;
    }

    public String getOrderChannelName() {
        return orderChannelName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderName() {
        return orderName;
    }

    /**
     * Boxes the primitive payAmount, so callers always get a non-null Double. The value is 0.0
     * when neither JSON nor a setter supplied one.
     */
    public Double getPayAmount() {
        return payAmount;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getPlanInParkDateStr() {
        return planInParkDateStr;
    }

    public int getPrintTicketBtnShowType() {
        return printTicketBtnShowType;
    }

    public String getQrCode() {
        return qrCode;
    }

    public int getRefundBtnShowType() {
        return refundBtnShowType;
    }

    public RefundInfoEntity getRefundInfo() {
        return refundInfo;
    }

    public int getRemainingPaySecond() {
        return remainingPaySecond;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public List<TicketListEntity> getTicketList() {
        return ticketList;
    }

    public String getTicketOrderSubdivisionTypeName() {
        return ticketOrderSubdivisionTypeName;
    }

    public ArrayList<TicketQRCodeListEntity> getTicketQRCodeList() {
        return ticketQRCodeList;
    }

    /**
     * Boxes like getPayAmount. totalAmount and payAmount are independent fields, and nothing here
     * computes one from the other.
     */
    public Double getTotalAmount() {
        return totalAmount;
    }

    public String getYearCardEndDateStr() {
        return yearCardEndDateStr;
    }

    public List<YearCardInfoListEntity> getYearCardInfoList() {
        return yearCardInfoList;
    }

    public String getYearCardStartDateStr() {
        return yearCardStartDateStr;
    }

    public String getYearCardValidDateStr() {
        return yearCardValidDateStr;
    }

    public String getYearCardValidEndDateStr() {
        return yearCardValidEndDateStr;
    }

    public String getYearCardValidStartDateStr() {
        return yearCardValidStartDateStr;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    /**
     * Returns the value Gson read from the isIntervalTicketOrder key, or the one set through
     * setIsIntervalTicketOrder.
     */
    public boolean isIsIntervalTicketOrder() {
        return isIntervalTicketOrder;
    }

    public boolean isIsLocalActivateYearCard() {
        return isLocalActivateYearCard;
    }

    public boolean isIsLocalOrder() {
        return isLocalOrder;
    }

    public boolean isIsYearCardOrder() {
        return isYearCardOrder;
    }

    public boolean isShowAmount() {
        return isShowAmount;
    }

    public boolean isShowYearCardBtn() {
        return isShowYearCardBtn;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public void setCannotChangeReason(String cannotChangeReason) {
        this.cannotChangeReason = cannotChangeReason;
    }

    public void setCannotRefundReason(String cannotRefundReason) {
        this.cannotRefundReason = cannotRefundReason;
    }

    public void setChangeBtnShowType(int changeBtnShowType) {
        this.changeBtnShowType = changeBtnShowType;
    }

    public void setCustomerInfo(CustomerInfoEntity customerInfo) {
        this.customerInfo = customerInfo;
    }

    public void setCustomerInfoList(List<CustomerInfoEntity> customerInfoList) {
        this.customerInfoList = customerInfoList;
    }

    public void setDiscountList(List<DiscountListEntity> discountList) {
        this.discountList = discountList;
    }

    public void setInputTime(String inputTime) {
        this.inputTime = inputTime;
    }

    public void setIsIntervalTicketOrder(boolean isIntervalTicketOrder) {
        this.isIntervalTicketOrder = isIntervalTicketOrder;
    }

    public void setIsLocalActivateYearCard(boolean isLocalActivateYearCard) {
        this.isLocalActivateYearCard = isLocalActivateYearCard;
    }

    public void setIsLocalOrder(boolean isLocalOrder) {
        this.isLocalOrder = isLocalOrder;
    }

    public void setIsYearCardOrder(boolean isYearCardOrder) {
        this.isYearCardOrder = isYearCardOrder;
    }

    public void setLocalYearCardUseType(int localYearCardUseType) {
        this.localYearCardUseType = localYearCardUseType;
    }

    public void setOrderCategory(int orderCategory) {
        this.orderCategory = orderCategory;
    }

    public void setOrderChannelName(String orderChannelName) {
        this.orderChannelName = orderChannelName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public void setPlanInParkDateStr(String planInParkDateStr) {
        this.planInParkDateStr = planInParkDateStr;
    }

    public void setPrintTicketBtnShowType(int printTicketBtnShowType) {
        this.printTicketBtnShowType = printTicketBtnShowType;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setRefundBtnShowType(int refundBtnShowType) {
        this.refundBtnShowType = refundBtnShowType;
    }

    public void setRefundInfo(RefundInfoEntity refundInfo) {
        this.refundInfo = refundInfo;
    }

    public void setRemainingPaySecond(int remainingPaySecond) {
        this.remainingPaySecond = remainingPaySecond;
    }

    /**
     * Setter for isShowAmount. The parameter drops the is prefix, but the stored field, and so the
     * Gson key, keeps it.
     */
    public void setShowAmount(boolean showAmount) {
        isShowAmount = showAmount;
    }

    public void setShowYearCardBtn(boolean showYearCardBtn) {
        isShowYearCardBtn = showYearCardBtn;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setTicketList(List<TicketListEntity> ticketList) {
        this.ticketList = ticketList;
    }

    public void setTicketOrderSubdivisionTypeName(String ticketOrderSubdivisionTypeName) {
        this.ticketOrderSubdivisionTypeName = ticketOrderSubdivisionTypeName;
    }

    public void setTicketQRCodeList(ArrayList<TicketQRCodeListEntity> ticketQRCodeList) {
        this.ticketQRCodeList = ticketQRCodeList;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setYearCardEndDateStr(String yearCardEndDateStr) {
        this.yearCardEndDateStr = yearCardEndDateStr;
    }

    public void setYearCardInfoList(List<YearCardInfoListEntity> yearCardInfoList) {
        this.yearCardInfoList = yearCardInfoList;
    }

    public void setYearCardStartDateStr(String yearCardStartDateStr) {
        this.yearCardStartDateStr = yearCardStartDateStr;
    }

    public void setYearCardValidDateStr(String yearCardValidDateStr) {
        this.yearCardValidDateStr = yearCardValidDateStr;
    }

    public void setYearCardValidEndDateStr(String yearCardValidEndDateStr) {
        this.yearCardValidEndDateStr = yearCardValidEndDateStr;
    }

    public void setYearCardValidStartDateStr(String yearCardValidStartDateStr) {
        this.yearCardValidStartDateStr = yearCardValidStartDateStr;
    }

    /**
     * Parses a whole order from a JSON string. The class has no no-argument constructor, so Gson
     * creates the instance without running the Parcel constructor and sets fields directly. Keys
     * missing from the JSON leave their fields null, 0 or false. Malformed JSON makes Gson throw,
     * and nothing here catches that exception.
     */
    public static TicketDetailBean objectFromData(String str) {

        return new Gson().fromJson(str, TicketDetailBean.class);
    }

    /**
     * Decrypts a QR string with a sixteen-character key taken from the cached login token. The
     * caller supplies qrCode, and the bean's own qrCode field plays no part.
     */
    public static String createDecryptQrcode(String qrCode){
        // Prefixing an empty string turns the cached value into a String. A null value would
        // become the four-character text null.
        String encryKey = ""+ ThemeParkApplication.getInstance().getCacheData("login_token",
                "");
        // Takes characters 56 through 71, sixteen in all; for an 80-character token the last eight
        // characters go unused. The token must be at least 72 characters long. Otherwise substring
        // throws StringIndexOutOfBoundsException, and because that happens before the try block,
        // it reaches the caller.
        String token = encryKey.substring(56, 72);

        // This is the result when decryption throws, so callers get this value instead of an
        // exception.
        String decryptQrCode="";
        try {
            // Any exception from CryptoUtils.decrypt is printed and swallowed. A wrong key or
            // corrupted input therefore shows up only as the default result.
            decryptQrCode = CryptoUtils.decrypt(qrCode, token);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return decryptQrCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isLocalOrder ? 1 : 0));
        dest.writeString(orderId);
        dest.writeString(orderName);
        dest.writeInt(status);
        dest.writeString(statusStr);
        dest.writeString(inputTime);
        dest.writeString(orderChannelName);
        dest.writeByte((byte) (isIntervalTicketOrder ? 1 : 0));
        dest.writeString(planInParkDateStr);
        dest.writeDouble(totalAmount);
        dest.writeDouble(payAmount);
        dest.writeString(payMode);
        dest.writeByte((byte) (isYearCardOrder ? 1 : 0));
        dest.writeByte((byte) (isShowYearCardBtn ? 1 : 0));
        dest.writeByte((byte) (canDelete ? 1 : 0));
        dest.writeInt(printTicketBtnShowType);
        dest.writeByte((byte) (isLocalActivateYearCard ? 1 : 0));
        dest.writeInt(localYearCardUseType);
        dest.writeString(yearCardStartDateStr);
        dest.writeString(yearCardEndDateStr);
        dest.writeString(yearCardValidStartDateStr);
        dest.writeString(yearCardValidEndDateStr);
        // For a null list, writeTypedList writes a length of -1, which createTypedArrayList turns
        // back into null.
        dest.writeTypedList(ticketList);
        dest.writeTypedList(ticketQRCodeList);
        dest.writeInt(orderCategory);
        dest.writeString(ticketOrderSubdivisionTypeName);
        // The raw qrCode string is parcelled unchanged, and neither side of the Parcel decrypts
        // it.
        dest.writeString(qrCode);
        dest.writeByte((byte) (isShowAmount ? 1 : 0));
        dest.writeString(cannotChangeReason);
        dest.writeString(cannotRefundReason);
        dest.writeInt(changeBtnShowType);
        dest.writeInt(refundBtnShowType);
    }

    /**
     * Refund details, filled only from JSON by Gson or through setters. It is not Parcelable.
     */
    public static class RefundInfoEntity {
        

        private double refundFee;
        private double refundAmount;
        private String refundContent;
        private String refundTime;
        private String refundRemark;
        
        public double getRefundAmount() {
            return refundAmount;
        }

        public double getRefundFee() {
            return refundFee;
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

        public void setRefundAmount(double refundAmount) {
            this.refundAmount = refundAmount;
        }

        public void setRefundFee(double refundFee) {
            this.refundFee = refundFee;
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
    
        /**
         * Parses a standalone refund object. The outer objectFromData fills refundInfo by itself
         * when the order JSON carries that key.
         */
        public static RefundInfoEntity objectFromData(String str) {
            
            return new Gson().fromJson(str, RefundInfoEntity.class);
        }
    }
    
    /**
     * One QR code entry per ticket. Its Parcel order, from barcode first to inParkMode last,
     * differs from the field declaration order. Only the match between the constructor and
     * writeToParcel matters.
     */
    public static class TicketQRCodeListEntity implements Parcelable {
        private String validDate;
        private String parkName;
        private String ticketName;
        private String qrCodeStr;
        private String barcode;
        private String ticketCode;
        private int ticketSysTicketClassMode;
        private int inParkMode;
        private int status;
        private String statusStr;

        /**
         * Reads the ten values in the same sequence writeToParcel uses, with strings and ints
         * interleaved. Swapping two reads of the same type would silently exchange their values
         * rather than fail.
         */
        protected TicketQRCodeListEntity(Parcel in) {
            barcode = in.readString();
            ticketName = in.readString();
            status = in.readInt();
            statusStr = in.readString();
            parkName = in.readString();
            validDate = in.readString();
            ticketSysTicketClassMode = in.readInt();
            qrCodeStr = in.readString();
            ticketCode = in.readString();
            inParkMode = in.readInt();
        }

        /**
         * createTypedArrayList in the outer Parcel constructor uses this to rebuild
         * ticketQRCodeList.
         */
        public static final Creator<TicketQRCodeListEntity> CREATOR = new Creator<TicketQRCodeListEntity>() {
            @Override
            public TicketQRCodeListEntity createFromParcel(Parcel in) {
                return new TicketQRCodeListEntity(in);
            }

            @Override
            public TicketQRCodeListEntity[] newArray(int size) {
                return new TicketQRCodeListEntity[size];
            }
        };

        public String getValidDate() {
            return validDate;
        }

        public String getParkName() {
            return parkName;
        }

        public String getQrCodeStr() {
            return qrCodeStr;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getBarcode() {
            return barcode;
        }

        public int getInParkMode() {
            return inParkMode;
        }

        public String getTicketName() {
            return ticketName;
        }

        public String getTicketCode() {
            return ticketCode;
        }

        public int getTicketSysTicketClassMode() {
            return ticketSysTicketClassMode;
        }

        public void setValidDate(String validDate) {
            this.validDate = validDate;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        /**
         * The parameter is called qrCode but goes into qrCodeStr, which is the field, and so the
         * JSON key, that Gson uses.
         */
        public void setQrCodeStr(String qrCode) {
            this.qrCodeStr = qrCode;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public void setInParkMode(int inParkMode) {
            this.inParkMode = inParkMode;
        }

        public void setTicketName(String ticketName) {
            this.ticketName = ticketName;
        }

        public void setTicketCode(String ticketCode) {
            this.ticketCode = ticketCode;
        }

        public void setTicketSysTicketClassMode(int ticketSysTicketClassMode) {
            this.ticketSysTicketClassMode = ticketSysTicketClassMode;
        }


        /**
         * No no-argument constructor exists, so Gson builds the entry without the protected Parcel
         * constructor and sets fields by JSON key.
         */
        public static TicketQRCodeListEntity objectFromData(String str) {
            
            return new Gson().fromJson(str, TicketQRCodeListEntity.class);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(barcode);
            dest.writeString(ticketName);
            dest.writeInt(status);
            dest.writeString(statusStr);
            dest.writeString(parkName);
            dest.writeString(validDate);
            dest.writeInt(ticketSysTicketClassMode);
            dest.writeString(qrCodeStr);
            dest.writeString(ticketCode);
            dest.writeInt(inParkMode);
        }
    }

    /**
     * Year card details, parsed from JSON only. Unlike the ticket entities it is not Parcelable,
     * and the outer bean does not parcel yearCardInfoList.
     */
    public static class YearCardInfoListEntity {
        /**
         * Card status codes in steps of five, with 15 between the activated and cancelled codes.
         * They match the codes listed on the status field below.
         */
        public static final int YEARCARD_STATE_INIT = 0;
            public static final int YEARCARD_STATE_UNACTIVE = 5 ; // 未激活(有效期内)
            public static final int YEARCARD_STATE_ACTIVED = 10 ; // 已激活
            public static final int YEARCARD_STATE_LOSS = 15 ; // 挂失
            public static final int YEARCARD_STATE_CANCEL = 20 ; // 已注销
            public static final int YEARCARD_STATE_OUTOFDATE = 40 ; // 过期
            public static final int YEARCARD_STATE_FROZEN = 50 ; // 冻结
        
        private String yearCardValidDateStr;
        private String barcode;
        private int status; //门票状态 0-初始；5未激活(有效期内)；10已激活；20已注销；40过期；50冻结；15挂失
        private String statusStr;
        private String parkName;
        private String yearCardName;
        private String ticketCode;
        private String activeDateStr;//激活日期
        private String activeTimeLimitStr;
        /**
         * Gson reads this from the isInterval key. The getter keeps the name isInterval, and the
         * setter is setInterval.
         */
        private boolean isInterval;
        
        public String getActiveDateStr() {
            return activeDateStr;
        }

        public String getActiveTimeLimitStr() {
            return activeTimeLimitStr;
        }

        public String getBarcode() {
            return barcode;
        }

        public String getParkName() {
            return parkName;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getTicketCode() {
            return ticketCode;
        }

        public String getYearCardName() {
            return yearCardName;
        }

        public String getYearCardValidDateStr() {
            return yearCardValidDateStr;
        }

        public boolean isInterval() {
            return isInterval;
        }

        public void setActiveDateStr(String activeDateStr) {
            this.activeDateStr = activeDateStr;
        }

        public void setActiveTimeLimitStr(String activeTimeLimitStr) {
            this.activeTimeLimitStr = activeTimeLimitStr;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public void setInterval(boolean anInterval) {
            isInterval = anInterval;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public void setTicketCode(String ticketCode) {
            this.ticketCode = ticketCode;
        }

        public void setYearCardName(String yearCardName) {
            this.yearCardName = yearCardName;
        }

        public void setYearCardValidDateStr(String yearCardValidDateStr) {
            this.yearCardValidDateStr = yearCardValidDateStr;
        }

    
        /**
         * Parses one year card entry from a JSON object string. Missing keys leave fields null, 0
         * or false.
         */
        public static YearCardInfoListEntity objectFromData(String str) {
            
            return new Gson().fromJson(str, YearCardInfoListEntity.class);
        }
    }

    /**
     * Customer data, filled only by Gson or setters. It is not Parcelable.
     */
    public static class CustomerInfoEntity {
        private int idCardType; //	证件类型1身份证，2港澳台居民身份证，3护照
        private String phoneAreaCode;
        private String phoneNumber;
        /**
         * idCardNumber and idCardNo are separate fields read from separate JSON keys. Each getter
         * returns only its own, so a caller must pick the one the server fills.
         */
        private String idCardNumber;//证件号
        private String customerName;
        private String customerFullName;
        private String idCardNo;//证件号
        
        public String getCustomerFullName() {
            return customerFullName;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public String getIdCardNumber() {
            return idCardNumber;
        }

        public int getIdCardType() {
            return idCardType;
        }

        /**
         * Maps the numeric type to a display label. 1, 2 and 3 each get their own name. Anything
         * else falls to the default label, including 0 when the JSON has no idCardType. For
         * example, idCardType 3 returns the passport label.
         */
        public String getIdCardTypeName(){
                switch (idCardType) {
                case 1:
                        return "身份证";
                case 2:
                        return "港澳台居民身份证";
                case 3:
                        return "护照";
                        default:return "无";
                }
        }

        public String getPhoneAreaCode() {
            return phoneAreaCode;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setCustomerFullName(String customerFullName) {
            this.customerFullName = customerFullName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public void setIdCardNumber(String idCardNumber) {
            this.idCardNumber = idCardNumber;
        }

        public void setIdCardType(int idCardType) {
            this.idCardType = idCardType;
        }

        public void setPhoneAreaCode(String phoneAreaCode) {
            this.phoneAreaCode = phoneAreaCode;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        /**
         * Parses one customer object from a JSON string.
         */
        public static CustomerInfoEntity objectFromData(String str) {
                
                return new Gson().fromJson(str, CustomerInfoEntity.class);
        }
    }

    /**
     * One ticket type line of the order: name, unit price and headcount. No line total is computed
     * here; price and persons stay separate.
     */
    public static class TicketListEntity implements Parcelable {


        private String ticketTypeName;
        private double price;
        private int persons;

        /**
         * Reads name, price and persons in the order writeToParcel writes them.
         */
        protected TicketListEntity(Parcel in) {
            ticketTypeName = in.readString();
            price = in.readDouble();
            persons = in.readInt();
        }

        public static final Creator<TicketListEntity> CREATOR = new Creator<TicketListEntity>() {
            @Override
            public TicketListEntity createFromParcel(Parcel in) {
                return new TicketListEntity(in);
            }

            @Override
            public TicketListEntity[] newArray(int size) {
                return new TicketListEntity[size];
            }
        };

        public int getPersons() {
            return persons;
        }

        public double getPrice() {
            return price;
        }

        public String getTicketTypeName() {
            return ticketTypeName;
        }

        public void setPersons(int persons) {
            this.persons = persons;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setTicketTypeName(String ticketTypeName) {
            this.ticketTypeName = ticketTypeName;
        }

        public static TicketListEntity objectFromData(String str) {
            return new Gson().fromJson(str, TicketListEntity.class);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Same three values in the same order as the constructor above.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(ticketTypeName);
            dest.writeDouble(price);
            dest.writeInt(persons);
        }
    }

    /**
     * One discount applied to the order. It is Parcelable, but the outer bean does not write
     * discountList to its Parcel.
     */
    public static class DiscountListEntity implements Parcelable {
        private int orderDiscountType;
        private double discountAmount;
        private String benefitsTitle; //优惠名称

        /**
         * Reads type, amount and title in the order writeToParcel writes them.
         */
        protected DiscountListEntity(Parcel in) {
            orderDiscountType = in.readInt();
            discountAmount = in.readDouble();
            benefitsTitle = in.readString();
        }

        public static final Creator<DiscountListEntity> CREATOR = new Creator<DiscountListEntity>() {
            @Override
            public DiscountListEntity createFromParcel(Parcel in) {
                return new DiscountListEntity(in);
            }

            @Override
            public DiscountListEntity[] newArray(int size) {
                return new DiscountListEntity[size];
            }
        };

        public String getBenefitsTitle() {
            return benefitsTitle;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public int getOrderDiscountType() {
            return orderDiscountType;
        }

        public void setBenefitsTitle(String benefitsTitle) {
            this.benefitsTitle = benefitsTitle;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setOrderDiscountType(int orderDiscountType) {
            this.orderDiscountType = orderDiscountType;
        }


        public static DiscountListEntity objectFromData(String str) {
            
            return new Gson().fromJson(str, DiscountListEntity.class);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(orderDiscountType);
            dest.writeDouble(discountAmount);
            dest.writeString(benefitsTitle);
        }
    }

    /**
     * A ticket line with pricing detail. price is a boxed Double, so it can be null after Gson
     * parsing, unlike the primitive amounts.
     */
    public static class TickteListEntity implements Parcelable {
        private Double price;
        private boolean isActivity;
        private String ticketTypeName;
        private int ticketTypeId; //门票类型id
        private int persons;
        private double originalAmount;
        private double discountAmount;
        private int assignedTicketType;

        /**
         * This public no-argument constructor lets Gson and callers build an empty entry with
         * every field at its default.
         */
        public TickteListEntity() {
        }

        /**
         * Reads values in writeToParcel's order. price comes back as a primitive double and is
         * boxed, so after unparcelling it is never null.
         */
        protected TickteListEntity(Parcel in) {
            ticketTypeName = in.readString();
            persons = in.readInt();
            originalAmount = in.readDouble();
            ticketTypeId = in.readInt();
            assignedTicketType = in.readInt();
            isActivity = in.readByte() != 0;
            discountAmount = in.readDouble();
            price = in.readDouble();
        }

        /**
         * Reads the same field as getOriginalAmount, so the two getters always agree.
         */
        public double getAmount() {
            return originalAmount;
        }

        public int getAssignedTicketType() {
            return assignedTicketType;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public double getOriginalAmount() {
            return originalAmount;
        }

        public int getPersons() {
            return persons;
        }

        public Double getPrice() {
            return price;
        }

        public int getTicketTypeId() {
            return ticketTypeId;
        }

        public String getTicketTypeName() {
            return ticketTypeName;
        }

        public boolean isActivity() {
            return isActivity;
        }

        /**
         * Alias of isActivity(); both return the same field.
         */
        public boolean isIsActivity() {
            return isActivity;
        }

        public void setActivity(boolean activity) {
            isActivity = activity;
        }

        /**
         * Writes originalAmount, the same field setOriginalAmount writes, so whichever call runs
         * later wins.
         */
        public void setAmount(double amount) {
            this.originalAmount = amount;
        }

        public void setAssignedTicketType(int assignedTicketType) {
            this.assignedTicketType = assignedTicketType;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setIsActivity(boolean isActivity) {
            this.isActivity = isActivity;
        }

        public void setOriginalAmount(double originalAmount) {
            this.originalAmount = originalAmount;
        }

        public void setPersons(int persons) {
            this.persons = persons;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public void setTicketTypeId(int ticketTypeId) {
            this.ticketTypeId = ticketTypeId;
        }

        public void setTicketTypeName(String ticketTypeName) {
            this.ticketTypeName = ticketTypeName;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(ticketTypeName);
            dest.writeInt(persons);
            dest.writeDouble(originalAmount);
            dest.writeInt(ticketTypeId);
            dest.writeInt(assignedTicketType);
            dest.writeByte((byte) (isActivity ? 1 : 0));
            dest.writeDouble(discountAmount);
            // A null price is written as 0, so such an entry comes back from the Parcel with price
            // 0.0 rather than null.
            dest.writeDouble(price != null ? price : 0);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Rebuilds entries through the protected Parcel constructor.
         */
        public static final Creator<TickteListEntity> CREATOR = new Creator<TickteListEntity>() {
            @Override
            public TickteListEntity createFromParcel(Parcel in) {
                return new TickteListEntity(in);
            }

            @Override
            public TickteListEntity[] newArray(int size) {
                return new TickteListEntity[size];
            }
        };
    }
}
