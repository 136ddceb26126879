/*
 * Holds one booking voucher and lets it pass between Android components as a Parcelable. It
 * carries order and park data, booking labels and texts, and a list of people, each with a QR code
 * and a booking status. writeToParcel and the Parcel constructor mirror each other field by field,
 * and the nested BookingPersonEntity is parceled as a typed list inside the voucher. The presenter
 * builds it from network responses and updates person statuses in place, and the fragments read it
 * for display and when using a reservation.
 */
package com.cyrotec.ftthemepark.booking.bookvoucher.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * <p>
 * 游玩券实体类
 */

public class BookingVoucherBean implements Parcelable {

    /**
     * Overwritten by the presenter's merge step with the value from the second status query.
     */
    private boolean isManualConfirm;
    private String orderId;
    /**
     * Sent together with a person's reservationId when a voucher is used.
     */
    private int parkId;
    private String parkItemName;
    private int persons;
    private String bookLabel;
    private String bookingDateStr;
    private String reminder;
    private String createTime;
    private String notice;
    private String bookingTimeStrV5214;
    private String bookLabelV5214;
    private String reminderV5214;
    /**
     * May be null. The presenter checks for null before merging, and a null list is parceled and
     * read back as null, not as an empty list.
     */
    private List<BookingPersonEntity> personList;
    private String parkItemPicUrl;

    public String getBookLabel() {
        return bookLabel;
    }

    public String getBookLabelV5214() {
        return bookLabelV5214;
    }

    public String getBookingDateStr() {
        return bookingDateStr;
    }

    public String getBookingTimeStrV5214() {
        return bookingTimeStrV5214;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getNotice() {
        return notice;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getParkId() {
        return parkId;
    }

    public String getParkItemName() {
        return parkItemName;
    }

    public String getParkItemPicUrl() {
        return parkItemPicUrl;
    }

    public List<BookingPersonEntity> getPersonList() {
        return personList;
    }

    public int getPersons() {
        return persons;
    }

    public String getReminder() {
        return reminder;
    }

    public String getReminderV5214() {
        return reminderV5214;
    }

    public boolean isManualConfirm() {
        return isManualConfirm;
    }

    public void setBookLabel(String bookLabel) {
        this.bookLabel = bookLabel;
    }

    public void setBookLabelV5214(String bookLabelV5214) {
        this.bookLabelV5214 = bookLabelV5214;
    }

    public void setBookingDateStr(String bookingDateStr) {
        this.bookingDateStr = bookingDateStr;
    }

    public void setBookingTimeStrV5214(String bookingTimeStrV5214) {
        this.bookingTimeStrV5214 = bookingTimeStrV5214;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setManualConfirm(boolean manualConfirm) {
        isManualConfirm = manualConfirm;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setParkItemName(String parkItemName) {
        this.parkItemName = parkItemName;
    }

    public void setParkItemPicUrl(String parkItemPicUrl) {
        this.parkItemPicUrl = parkItemPicUrl;
    }

    public void setPersonList(List<BookingPersonEntity> personList) {
        this.personList = personList;
    }

    public void setPersons(int persons) {
        this.persons = persons;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public void setReminderV5214(String reminderV5214) {
        this.reminderV5214 = reminderV5214;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are needed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel is a flat sequence with no field names, so the write order here must match the
        // constructor's read order exactly. A new field has to be added at the same position in
        // both places, or every value after it shifts. The boolean is written as byte 1 or 0.
        dest.writeByte(this.isManualConfirm ? (byte) 1 : (byte) 0);
        dest.writeInt(this.parkId);
        dest.writeString(this.orderId);
        dest.writeString(this.parkItemName);
        dest.writeInt(this.persons);
        dest.writeString(this.bookLabel);
        dest.writeString(this.bookingDateStr);
        dest.writeString(this.reminder);
        dest.writeString(this.createTime);
        dest.writeString(this.notice);
        dest.writeString(this.bookingTimeStrV5214);
        dest.writeString(this.bookLabelV5214);
        dest.writeString(this.reminderV5214);
        // Writes the entry count and then each person through BookingPersonEntity.writeToParcel; a
        // null list is written as a -1 marker.
        dest.writeTypedList(this.personList);
        dest.writeString(this.parkItemPicUrl);
    }

    /**
     * Reads fields in the order writeToParcel wrote them, which differs from the declaration
     * order. The write order is what matters here.
     */
    protected BookingVoucherBean(Parcel in) {
        this.isManualConfirm = in.readByte() != 0;
        this.parkId = in.readInt();
        this.orderId = in.readString();
        this.parkItemName = in.readString();
        this.persons = in.readInt();
        this.bookLabel = in.readString();
        this.bookingDateStr = in.readString();
        this.reminder = in.readString();
        this.createTime = in.readString();
        this.notice = in.readString();
        this.bookingTimeStrV5214 = in.readString();
        this.bookLabelV5214 = in.readString();
        this.reminderV5214 = in.readString();
        // Rebuilds the people through BookingPersonEntity.CREATOR, and returns null if a null list
        // was written.
        this.personList = in.createTypedArrayList(BookingPersonEntity.CREATOR);
        this.parkItemPicUrl = in.readString();
    }

    /**
     * Parcel looks up this public static field by the exact name CREATOR when it rebuilds a
     * voucher, including when the fragment arguments are restored.
     */
    public static final Parcelable.Creator<BookingVoucherBean> CREATOR = new Parcelable.Creator<BookingVoucherBean>() {
        @Override
        public BookingVoucherBean createFromParcel(Parcel source) {
            return new BookingVoucherBean(source);
        }

        @Override
        public BookingVoucherBean[] newArray(int size) {
            return new BookingVoucherBean[size];
        }
    };


    /**
     * One person on the voucher. id is the key the presenter matches on when it merges status from
     * the second query, and reservationId is the key the fragment matches on and sends when a
     * voucher is used.
     */
    public static class BookingPersonEntity implements Parcelable{
        private String qrCode;
        private String name;
        private String picUrl;
        private int id;
        private int reservationId;
        private boolean isSelf;
        /**
         * Changed in place together with bookingStatusStr, by the fragment after a use and by the
         * presenter's merge step.
         */
        private int bookingStatus;
        private String bookingStatusStr;
        /**
         * Replaced during the merge with the time from the second query.
         */
        private String updateTime;

        public int getBookingStatus() {
            return bookingStatus;
        }

        public String getBookingStatusStr() {
            return bookingStatusStr;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getQrCode() {
            return qrCode;
        }

        public int getReservationId() {
            return reservationId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public boolean isSelf() {
            return isSelf;
        }

        public void setBookingStatus(int bookingStatus) {
            this.bookingStatus = bookingStatus;
        }

        public void setBookingStatusStr(String bookingStatusStr) {
            this.bookingStatusStr = bookingStatusStr;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public void setReservationId(int reservationId) {
            this.reservationId = reservationId;
        }

        public void setSelf(boolean self) {
            isSelf = self;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Must read in the same order writeToParcel writes: id, reservationId, qrCode, isSelf,
         * name, picUrl, bookingStatus, bookingStatusStr, updateTime.
         */
        protected BookingPersonEntity(Parcel in) {
            this.id = in.readInt();
            this.reservationId = in.readInt();
            this.qrCode = in.readString();
            this.isSelf = in.readByte() != 0;
            this.name = in.readString();
            this.picUrl = in.readString();
            this.bookingStatus = in.readInt();
            this.bookingStatusStr = in.readString();
            this.updateTime = in.readString();
        }

        /**
         * Used by the outer class's createTypedArrayList to rebuild each person.
         */
        public static final Creator<BookingPersonEntity> CREATOR = new Creator<BookingPersonEntity>() {
            @Override
            public BookingPersonEntity createFromParcel(Parcel source) {
                return new BookingPersonEntity(source);
            }

            @Override
            public BookingPersonEntity[] newArray(int size) {
                return new BookingPersonEntity[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Any change to this order must be made in the Parcel constructor as well.
            dest.writeInt(this.id);
            dest.writeInt(this.reservationId);
            dest.writeString(this.qrCode);
            dest.writeByte(this.isSelf ? (byte) 1 : (byte) 0);
            dest.writeString(this.name);
            dest.writeString(this.picUrl);
            dest.writeInt(this.bookingStatus);
            dest.writeString(this.bookingStatusStr);
            dest.writeString(this.updateTime);
        }
    }
}
