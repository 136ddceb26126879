/*
 * Holds a user's login details as eight nullable strings and passes them between Android
 * components as a Parcelable. `writeToParcel` writes the fields in one fixed order. The Parcel
 * constructor reads them back in that same order, and `CREATOR` calls it to rebuild an instance.
 * Adding, removing or reordering a field means changing both sequences together, otherwise every
 * later value lands in the wrong field.
 */
package com.cyrotec.ftthemepark.person.login.extra;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginModel implements Parcelable{

    private String loginId;
    private String loginName;
    private String loginIcon;
    private String loginPass;
    private String loginPhone;
    private String loginToken;
    private String thirdId;
    private String flag;

    public String getFlag() {
        return flag;
    }

    public String getLoginIcon() {
        return loginIcon;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getLoginPass() {
        return loginPass;
    }

    public String getLoginPhone() {
        return loginPhone;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public String getThirdId() {
        return thirdId;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setLoginIcon(String loginIcon) {
        this.loginIcon = loginIcon;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setLoginPass(String loginPass) {
        this.loginPass = loginPass;
    }

    public void setLoginPhone(String loginPhone) {
        this.loginPhone = loginPhone;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors that would need the
        // CONTENTS_FILE_DESCRIPTOR bit.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is loginId, loginName, loginIcon, loginPass, loginPhone, loginToken,
        // thirdId, flag, and the Parcel constructor must read in exactly this order.
        dest.writeString(this.loginId);
        dest.writeString(this.loginName);
        dest.writeString(this.loginIcon);
        dest.writeString(this.loginPass);
        dest.writeString(this.loginPhone);
        dest.writeString(this.loginToken);
        dest.writeString(this.thirdId);
        dest.writeString(this.flag);
    }

    /**
     * Used by callers that fill the model through the setters; until then every field is null.
     */
    public LoginModel() {
    }

    /**
     * Reads strings positionally in the write order. `writeString` and `readString` carry null, so
     * a field that was null before parceling comes back null, not empty.
     */
    protected LoginModel(Parcel in) {
        this.loginId = in.readString();
        this.loginName = in.readString();
        this.loginIcon = in.readString();
        this.loginPass = in.readString();
        this.loginPhone = in.readString();
        this.loginToken = in.readString();
        this.thirdId = in.readString();
        this.flag = in.readString();
    }

    /**
     * The Android framework looks for this static field when unparceling; `createFromParcel`
     * delegates to the Parcel constructor, and `newArray` returns an array whose elements are all
     * null.
     */
    public static final Creator<LoginModel> CREATOR = new Creator<LoginModel>() {
        @Override
        public LoginModel createFromParcel(Parcel source) {
            return new LoginModel(source);
        }

        @Override
        public LoginModel[] newArray(int size) {
            return new LoginModel[size];
        }
    };
}
