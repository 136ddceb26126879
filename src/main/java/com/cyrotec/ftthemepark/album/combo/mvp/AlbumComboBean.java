/*
 * Holds one photo package as a plain mutable record that can be passed between Android components
 * in a Parcel, such as the list the presenter receives from the package API. Values are set
 * through the setters and read back through the getters; getPackageName and setPackageName use the
 * field pacageName. writeToParcel and the Parcel constructor must visit the fields in the same
 * order with the same types. CREATOR is what the platform calls to rebuild single instances and
 * arrays.
 */
package com.cyrotec.ftthemepark.album.combo.mvp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc 套餐
 */

public class AlbumComboBean implements Parcelable {
    /**
     * Expected values of packageType; nothing in this class checks that the field holds one of
     * them.
     */
    public static final int TYPE_COMMON_COMBO = 1;//普通套餐
    public static final int TYPE_ONEDAY_COMBO = 2;//单日套餐

    private int packageId;
    private int packageType;
    private String photoUrl;
    private String thumbnailUrl;
    private String pacageName;
    private String description;
    private int containsPhotoCount;
    private int containsVideoCount;
    private float amount;
    private float packageAmount;
    private String chooseTips;

    /**
     * Leaves ints at 0, floats at 0.0 and strings null, so a fresh bean's packageType of 0 matches
     * neither TYPE_ constant until it is set.
     */
    public AlbumComboBean() {
    }

    public float getAmount() {
        return amount;
    }

    public String getChooseTips() {
        return chooseTips;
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

    public float getPackageAmount() {
        return packageAmount;
    }

    public int getPackageId() {
        return packageId;
    }

    /**
     * Backed by pacageName, which is also the fifth value written to and read from the Parcel.
     */
    public String getPackageName() {
        return pacageName;
    }

    public int getPackageType() {
        return packageType;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setChooseTips(String chooseTips) {
        this.chooseTips = chooseTips;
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

    public void setPackageAmount(float packageAmount) {
        this.packageAmount = packageAmount;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public void setPackageName(String pacageName) {
        this.pacageName = pacageName;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public int describeContents() {
        // 0 means the contents include no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.packageId);
        dest.writeInt(this.packageType);
        dest.writeString(this.photoUrl);
        dest.writeString(this.thumbnailUrl);
        dest.writeString(this.pacageName);
        dest.writeString(this.description);
        dest.writeInt(this.containsPhotoCount);
        dest.writeInt(this.containsVideoCount);
        dest.writeFloat(this.amount);
        dest.writeFloat(this.packageAmount);
        dest.writeString(this.chooseTips);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; for example, the third read is photoUrl
     * because photoUrl was the third value written.
     */
    protected AlbumComboBean(Parcel in) {
        this.packageId = in.readInt();
        this.packageType = in.readInt();
        this.photoUrl = in.readString();
        this.thumbnailUrl = in.readString();
        this.pacageName = in.readString();
        this.description = in.readString();
        this.containsPhotoCount = in.readInt();
        this.containsVideoCount = in.readInt();
        this.amount = in.readFloat();
        this.packageAmount = in.readFloat();
        this.chooseTips = in.readString();
    }

    /**
     * Used by the platform to rebuild beans from a Parcel, including the elements of parcelled
     * lists.
     */
    public static final Creator<AlbumComboBean> CREATOR = new Creator<AlbumComboBean>() {
        @Override
        public AlbumComboBean createFromParcel(Parcel source) {
            return new AlbumComboBean(source);
        }

        @Override
        public AlbumComboBean[] newArray(int size) {
            return new AlbumComboBean[size];
        }
    };
}
