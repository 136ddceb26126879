/*
 * Describes one album item, either a picture or a short video as set by fileType, and carries it
 * between screens in a Parcel, such as the ArrayList extras used by the selection activity and
 * fragment. equals compares id alone, so a copy rebuilt from a Parcel still matches the item it
 * came from. The Parcel constructor reads the fields in the exact order that writeToParcel writes
 * them.
 */
package com.cyrotec.ftthemepark.album.combo.mvp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc 照片
 */

public class AlbumPhotoBean implements Parcelable {
    /**
     * Values for fileType.
     */
    public static final int ALBUM_TYPE_PIC = 1;//图片
    public static final int ALBUM_TYPE_VEDIO = 2;//视频

    private int id;
    private int fileType;
    private String photoThumbnailUrl;
    private String shortVideoUrl;
    private String videoCoverPicUrl;
    private String videoDuration;
    private String originalShortVideoUrl;
    private boolean isUserDeleted;

    /**
     * Sets only fileType; id starts at 0, so two beans built here and never given an id are equal
     * under equals.
     */
    public AlbumPhotoBean(int fileType) {
        this.fileType = fileType;
    }

    /**
     * Two beans are equal when their ids match, whatever their URLs, type or deleted flag. For
     * example, a bean with id 7 from the full album equals a parcelled copy with id 7 in the
     * selected list, so contains and remove on a list find it. A null or non-AlbumPhotoBean
     * argument fails the instanceof test and returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (! (obj instanceof AlbumPhotoBean)) {
                return false;
            }
            AlbumPhotoBean photo = (AlbumPhotoBean) obj;
            return id == photo.id;
        }
    }

    public int getFileType() {
        return fileType;
    }

    public int getId() {
        return id;
    }

    public String getOriginalShortVideoUrl() {
        return originalShortVideoUrl;
    }

    public String getPhotoThumbnailUrl() {
        return photoThumbnailUrl;
    }

    public String getShortVideoUrl() {
        return shortVideoUrl;
    }

    public String getVideoCoverPicUrl() {
        return videoCoverPicUrl;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public boolean isUserDeleted() {
        return isUserDeleted;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOriginalShortVideoUrl(String originalShortVideoUrl) {
        this.originalShortVideoUrl = originalShortVideoUrl;
    }

    public void setPhotoThumbnailUrl(String photoThumbnailUrl) {
        this.photoThumbnailUrl = photoThumbnailUrl;
    }

    public void setShortVideoUrl(String shortVideoUrl) {
        this.shortVideoUrl = shortVideoUrl;
    }

    public void setUserDeleted(boolean userDeleted) {
        isUserDeleted = userDeleted;
    }

    public void setVideoCoverPicUrl(String videoCoverPicUrl) {
        this.videoCoverPicUrl = videoCoverPicUrl;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.fileType);
        dest.writeString(this.photoThumbnailUrl);
        dest.writeString(this.shortVideoUrl);
        dest.writeString(this.videoCoverPicUrl);
        dest.writeString(this.videoDuration);
        dest.writeString(this.originalShortVideoUrl);
        // The boolean is written as one byte, 1 for true and 0 for false, and must be read back
        // with readByte at the same position.
        dest.writeByte(this.isUserDeleted ? (byte) 1 : (byte) 0);
    }

    protected AlbumPhotoBean(Parcel in) {
        this.id = in.readInt();
        this.fileType = in.readInt();
        this.photoThumbnailUrl = in.readString();
        this.shortVideoUrl = in.readString();
        this.videoCoverPicUrl = in.readString();
        this.videoDuration = in.readString();
        this.originalShortVideoUrl = in.readString();
        // Any nonzero byte reads back as true.
        this.isUserDeleted = in.readByte() != 0;
    }

    public static final Creator<AlbumPhotoBean> CREATOR = new Creator<AlbumPhotoBean>() {
        @Override
        public AlbumPhotoBean createFromParcel(Parcel source) {
            return new AlbumPhotoBean(source);
        }

        @Override
        public AlbumPhotoBean[] newArray(int size) {
            return new AlbumPhotoBean[size];
        }
    };
}
