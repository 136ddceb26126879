/*
 * Describes one photo or video in an album, with an id, a type flag, a title and several image or
 * video addresses. It can be packed into an Android Parcel and rebuilt from one, so it can be
 * passed between screens. A static helper builds a fixed sample list in which the first entry is a
 * video and the rest are pictures.
 */
package com.cyrotec.ftthemepark.album.myphotoalbum.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AlbumItemBean implements Parcelable {


    /**
     * 照片
     */
    public static final int ALBUM_TYPE_PIC = 0;
    /**
     * 视频
     */
    public static final int ALBUM_TYPE_VEDIO = 1;

    int id;
    /**
     * Compared against ALBUM_TYPE_PIC (0) or ALBUM_TYPE_VEDIO (1); the setters accept any int.
     */
    int type;
    String title;
    String imgUrl;
    String originUrlImgUrl;
    /**
     * Not set by the six-argument constructor, so it stays null until setVideoUrl is called.
     */
    String videoUrl;
    String waterUrlImgUrl;

    public AlbumItemBean() {
    }

    /**
     * Builds six items from the two parallel six-entry arrays, using index i as both the id and
     * the title suffix. For example, i = 2 gives a picture titled "时空穿梭2" with imgUrl from the
     * second array and originUrlImgUrl from the first.
     */
    public static List<AlbumItemBean> getTestAlbumBeans(){
        List<AlbumItemBean> albumItemBeans = new ArrayList<>();

        String[] imageUrls = {"http://media.example/apk/app/map/testImg/152660818127263ge.jpeg",
                "http://media.example/apk/app/map/testImg/china.jpg",
                "http://media.example/apk/app/map/testImg/timg.jpeg",
                "http://media.example/apk/app/map/testImg/timgSA.jpeg",
                "http://media.example/apk/app/map/testImg/timgSB.jpeg",
                "http://media.example/apk/app/map/testImg/timgSC.jpeg"};
        String[] ScaleimageUrls = {"http://media.example/apk/app/map/testImg/152660818127263S.jpeg",
                "http://media.example/apk/app/map/testImg/chinaS.jpg",
                "http://media.example/apk/app/map/testImg/timgS.jpeg",
                "http://media.example/apk/app/map/testImg/timgSAS.jpeg",
                "http://media.example/apk/app/map/testImg/timgSBS.jpeg",
                "http://media.example/apk/app/map/testImg/timgSCS.jpeg"};
        AlbumItemBean itemBean;

        for (int i = 0; i < imageUrls.length; i++) {
            // Only index 0 becomes a video. Its imgUrl is the full-size address with "-" and 1200
            // appended, and it has empty origin and watermark addresses.
            if (i == 0){
                itemBean = new AlbumItemBean(i,ALBUM_TYPE_VEDIO,"时空穿梭"+i,imageUrls[i] + "-" + 1200,"","");
                itemBean.setVideoUrl("https://media.example/UploadFiles/31/7/17/20181219214700218.mp4");
            }else {
                // For pictures, the scaled address is used for display and the full-size address
                // is kept as the origin, and every picture shares one watermark address.
                itemBean = new AlbumItemBean(i,ALBUM_TYPE_PIC,"时空穿梭"+i,ScaleimageUrls[i],imageUrls[i],"http://10.98.0.80/apk/app/bbd.png");
            }

            albumItemBeans.add(itemBean);
        }

        return albumItemBeans;
    }
    /**
     * Sets every field except videoUrl, which stays null.
     */
    public AlbumItemBean(int id, int type, String title, String imgUrl, String originUrlImgUrl, String waterUrlImgUrl) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.imgUrl = imgUrl;
        this.originUrlImgUrl = originUrlImgUrl;
        this.waterUrlImgUrl = waterUrlImgUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getOriginUrlImgUrl() {
        return originUrlImgUrl;
    }

    public void setOriginUrlImgUrl(String originUrlImgUrl) {
        this.originUrlImgUrl = originUrlImgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getWaterUrlImgUrl() {
        return waterUrlImgUrl;
    }

    public void setWaterUrlImgUrl(String waterUrlImgUrl) {
        this.waterUrlImgUrl = waterUrlImgUrl;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only ints and Strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (id, type, then five Strings) must match the read order in the Parcel
        // constructor exactly. Reordering or adding a field on only one side would shift every
        // later value.
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeString(this.imgUrl);
        dest.writeString(this.originUrlImgUrl);
        dest.writeString(this.videoUrl);
        dest.writeString(this.waterUrlImgUrl);
    }

    /**
     * Reads the fields back in the same order that writeToParcel wrote them. Null Strings are
     * written and read back as null.
     */
    protected AlbumItemBean(Parcel in) {
        this.id = in.readInt();
        this.type = in.readInt();
        this.title = in.readString();
        this.imgUrl = in.readString();
        this.originUrlImgUrl = in.readString();
        this.videoUrl = in.readString();
        this.waterUrlImgUrl = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild the bean from a Parcel, and it is also used for arrays of
     * these beans.
     */
    public static final Parcelable.Creator<AlbumItemBean> CREATOR = new Parcelable.Creator<AlbumItemBean>() {
        @Override
        public AlbumItemBean createFromParcel(Parcel source) {
            return new AlbumItemBean(source);
        }

        @Override
        public AlbumItemBean[] newArray(int size) {
            return new AlbumItemBean[size];
        }
    };
}
