/*
 * Holds one app update offer: whether it is forced, an integer type, the edition, the description
 * text, the download link and a unique download id. It moves between components through an Android
 * Parcel, for example inside a fragment's argument Bundle. The only constructor reads from a
 * Parcel, so instances outside the class come from CREATOR.
 */
package com.cyrotec.ftthemepark.widget.updateapk;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateBean implements Parcelable {

    private boolean force;
    private int type;
    private String edition;
    private String content;
    private String downloadLink;
    private String downloadUniqueId;

    /**
     * Fields are read in exactly the order writeToParcel writes them. Reordering either side
     * shifts every later value. Any non-zero byte counts as true for force.
     */
    protected UpdateBean(Parcel in) {
        force = in.readByte() != 0;
        type = in.readInt();
        edition = in.readString();
        content = in.readString();
        downloadLink = in.readString();
        downloadUniqueId = in.readString();
    }

    /**
     * Required by the Parcelable contract. Bundle.getParcelable uses it to rebuild the object from
     * the parcelled bytes.
     */
    public static final Creator<UpdateBean> CREATOR = new Creator<UpdateBean>() {
        @Override
        public UpdateBean createFromParcel(Parcel in) {
            return new UpdateBean(in);
        }

        @Override
        public UpdateBean[] newArray(int size) {
            return new UpdateBean[size];
        }
    };

    public String getContent() {
        return content;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getDownloadUniqueId() {
        return downloadUniqueId;
    }

    public String getEdition() {
        return edition;
    }

    public int getType() {
        return type;
    }

    public boolean isForce() {
        return force;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public void setDownloadUniqueId(String downloadUniqueId) {
        this.downloadUniqueId = downloadUniqueId;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // force is written as the byte 1 or 0, matching the "!= 0" test in the Parcel constructor.
        dest.writeByte((byte) (force ? 1 : 0));
        dest.writeInt(type);
        dest.writeString(edition);
        dest.writeString(content);
        dest.writeString(downloadLink);
        dest.writeString(downloadUniqueId);
    }
}
