/*
 * Holds the peer list returned by the query endpoint. Its nested PeerInfoEntity is one peer, which
 * can be put into a Parcel to pass between Android components. The entity's writeToParcel and its
 * Parcel constructor must handle the same fields in the same order, because a Parcel is read back
 * by position, not by name.
 */
package com.cyrotec.ftthemepark.peer.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 同行人信息列表
 */

public class PeerInfoBean {

    /**
     * Set by deserialization or setPeerInfoList; nothing here gives it a default, so it is null
     * until set.
     */
    private List<PeerInfoEntity> peerInfoList;

    public List<PeerInfoEntity> getPeerInfoList() {
        return peerInfoList;
    }

    public void setPeerInfoList(List<PeerInfoEntity> peerInfoList) {
        this.peerInfoList = peerInfoList;
    }

    /**
     * The adapter reads id for selection, isSelf for the self marker and idCardType to look up the
     * card label.
     */
    public static class PeerInfoEntity implements Parcelable {
        /**
         * 同行人id
         */
        private int id;
        /**
         * 姓名
         */
        private String name;
        /**
         * 区号
         */
        private String phoneAreaCode;
        /**
         * 手机号
         */
        private String phone;
        /**
         * 证件类型
         */
        private int idCardType;
        /**
         * 证件号
         */
        private String idCard;
        /**
         * 是否是用户本人
         */
        private boolean isSelf;
        /**
         * 是否已认证
         */
        private boolean isAuthentication;

        public int getId() {
            return id;
        }

        public String getIdCard() {
            return idCard;
        }

        public int getIdCardType() {
            return idCardType;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getPhoneAreaCode() {
            return phoneAreaCode;
        }

        public boolean isAuthentication() {
            return isAuthentication;
        }

        public boolean isSelf() {
            return isSelf;
        }

        public void setAuthentication(boolean authentication) {
            isAuthentication = authentication;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setIdCardType(int idCardType) {
            this.idCardType = idCardType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPhoneAreaCode(String phoneAreaCode) {
            this.phoneAreaCode = phoneAreaCode;
        }

        public void setSelf(boolean self) {
            isSelf = self;
        }

        public PeerInfoEntity() {
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no special content flags are reported.
            return 0;
        }

        /**
         * Writes eight values in a fixed order: an int, three strings, an int, a string, then the
         * two flags. The Parcel constructor must read them back in exactly this sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.phoneAreaCode);
            dest.writeString(this.phone);
            dest.writeInt(this.idCardType);
            dest.writeString(this.idCard);
            // Each flag is stored as one byte, 1 for true and 0 for false.
            dest.writeByte(this.isSelf ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isAuthentication ? (byte) 1 : (byte) 0);
        }

        protected PeerInfoEntity(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.phoneAreaCode = in.readString();
            this.phone = in.readString();
            this.idCardType = in.readInt();
            this.idCard = in.readString();
            // Any nonzero byte reads as true, so an isSelf of true is written as 1 and read back
            // as true.
            this.isSelf = in.readByte() != 0;
            this.isAuthentication = in.readByte() != 0;
        }

        /**
         * Lets Android rebuild entities, singly or as arrays, when they come back out of a Parcel,
         * for example through an Intent extra.
         */
        public static final Creator<PeerInfoEntity> CREATOR = new Creator<PeerInfoEntity>() {
            @Override
            public PeerInfoEntity createFromParcel(Parcel source) {
                return new PeerInfoEntity(source);
            }

            @Override
            public PeerInfoEntity[] newArray(int size) {
                return new PeerInfoEntity[size];
            }
        };
    }
}
