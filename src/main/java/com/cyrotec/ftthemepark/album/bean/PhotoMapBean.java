/*
 * Holds one day's group of park photos for the album: the package and park it belongs to, the
 * valid photo count, the date, the days left to print, and the list of photo entries. PhotoMapBean
 * is a plain holder filled through setters. Its nested PhotoEntity describes a single photo or
 * video and implements Parcelable, so it can be passed in an Intent or Bundle. A PhotoEntity is
 * written field by field in writeToParcel and rebuilt in the same order by its Parcel constructor,
 * which CREATOR calls. Two entities count as equal when their ids match, whatever their other
 * fields hold.
 */
package com.cyrotec.ftthemepark.album.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Filled through setters only; PhotoMapBean itself is not Parcelable, so only its PhotoEntity
 * entries can go into a Parcel.
 */
public class PhotoMapBean {

    /**
     * 所属权益的包名字
     */
    private String packageName;

    /**
     * 所属的主题乐园名字
     */
    private String parkName;

    /**
     * 当日照片合法的数量
     * ，写真 ： X 张
     */
    private int photoCount;

    /**
     * 日期
     */
    private String date;

    /**
     * 照片有效天数
     * （X 天后无法打印）
     */
    private int expiredDays;
    /**
     * Entries for this date. photoCount is set on its own, and nothing here derives it from this
     * list, so a caller that replaces the list must also update the count.
     */
    private List<PhotoEntity> photoList;

    public String getDate() {
        return date;
    }

    /**
     * Returned as stored; nothing here counts it down or checks it against date.
     */
    public int getExpiredDays() {
        return expiredDays;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getParkName() {
        return parkName;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    /**
     * Returns the stored list object itself, or null if setPhotoList was never called.
     */
    public List<PhotoEntity> getPhotoList() {
        return photoList;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setExpiredDays(int expiredDays) {
        this.expiredDays = expiredDays;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * through getPhotoList.
     */
    public void setPhotoList(List<PhotoEntity> photoList) {
        this.photoList = photoList;
    }

    /**
     * A single photo or video entry. The two fields that writeToParcel does not write,
     * videoCoverUrl and fileSize, are null in a copy rebuilt from a parcel.
     */
    public static class PhotoEntity implements Parcelable {
        /**
         * Reads the values back in exactly the order writeToParcel writes them, since a Parcel
         * holds no field names. Inserting, removing or reordering one read without the matching
         * write shifts every later field. The constructor is protected, so other code gets
         * instances through CREATOR.
         */
        protected PhotoEntity(Parcel in) {
            photoCode = in.readString();
            id = in.readInt();
            fileType = in.readInt();
            parkId = in.readInt();
            parkName = in.readString();
            itemName = in.readString();
            creationTime = in.readString();
            shootingTime = in.readString();
            packageName = in.readString();
            photoUrl = in.readString();
            photoThumbnailUrl = in.readString();
            photoFrameUrl = in.readString();
            frameThumbnailUrl = in.readString();
            videoUrl = in.readString();
            shortVideoUrl = in.readString();
            videoCoverPicUrl = in.readString();
            videoSize = in.readString();
            videoDuration = in.readString();
            // The two flags travel as single bytes, 1 for true and 0 for false, and any non-zero
            // byte reads back as true.
            isPrintable = in.readByte() != 0;
            isPrinted = in.readByte() != 0;
            originalShortVideoUrl = in.readString();
            downLoadUrl = in.readString();
            videoShareUrl = in.readString();
            videoShareTitle = in.readString();
            videoShareIcon = in.readString();
            videoShareDes = in.readString();
            orderDetailId = in.readString();
        }

        /**
         * Parcelable requires this field under the name CREATOR, and Android looks it up by
         * reflection when unparceling, so it must stay public, static and named this way.
         */
        public static final Creator<PhotoEntity> CREATOR = new Creator<PhotoEntity>() {
            @Override
            public PhotoEntity createFromParcel(Parcel in) {
                return new PhotoEntity(in);
            }

            // Returns an array of the requested length filled with null, for use when a typed
            // array of entries is read from a parcel.
            @Override
            public PhotoEntity[] newArray(int size) {
                return new PhotoEntity[size];
            }
        };

        /**
         * Equality rests on id alone: two entries with id 5 are equal even if every URL differs,
         * and null or an object of another class is never equal. List methods such as indexOf,
         * contains and remove match entries the same way.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj){

                return true;
            }

            if (!(obj instanceof PhotoEntity)){

                return false;
            }

            PhotoEntity otherObj = (PhotoEntity) obj;

            if (this.id != otherObj.id){

                return false;
            }

            return true;
        }

        public String getDownLoadUrl() {
            return downLoadUrl;
        }

        public void setDownLoadUrl(String downLoadUrl) {
            this.downLoadUrl = downLoadUrl;
        }

        private boolean isPrinted;

        private String photoCode;
        /**
         * The only field equals compares.
         */
        private int id;
        /**
         * Read and written through getType and setType.
         */
        private int fileType;
        private int parkId;
        private String parkName;
        private String itemName;
        private String creationTime;
        private String shootingTime;
        private String packageName;
        private String photoUrl;
        private String photoThumbnailUrl;
        private String photoFrameUrl;
        private String frameThumbnailUrl;
        private String videoUrl;
        private String shortVideoUrl;
        private String videoCoverPicUrl;
        private String videoSize;
        private String videoDuration;
        private String videoCoverUrl;
        private String originalShortVideoUrl;
        private String downLoadUrl;
        private boolean isPrintable;
        private String videoShareUrl;
        private String videoShareTitle;
        private String videoShareIcon;
        private String videoShareDes;

        /**
         * Written and read last in the parcel.
         */
        private String orderDetailId;
        private String fileSize;


        public String getVideoCoverUrl() {
            return videoCoverUrl;
        }

        public void setVideoCoverUrl(String videoCoverUrl) {
            this.videoCoverUrl = videoCoverUrl;
        }

        public boolean isPrintable() {
            return isPrintable;
        }

        public void setPrintable(boolean printable) {
            isPrintable = printable;
        }

        public boolean isPrinted() {
            return isPrinted;
        }

        public void setPrinted(boolean printed) {
            isPrinted = printed;
        }

        public String getPhotoCode() {
            return photoCode;
        }

        public void setPhotoCode(String photoCode) {
            this.photoCode = photoCode;
        }

        public String getOriginalShortVideoUrl() {
            return originalShortVideoUrl;
        }

        public void setOriginalShortVideoUrl(String originalShortVideoUrl) {
            this.originalShortVideoUrl = originalShortVideoUrl;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns fileType; this class gives its values no meaning.
         */
        public int getType() {
            return fileType;
        }

        public void setType(int type) {
            this.fileType = type;
        }

        public int getParkId() {
            return parkId;
        }

        public void setParkId(int parkId) {
            this.parkId = parkId;
        }

        public String getParkName() {
            return parkName;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getCreationTime() {
            return creationTime;
        }

        public void setCreationTime(String creationTime) {
            this.creationTime = creationTime;
        }

        public String getShootingTime() {
            return shootingTime;
        }

        public void setShootingTime(String shootingTime) {
            this.shootingTime = shootingTime;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public String getPhotoThumbnailUrl() {
            return photoThumbnailUrl;
        }

        public void setPhotoThumbnailUrl(String photoThumbnailUrl) {
            this.photoThumbnailUrl = photoThumbnailUrl;
        }

        public String getPhotoFrameUrl() {
            return photoFrameUrl;
        }

        public void setPhotoFrameUrl(String photoFrameUrl) {
            this.photoFrameUrl = photoFrameUrl;
        }

        public String getFrameThumbnailUrl() {
            return frameThumbnailUrl;
        }

        public void setFrameThumbnailUrl(String frameThumbnailUrl) {
            this.frameThumbnailUrl = frameThumbnailUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getShortVideoUrl() {
            return shortVideoUrl;
        }

        public void setShortVideoUrl(String shortVideoUrl) {
            this.shortVideoUrl = shortVideoUrl;
        }

        public String getVideoCoverPicUrl() {
            return videoCoverPicUrl;
        }

        public void setVideoCoverPicUrl(String videoCoverPicUrl) {
            this.videoCoverPicUrl = videoCoverPicUrl;
        }

        public String getVideoSize() {
            return videoSize;
        }

        public void setVideoSize(String videoSize) {
            this.videoSize = videoSize;
        }

        public String getVideoDuration() {
            return videoDuration;
        }

        public void setVideoDuration(String videoDuration) {
            this.videoDuration = videoDuration;
        }

        public String getOrderDetailId() {
            return orderDetailId;
        }

        public void setOrderDetailId(String orderDetailId) {
            this.orderDetailId = orderDetailId;
        }

        public String getFileSize() {
            return fileSize;
        }

        public void setFileSize(String fileSize) {
            this.fileSize = fileSize;
        }

        public String getVideoShareUrl() {
            return videoShareUrl;
        }

        public void setVideoShareUrl(String videoShareUrl) {
            this.videoShareUrl = videoShareUrl;
        }

        public String getVideoShareTitle() {
            return videoShareTitle;
        }

        public void setVideoShareTitle(String videoShareTitle) {
            this.videoShareTitle = videoShareTitle;
        }

        public String getVideoShareIcon() {
            return videoShareIcon;
        }

        public void setVideoShareIcon(String videoShareIcon) {
            this.videoShareIcon = videoShareIcon;
        }

        public String getVideoShareDes() {
            return videoShareDes;
        }

        public void setVideoShareDes(String videoShareDes) {
            this.videoShareDes = videoShareDes;
        }

        /**
         * 0 means the parcel carries no file descriptors or other special objects.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fields in a fixed order that the Parcel constructor reads back one for one.
         * flags is not consulted, and the two booleans are written as one byte each.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(photoCode);
            dest.writeInt(id);
            dest.writeInt(fileType);
            dest.writeInt(parkId);
            dest.writeString(parkName);
            dest.writeString(itemName);
            dest.writeString(creationTime);
            dest.writeString(shootingTime);
            dest.writeString(packageName);
            dest.writeString(photoUrl);
            dest.writeString(photoThumbnailUrl);
            dest.writeString(photoFrameUrl);
            dest.writeString(frameThumbnailUrl);
            dest.writeString(videoUrl);
            dest.writeString(shortVideoUrl);
            dest.writeString(videoCoverPicUrl);
            dest.writeString(videoSize);
            dest.writeString(videoDuration);
            dest.writeByte((byte) (isPrintable ? 1 : 0));
            dest.writeByte((byte) (isPrinted ? 1 : 0));
            dest.writeString(originalShortVideoUrl);
            dest.writeString(downLoadUrl);
            dest.writeString(videoShareUrl);
            dest.writeString(videoShareTitle);
            dest.writeString(videoShareIcon);
            dest.writeString(videoShareDes);
            dest.writeString(orderDetailId);
        }
    }
}
