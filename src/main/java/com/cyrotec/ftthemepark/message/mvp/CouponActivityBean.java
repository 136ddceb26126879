/*
 * Holds a titled link with a numeric URL type and separate Android and iOS URLs, and is Parcelable
 * so it can travel in an Intent or Bundle. Field order in writeToParcel and the Parcel constructor
 * must match exactly.
 */
package com.cyrotec.ftthemepark.message.mvp;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponActivityBean implements Parcelable {

    private String title;
    private String url;
    private int urlType;
    private String androidUrl;
    private String iosUrl;

    public String getAndroidUrl() {
        return androidUrl;
    }

    public String getIosUrl() {
        return iosUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getUrlType() {
        return urlType;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public void setIosUrl(String iosUrl) {
        this.iosUrl = iosUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlType(int urlType) {
        this.urlType = urlType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.url);
        // urlType is written as an int between strings, so the reader must call readInt at this
        // same position; an unset urlType is sent as 0.
        dest.writeInt(this.urlType);
        dest.writeString(this.androidUrl);
        dest.writeString(this.iosUrl);
    }

    public CouponActivityBean() {
    }

    /**
     * Mirrors writeToParcel: title, url, urlType, androidUrl, iosUrl. A missing or extra read
     * shifts every later field.
     */
    protected CouponActivityBean(Parcel in) {
        this.title = in.readString();
        this.url = in.readString();
        this.urlType = in.readInt();
        this.androidUrl = in.readString();
        this.iosUrl = in.readString();
    }

    public static final Parcelable.Creator<CouponActivityBean> CREATOR = new Parcelable.Creator<CouponActivityBean>() {
        @Override
        public CouponActivityBean createFromParcel(Parcel source) {
            return new CouponActivityBean(source);
        }

        @Override
        public CouponActivityBean[] newArray(int size) {
            // Returns an array of nulls, sized for Parcel to fill when it unpacks arrays of this
            // bean.
            return new CouponActivityBean[size];
        }
    };
}
