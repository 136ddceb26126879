/*
 * Holds one search keyword with its tag, sort value, category and icon URL, and lets it move
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the fields in the same order, and CREATOR is what the platform calls to rebuild instances from a
 * parcel.
 */
package com.cyrotec.ftthemepark.search.extra;

import android.os.Parcel;
import android.os.Parcelable;

public class KeyWordsEntity implements Parcelable{

    private String keyword;
    private int tag;
    private int sort;
    private String category;
    private String iconUrl;

    public KeyWordsEntity() {
    }

    public String getCategory() {
        return category;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getSort() {
        return sort;
    }

    public int getTag() {
        return tag;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order keyword, tag, category, sort, iconUrl, which is exactly the order
        // the Parcel constructor reads; adding or reordering a field means changing both places
        // together, or values land in the wrong fields.
        dest.writeString(this.keyword);
        dest.writeInt(this.tag);
        dest.writeString(this.category);
        dest.writeInt(this.sort);
        dest.writeString(this.iconUrl);
    }

    protected KeyWordsEntity(Parcel in) {
        this.keyword = in.readString();
        this.tag = in.readInt();
        this.category = in.readString();
        this.sort = in.readInt();
        this.iconUrl = in.readString();
    }

    public static final Parcelable.Creator<KeyWordsEntity> CREATOR = new Parcelable.Creator<KeyWordsEntity>() {
        @Override
        public KeyWordsEntity createFromParcel(Parcel source) {
            return new KeyWordsEntity(source);
        }

        @Override
        public KeyWordsEntity[] newArray(int size) {
            return new KeyWordsEntity[size];
        }
    };
}
