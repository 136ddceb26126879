/*
 * Holds one photo or video record of a photo order: its park, item, image and video links, print
 * flags and a nested print prompt with a list of addresses. objectFromData builds it from JSON
 * with Gson, which fills fields by their exact names, including the nested PrintPromptBean and its
 * PrintAddressListEntity list. It and both nested types are Parcelable, so they can travel in an
 * Intent or Bundle. Each writeToParcel writes its fields in a fixed order, and the matching Parcel
 * constructor reads them back in that same order.
 */
package com.cyrotec.ftthemepark.album.printalbum.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

public class PhotoDetailBean implements Parcelable{

    /**
     * Every field here is also written to the Parcel, so adding a field means adding it to both
     * writeToParcel and the Parcel constructor, at the same position.
     */
    private int id;
    private String photoOrderId;
    private String photoCode;
    private int parkId;
    private String parkName;
    private int itemId;
    private String itemName;
    /**
     * Kept as the text received; nothing here parses it into a date.
     */
    private String creationTime;
    private String photoUrl;
    private String photoThumbnailUrl;
    private String photoFrameUrl;
    private String frameThumbnailUrl;
    private String videoUrl;
    private String shortVideoUrl;       // 短视频链接
    private String videoCoverPicUrl;
    /**
     * videoSize and videoDuration are kept as strings exactly as received, not as numbers.
     */
    private String videoSize;
    private String videoDuration;
    /**
     * Written and read as an int straight after photoCode in the Parcel, not in its declaration
     * position.
     */
    private int fileType;
    /**
     * Gson fills isPrintable and isPrinted from JSON keys with exactly these names; the getters
     * for them are isIsPrintable and isIsPrinted.
     */
    private boolean isPrintable;
    private String packageName;
    private boolean isPrinted;
    /**
     * May be null. The Parcel path handles that case through writeParcelable and readParcelable.
     */
    private PrintPromptBean printPrompt;

    /**
     * Builds a new Gson on every call. A null string yields null, and text that is not valid JSON
     * makes Gson throw JsonSyntaxException.
     */
    public static PhotoDetailBean objectFromData(String str) {

        return new Gson().fromJson(str, PhotoDetailBean.class);
    }

    public String getCreationTime() {
        return creationTime;
    }

    public int getFileType() {
        return fileType;
    }

    public String getFrameThumbnailUrl() {
        return frameThumbnailUrl;
    }

    public int getId() {
        return id;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getParkId() {
        return parkId;
    }

    public String getParkName() {
        return parkName;
    }

    public String getPhotoCode() {
        return photoCode;
    }

    public String getPhotoFrameUrl() {
        return photoFrameUrl;
    }

    public String getPhotoOrderId() {
        return photoOrderId;
    }

    public String getPhotoThumbnailUrl() {
        return photoThumbnailUrl;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public PrintPromptBean getPrintPrompt() {
        return printPrompt;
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

    public String getVideoSize() {
        return videoSize;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isIsPrintable() {
        return isPrintable;
    }

    public boolean isIsPrinted() {
        return isPrinted;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setFrameThumbnailUrl(String frameThumbnailUrl) {
        this.frameThumbnailUrl = frameThumbnailUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsPrintable(boolean isPrintable) {
        this.isPrintable = isPrintable;
    }

    public void setIsPrinted(boolean isPrinted) {
        this.isPrinted = isPrinted;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setPhotoCode(String photoCode) {
        this.photoCode = photoCode;
    }

    public void setPhotoFrameUrl(String photoFrameUrl) {
        this.photoFrameUrl = photoFrameUrl;
    }

    public void setPhotoOrderId(String photoOrderId) {
        this.photoOrderId = photoOrderId;
    }

    public void setPhotoThumbnailUrl(String photoThumbnailUrl) {
        this.photoThumbnailUrl = photoThumbnailUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPrintPrompt(PrintPromptBean printPrompt) {
        this.printPrompt = printPrompt;
    }

    public void setShortVideoUrl(String shortVideoUrl) {
        this.shortVideoUrl = shortVideoUrl;
    }

    public void setVideoCoverPicUrl(String videoCoverPicUrl) {
        this.videoCoverPicUrl = videoCoverPicUrl;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Park-level print prompt text, photo-code prompt text and a list of print addresses, nested
     * inside a photo record and parcelled with it.
     */
    public static class PrintPromptBean implements Parcelable{

        private int id;
        private int parkId;
        private String parkName;
        private String printPrompt;
        private String photoCodePrompt;
        private List<PrintAddressListEntity> printAddressList;

        /**
         * Parses a standalone prompt with a fresh Gson; fields are matched by their exact names,
         * including the nested address list.
         */
        public static PrintPromptBean objectFromData(String str) {

            return new Gson().fromJson(str, PrintPromptBean.class);
        }

        /**
         * Reads id, then parkName, then parkId, which is not declaration order but does match
         * writeToParcel. Swapping either side would shift every value read after it.
         */
        protected PrintPromptBean(Parcel in) {
            id = in.readInt();
            parkName = in.readString();
            parkId = in.readInt();
            printPrompt = in.readString();
            photoCodePrompt = in.readString();
            // createTypedArrayList rebuilds each address through PrintAddressListEntity.CREATOR; a
            // list written as null comes back as null.
            printAddressList = in.createTypedArrayList(PrintAddressListEntity.CREATOR);
        }

        /**
         * CREATOR is the static field the Android framework looks up by name to rebuild instances
         * from a Parcel.
         */
        public static final Creator<PrintPromptBean> CREATOR = new Creator<PrintPromptBean>() {
            @Override
            public PrintPromptBean createFromParcel(Parcel in) {
                return new PrintPromptBean(in);
            }

            @Override
            public PrintPromptBean[] newArray(int size) {
                return new PrintPromptBean[size];
            }
        };

        public int getId() {
            return id;
        }

        public int getParkId() {
            return parkId;
        }

        public String getParkName() {
            return parkName;
        }

        public String getPhotoCodePrompt() {
            return photoCodePrompt;
        }

        public List<PrintAddressListEntity> getPrintAddressList() {
            return printAddressList;
        }

        public String getPrintPrompt() {
            return printPrompt;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setParkId(int parkId) {
            this.parkId = parkId;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public void setPhotoCodePrompt(String photoCodePrompt) {
            this.photoCodePrompt = photoCodePrompt;
        }

        public void setPrintAddressList(List<PrintAddressListEntity> printAddressList) {
            this.printAddressList = printAddressList;
        }

        public void setPrintPrompt(String printPrompt) {
            this.printPrompt = printPrompt;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(parkName);
            dest.writeInt(parkId);
            dest.writeString(printPrompt);
            dest.writeString(photoCodePrompt);
            // writeTypedList calls writeToParcel on each entry. A null list is written as a marker
            // that createTypedArrayList turns back into null.
            dest.writeTypedList(printAddressList);
        }


    }


    /**
     * One print address: a name, a longitude and latitude pair, and an address string. It is
     * created by Gson when the enclosing JSON is parsed, or from a Parcel.
     */
    public static class PrintAddressListEntity implements Parcelable{

        private String name;
        private double longitude;
        private double latitude;
        private String address;

        /**
         * Longitude is read before latitude, the same order writeToParcel uses. Reading them the
         * other way round would swap the coordinates silently, since both are doubles.
         */
        protected PrintAddressListEntity(Parcel in) {
            name = in.readString();
            longitude = in.readDouble();
            latitude = in.readDouble();
            address = in.readString();
        }

        public static final Creator<PrintAddressListEntity> CREATOR = new Creator<PrintAddressListEntity>() {
            @Override
            public PrintAddressListEntity createFromParcel(Parcel in) {
                return new PrintAddressListEntity(in);
            }

            @Override
            public PrintAddressListEntity[] newArray(int size) {
                return new PrintAddressListEntity[size];
            }
        };

        public String getAddress() {
            return address;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getName() {
            return name;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order name, longitude, latitude, address must stay aligned with the Parcel
            // constructor above.
            dest.writeString(name);
            dest.writeDouble(longitude);
            dest.writeDouble(latitude);
            dest.writeString(address);
        }
    }

    /**
     * Reads all 22 fields in exactly the order writeToParcel writes them. That order differs from
     * declaration order: fileType follows photoCode, and packageName follows creationTime.
     */
    protected PhotoDetailBean(Parcel in) {
        id = in.readInt();
        photoOrderId = in.readString();
        photoCode = in.readString();
        fileType = in.readInt();
        parkId = in.readInt();
        parkName = in.readString();
        itemId = in.readInt();
        itemName = in.readString();
        creationTime = in.readString();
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
        // A byte of 1 becomes true and 0 becomes false; any nonzero byte reads as true.
        isPrintable = in.readByte() != 0;
        isPrinted = in.readByte() != 0;
        // PrintPromptBean's class loader is passed so the nested type can be resolved while
        // unmarshalling.
        printPrompt = in.readParcelable(PrintPromptBean.class.getClassLoader());
    }

    /**
     * Used by the framework to rebuild records from a Parcel and to size arrays of them.
     */
    public static final Creator<PhotoDetailBean> CREATOR = new Creator<PhotoDetailBean>() {
        @Override
        public PhotoDetailBean createFromParcel(Parcel in) {
            return new PhotoDetailBean(in);
        }

        @Override
        public PhotoDetailBean[] newArray(int size) {
            return new PhotoDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(photoOrderId);
        dest.writeString(photoCode);
        dest.writeInt(fileType);
        dest.writeInt(parkId);
        dest.writeString(parkName);
        dest.writeInt(itemId);
        dest.writeString(itemName);
        dest.writeString(creationTime);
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
        // Each boolean takes one byte. For example, isPrintable true and isPrinted false write 1
        // then 0, and the constructor reads them back with != 0.
        dest.writeByte((byte) (isPrintable ? 1 : 0));
        dest.writeByte((byte) (isPrinted ? 1 : 0));
        // flags is passed through so the nested bean is written under the same conditions as this
        // one. A null printPrompt is written as a null marker.
        dest.writeParcelable(printPrompt, flags);
    }
}
