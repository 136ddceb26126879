/*
 * Carries the data of one rental item as a Parcelable so it can be passed between Android
 * components: picture URL, name, id, store, rule and agreement URLs, agreement title and a rental
 * date string. writeToParcel and the protected Parcel constructor must handle the fields in
 * exactly the same order and with the same types, and CREATOR lets the platform rebuild instances
 * through that constructor.
 */
package com.cyrotec.ftthemepark.onlinerent.submitorder.extra;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrotec.ftthemepark.onlinerent.rentdetail.mvp.RentItemDetailDelayBean;

public class RentMessageBean implements Parcelable {
    private String topPicUrl;
    private String itemName;
    private long id;
    /**
     * Nested store entry, written with writeParcelable, so its class must itself be Parcelable.
     */
    private RentItemDetailDelayBean.StoreListEntity store;
    private String accountingRuleUrl;
    private String rentingDateStr;
    private String agreementTitle;
    private String rentingAgreementUrl;


    public String getAccountingRuleUrl() {
        return accountingRuleUrl;
    }

    public String getAgreementTitle() {
        return agreementTitle;
    }

    public long getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }

    public String getRentingAgreementUrl() {
        return rentingAgreementUrl;
    }

    public String getRentingDateStr() {
        return rentingDateStr;
    }

    public RentItemDetailDelayBean.StoreListEntity getStore() {
        return store;
    }

    public String getTopPicUrl() {
        return topPicUrl;
    }

    public void setAccountingRuleUrl(String accountingRuleUrl) {
        this.accountingRuleUrl = accountingRuleUrl;
    }

    public void setAgreementTitle(String agreementTitle) {
        this.agreementTitle = agreementTitle;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setRentingAgreementUrl(String rentingAgreementUrl) {
        this.rentingAgreementUrl = rentingAgreementUrl;
    }

    public void setRentingDateStr(String rentingDateStr) {
        this.rentingDateStr = rentingDateStr;
    }

    public void setStore(RentItemDetailDelayBean.StoreListEntity store) {
        this.store = store;
    }

    public void setTopPicUrl(String topPicUrl) {
        this.topPicUrl = topPicUrl;
    }

    public RentMessageBean() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order here must match the read order in the Parcel constructor field for field;
        // swapping two strings would not fail, it would silently put values in the wrong fields.
        // Null strings round-trip as null.
        dest.writeString(this.topPicUrl);
        dest.writeString(this.itemName);
        dest.writeLong(this.id);
        // Writes the store's class name before its content, so a null store is allowed and reads
        // back as null.
        dest.writeParcelable(this.store, flags);
        dest.writeString(this.accountingRuleUrl);
        dest.writeString(this.rentingDateStr);
        dest.writeString(this.agreementTitle);
        dest.writeString(this.rentingAgreementUrl);
    }

    protected RentMessageBean(Parcel in) {
        this.topPicUrl = in.readString();
        this.itemName = in.readString();
        this.id = in.readLong();
        // The store class's own loader is passed so the platform can find that class while
        // unmarshalling.
        this.store = in.readParcelable(RentItemDetailDelayBean.StoreListEntity.class.getClassLoader());
        this.accountingRuleUrl = in.readString();
        this.rentingDateStr = in.readString();
        this.agreementTitle = in.readString();
        this.rentingAgreementUrl = in.readString();
    }

    /**
     * Android looks up this field by the exact name CREATOR when it rebuilds the object from a
     * parcel.
     */
    public static final Parcelable.Creator<RentMessageBean> CREATOR = new Parcelable.Creator<RentMessageBean>() {
        @Override
        public RentMessageBean createFromParcel(Parcel source) {
            return new RentMessageBean(source);
        }

        @Override
        public RentMessageBean[] newArray(int size) {
            // Returns an array of nulls of the given size, which the platform then fills.
            return new RentMessageBean[size];
        }
    };
}
