/*
 * Holds one card holder's activation details (photo URL, name, phone area code and number, ID type
 * and ID number) and can travel between Android components as a Parcelable. Its three checks read
 * the same fields in different ways: isDataComplete asks whether everything is set, isDataEmpty
 * asks whether the form is still at its starting values, and witchEmpty names the first missing
 * text field. ActivatePresenterImpl serialises a list of these to JSON, and
 * UploadPresenterImpl.validateInput reads them field by field.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class CardActivateInfoBean implements Parcelable {

    /**
     * photoWebUrl : a
     * customName : b
     * phoneAreaCode : c
     * phoneNumber : d
     * idCardType : 1
     * pid : f
     */

    private String photoWebUrl;
    private String customName;
    private String phoneAreaCode;
    private String phoneNumber;
    /**
     * isDataComplete treats 0 as unset, while isDataEmpty treats 1 as the untouched value.
     */
    private int idCardType;
    private String pid;

    public CardActivateInfoBean() {
    }

    public String getCustomName() {
        return customName;
    }

    public int getIdCardType() {
        return idCardType;
    }

    public String getPhoneAreaCode() {
        return phoneAreaCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhotoWebUrl() {
        return photoWebUrl;
    }

    public String getPid() {
        return pid;
    }

    /**
     * True only when all five strings are non-null and non-empty and idCardType is not 0;
     * TextUtils.isEmpty treats null and "" alike.
     */
    public boolean isDataComplete(){
        return (!TextUtils.isEmpty(photoWebUrl)
                && !TextUtils.isEmpty(customName)
                && !TextUtils.isEmpty(phoneAreaCode)
                && !TextUtils.isEmpty(phoneNumber)
                && !TextUtils.isEmpty(pid)
                && idCardType!=0);
    }

    /**
     * Unlike isDataComplete, this does not test the area code for emptiness: the form counts as
     * empty when the four text fields are empty, the area code equals "+86" and idCardType is 1.
     */
    public boolean isDataEmpty(){
        return (TextUtils.isEmpty(photoWebUrl)
                && TextUtils.isEmpty(customName)
                && TextUtils.isEmpty(phoneNumber)
                && TextUtils.isEmpty(pid)
                && phoneAreaCode.equals("+86")
                && idCardType ==1);
    }

    public void setCustomName(String customName) {
        this.customName = customName;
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

    public void setPhotoWebUrl(String photoWebUrl) {
        this.photoWebUrl = photoWebUrl;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }


    /***
     *  判断哪项为空
     * @return
     */
    public String witchEmpty(){

        // The checks run in a fixed order and the first empty field wins, so with both name and
        // pid empty the result is "nameEmpty". phoneAreaCode and idCardType are never checked, and
        // "" means all four fields are present.
        if (TextUtils.isEmpty(photoWebUrl)){
            return "fileEmpty";
        }else if (TextUtils.isEmpty(customName)){
            return "nameEmpty";
        }else if (TextUtils.isEmpty(phoneNumber)){
            return "photoNumberEmpty";
        }else if (TextUtils.isEmpty(pid)){
            return "pidEmpty";
        }else {
            return "";
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor below exactly, because a Parcel is
     * read back by position; a new field has to go in at the same place in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.photoWebUrl);
        dest.writeString(this.customName);
        dest.writeString(this.phoneAreaCode);
        dest.writeString(this.phoneNumber);
        dest.writeInt(this.idCardType);
        dest.writeString(this.pid);
    }



    /**
     * Reads the fields in the same order that writeToParcel wrote them.
     */
    protected CardActivateInfoBean(Parcel in) {
        this.photoWebUrl = in.readString();
        this.customName = in.readString();
        this.phoneAreaCode = in.readString();
        this.phoneNumber = in.readString();
        this.idCardType = in.readInt();
        this.pid = in.readString();
    }

    /**
     * The Parcelable CREATOR, which Android uses to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<CardActivateInfoBean> CREATOR = new Creator<CardActivateInfoBean>() {
        @Override
        public CardActivateInfoBean createFromParcel(Parcel source) {
            return new CardActivateInfoBean(source);
        }

        @Override
        public CardActivateInfoBean[] newArray(int size) {
            return new CardActivateInfoBean[size];
        }
    };
}
