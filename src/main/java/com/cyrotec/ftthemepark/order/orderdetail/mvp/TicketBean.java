/*
 * Holds the details of one order as plain fields with getters and setters, together with two
 * nested entity types for its per-ticket-type lines and its pid entries. The outer object
 * implements Serializable, and the nested entities implement Parcelable and Serializable. Each
 * nested entity writes its fields to a Parcel and reads them back in one fixed order, and rebuilds
 * itself through a static CREATOR. Nothing is computed here: every getter returns the stored
 * value and every setter overwrites it, so strings and lists stay null until set.
 */
package com.cyrotec.ftthemepark.order.orderdetail.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Fields start at Java defaults (0, 0.0, null) and keep them until a setter runs; no setter checks
 * or copies its argument.
 */
public class TicketBean implements Serializable{

    private int ticketQty;
    private String orderId;
    private String orderName;
    private String statusStr;
    private String qrCode;
    private String inputTime;
    private double discountAmount;
    private double reduceMoney;
    /**
     * status is an int code kept beside the display text statusStr; nothing in this class keeps
     * the two consistent.
     */
    private int status;
    private double amount;
    private String planInParkDate;
    private String qrCodeUrl;
    private String phone;
    private String parkName;
    private int fetchWay;

    /**
     * Both lists hold whatever list reference was passed to the setter, or null if none was.
     */
    private List<TickteListEntity> tickteList;

    private List<PidListEntity> pidList;

    public double getAmount() {
        return amount;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public int getFetchWay() {
        return fetchWay;
    }

    public String getInputTime() {
        return inputTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getParkName() {
        return parkName;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returns the stored list itself, so adding or removing through it changes this bean's
     * contents.
     */
    public List<PidListEntity> getPidList() {
        return pidList;
    }

    public String getPlanInParkDate() {
        return planInParkDate;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public double getReduceMoney() {
        return reduceMoney;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public int getTicketQty() {
        return ticketQty;
    }

    public List<TickteListEntity> getTickteList() {
        return tickteList;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setFetchWay(int fetchWay) {
        this.fetchWay = fetchWay;
    }

    public void setInputTime(String inputTime) {
        this.inputTime = inputTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPidList(List<PidListEntity> pidList) {
        this.pidList = pidList;
    }

    public void setPlanInParkDate(String planInParkDate) {
        this.planInParkDate = planInParkDate;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public void setReduceMoney(double reduceMoney) {
        this.reduceMoney = reduceMoney;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setTicketQty(int ticketQty) {
        this.ticketQty = ticketQty;
    }

    public void setTickteList(List<TickteListEntity> tickteList) {
        this.tickteList = tickteList;
    }

    /**
     * One line of the order per ticket type; a round trip through writeToParcel and the Parcel
     * constructor restores all six fields.
     */
    public static class TickteListEntity implements Parcelable, Serializable{
        private int ticketTypeId;
        private String ticketTypeName;
        private String persons;
        private double amount;
        private double discountAmount;
        private boolean isActivity;

        public double getAmount() {
            return amount;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public String getPersons() {
            return persons;
        }

        public int getTicketTypeId() {
            return ticketTypeId;
        }

        public String getTicketTypeName() {
            return ticketTypeName;
        }

        /**
         * The boolean's getter is isActivity and its setter is setActivity, so the setter name
         * drops the field's leading "is".
         */
        public boolean isActivity() {
            return isActivity;
        }

        public void setActivity(boolean activity) {
            isActivity = activity;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setPersons(String persons) {
            this.persons = persons;
        }

        public void setTicketTypeId(int ticketTypeId) {
            this.ticketTypeId = ticketTypeId;
        }

        public void setTicketTypeName(String ticketTypeName) {
            this.ticketTypeName = ticketTypeName;
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them: two strings, two doubles,
         * an int, then a byte. Reordering either side alone shifts every later read onto the wrong
         * bytes.
         */
        protected TickteListEntity(Parcel in) {
            ticketTypeName = in.readString();
            persons = in.readString();
            amount = in.readDouble();
            discountAmount = in.readDouble();
            ticketTypeId = in.readInt();
            // Any non-zero byte reads back as true; writeToParcel only ever writes 1 or 0.
            isActivity = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field carries a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // flags is ignored; the write order here is the contract the Parcel constructor
            // depends on.
            dest.writeString(ticketTypeName);
            dest.writeString(persons);
            dest.writeDouble(amount);
            dest.writeDouble(discountAmount);
            dest.writeInt(ticketTypeId);
            // The boolean goes in as a single byte, 1 for true and 0 for false.
            dest.writeByte((byte) (isActivity ? 1 : 0));
        }

        /**
         * Android finds this public static final field named CREATOR to rebuild instances from a
         * Parcel; renaming it or making it non-static breaks unparceling.
         */
        public static final Creator<TickteListEntity> CREATOR = new Creator<TickteListEntity>() {
            @Override
            public TickteListEntity createFromParcel(Parcel in) {
                return new TickteListEntity(in);
            }

            @Override
            public TickteListEntity[] newArray(int size) {
                // Only allocates the array; its slots stay null until the caller fills them.
                return new TickteListEntity[size];
            }
        };
    }

    /**
     * Pairs a ticket name with a pid string; its Parcel form is just these two strings, ticketName
     * first.
     */
    public static class PidListEntity implements Parcelable, Serializable{
        private String ticketName;
        private String pid;

        public String getPid() {
            return pid;
        }

        public String getTicketName() {
            return ticketName;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setTicketName(String ticketName) {
            this.ticketName = ticketName;
        }

        /**
         * Must read ticketName then pid to match writeToParcel; either may come back null if it
         * was null when written.
         */
        protected PidListEntity(Parcel in) {
            ticketName = in.readString();
            pid = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(ticketName);
            dest.writeString(pid);
        }

        /**
         * Follows the same CREATOR contract as TickteListEntity.
         */
        public static final Creator<PidListEntity> CREATOR = new Creator<PidListEntity>() {
            @Override
            public PidListEntity createFromParcel(Parcel in) {
                return new PidListEntity(in);
            }

            @Override
            public PidListEntity[] newArray(int size) {
                return new PidListEntity[size];
            }
        };
    }
}
