/*
 * Carries one park item record (name, wait time, position, media, tags and attention notes) and
 * lets Android pass it between components as a Parcel. writeToParcel and the Parcel constructor
 * share one positional layout, so every value is read back in the order it was written. Nested
 * ItemTagListEntity, ChildrenEntity and NeedAttentionEntity lists use their own CREATOR objects.
 * getAttentionList and ItemTagListEntity.listToString turn nested lists into plain strings. The
 * no-argument constructor and setters leave fields unset until filled, so list getters may return
 * null.
 */
package com.cyrotec.ftthemepark.home.extra;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemListBean implements Parcelable {

    /**
     * The reminder type codes are plain ints 1, 2 and 3 and must stay distinct from each other.
     * They are not part of the parcel layout.
     */
    public static final int SET_REMINDER_TYPE_CIRCLE = 1;

    public static final int SET_REMINDER_TYPE_STATIC = 2;

    /**
     * 提醒类型 再次开业
     */
    public static final int SET_REMINDER_TYPE_REOPEN = 3;

    private String itemName;
    private String recommendMark;
    /**
     * This is a plain int with no unit recorded here. Its default is 0 when never set, so an unset
     * value and a real zero look the same.
     */
    private int waitTime;
    /**
     * Latitude and longitude are doubles that default to 0.0 when unset. That is a valid
     * coordinate, so a missing position cannot be told from one at 0,0 by value alone.
     */
    private double latitude;
    private double longitude;
    private String smallPic;
    /**
     * The distance arrives as ready-made text, and nothing in this class computes it from latitude
     * and longitude.
     */
    private String distanceStr;
    private List<String> showTimeList;
    private List<String> featureList;
    /**
     * These are two independent flags. Both default to false, and each is sent as one byte in the
     * parcel.
     */
    private boolean itemOpened;
    private boolean itemShelved;
    private String statusStr;
    private int iconId;
    private int id;
    private int parkId;
    private String parkName;
    private List<String> mainPictureList;
    private String itemIntro;
    /**
     * Height and weight requirements are kept as text, so this class does no numeric comparison on
     * them.
     */
    private String heightStr;
    private String requiredWeightStr;
    /**
     * The period number and its unit text are separate fields, and a reader needs both to
     * interpret the number.
     */
    private int itemTimePeriod;
    private String itemTimeUnitStr;
    private int capacity;
    private String videoUrl;
    private String videoCover;
    private List<String> warmTips;
    /**
     * These are nested lists of Parcelable entities. They are written with writeTypedList and
     * restored through each entity's CREATOR.
     */
    private List<ItemTagListEntity> itemTagList;
    private List<NeedAttentionEntity> needingAttention;
    private String openDescription;
    private String cloudVideoId;

    /**
     * Leaves every field at its default: references are null, numbers 0 and flags false, so list
     * getters may return null until setters run.
     */
    public ItemListBean() {
    }

    /**
     * Builds a fresh list of the names in needingAttention, in the same order. A null
     * needingAttention gives an empty list rather than null, and a null name is copied as is.
     * Example: entries named "A" and "B" give ["A", "B"]. Changing the result does not touch the
     * bean.
     */
    public List<String> getAttentionList() {

        List<String> attentionList = new ArrayList<>();

        if (needingAttention == null) return attentionList;

        for (NeedAttentionEntity needAttentionEntity : needingAttention) {
            attentionList.add(needAttentionEntity.getName());
        }

        return attentionList;
    }

    public int getCapacity() {
        return capacity;
    }

    public String getCloudVideoId() {
        return cloudVideoId;
    }

    public String getDistanceStr() {
        return distanceStr;
    }

    public List<String> getFeatureList() {
        return featureList;
    }

    public String getHeightStr() {
        return heightStr;
    }

    public int getIconId() {
        return iconId;
    }

    public int getId() {
        return id;
    }

    public String getItemIntro() {
        return itemIntro;
    }

    public String getItemName() {
        return itemName;
    }

    public List<ItemTagListEntity> getItemTagList() {
        return itemTagList;
    }

    public int getItemTimePeriod() {
        return itemTimePeriod;
    }

    public String getItemTimeUnitStr() {
        return itemTimeUnitStr;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public List<String> getMainPictureList() {
        return mainPictureList;
    }

    /**
     * Returns the stored list itself, which may be null, unlike getAttentionList.
     */
    public List<NeedAttentionEntity> getNeedingAttention() {
        return needingAttention;
    }

    public String getOpenDescription() {
        return openDescription;
    }

    public int getParkId() {
        return parkId;
    }

    public String getParkName() {
        return parkName;
    }

    public String getRecommendMark() {
        return recommendMark;
    }

    public String getRequiredWeightStr() {
        return requiredWeightStr;
    }

    public List<String> getShowTimeList() {
        return showTimeList;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public List<String> getWarmTips() {
        return warmTips;
    }

    public boolean isItemOpened() {
        return itemOpened;
    }

    public boolean isItemShelved() {
        return itemShelved;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setCloudVideoId(String cloudVideoId) {
        this.cloudVideoId = cloudVideoId;
    }

    public void setDistanceStr(String distanceStr) {
        this.distanceStr = distanceStr;
    }

    public void setFeatureList(List<String> featureList) {
        this.featureList = featureList;
    }

    public void setHeightStr(String heightStr) {
        this.heightStr = heightStr;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemIntro(String itemIntro) {
        this.itemIntro = itemIntro;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemOpened(boolean itemOpened) {
        this.itemOpened = itemOpened;
    }

    public void setItemShelved(boolean itemShelved) {
        this.itemShelved = itemShelved;
    }

    public void setItemTagList(List<ItemTagListEntity> itemTagList) {
        this.itemTagList = itemTagList;
    }

    public void setItemTimePeriod(int itemTimePeriod) {
        this.itemTimePeriod = itemTimePeriod;
    }

    public void setItemTimeUnitStr(String itemTimeUnitStr) {
        this.itemTimeUnitStr = itemTimeUnitStr;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMainPictureList(List<String> mainPictureList) {
        this.mainPictureList = mainPictureList;
    }

    public void setNeedingAttention(List<NeedAttentionEntity> needingAttention) {
        this.needingAttention = needingAttention;
    }

    public void setOpenDescription(String openDescription) {
        this.openDescription = openDescription;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setRecommendMark(String recommendMark) {
        this.recommendMark = recommendMark;
    }

    public void setRequiredWeightStr(String requiredWeightStr) {
        this.requiredWeightStr = requiredWeightStr;
    }

    public void setShowTimeList(List<String> showTimeList) {
        this.showTimeList = showTimeList;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

    public void setWarmTips(List<String> warmTips) {
        this.warmTips = warmTips;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itemName);
        dest.writeString(this.recommendMark);
        dest.writeInt(this.waitTime);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.smallPic);
        dest.writeString(this.distanceStr);
        // writeStringList records a null list as a marker, so createStringArrayList gives null
        // back instead of an empty list.
        dest.writeStringList(this.showTimeList);
        dest.writeStringList(this.featureList);
        // A boolean goes out as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.itemOpened ? (byte) 1 : (byte) 0);
        dest.writeByte(this.itemShelved ? (byte) 1 : (byte) 0);
        dest.writeString(this.statusStr);
        dest.writeInt(this.iconId);
        dest.writeInt(this.id);
        dest.writeInt(this.parkId);
        dest.writeString(this.parkName);
        dest.writeStringList(this.mainPictureList);
        dest.writeString(this.itemIntro);
        dest.writeString(this.heightStr);
        dest.writeString(this.requiredWeightStr);
        dest.writeInt(this.itemTimePeriod);
        dest.writeString(this.itemTimeUnitStr);
        dest.writeInt(this.capacity);
        dest.writeString(this.videoUrl);
        dest.writeString(this.videoCover);
        dest.writeStringList(this.warmTips);
        // A typed list calls each element's writeToParcel, so the reader must use the matching
        // element CREATOR at the same position.
        dest.writeTypedList(this.itemTagList);
        dest.writeTypedList(this.needingAttention);
        dest.writeString(this.openDescription);
        dest.writeString(this.cloudVideoId);
    }

    /**
     * Restores a bean written by writeToParcel. Reads must follow that method's write order
     * exactly, because a Parcel carries no field names.
     */
    protected ItemListBean(Parcel in) {
        this.itemName = in.readString();
        this.recommendMark = in.readString();
        this.waitTime = in.readInt();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.smallPic = in.readString();
        this.distanceStr = in.readString();
        this.showTimeList = in.createStringArrayList();
        this.featureList = in.createStringArrayList();
        this.itemOpened = in.readByte() != 0;
        this.itemShelved = in.readByte() != 0;
        this.statusStr = in.readString();
        this.iconId = in.readInt();
        this.id = in.readInt();
        this.parkId = in.readInt();
        this.parkName = in.readString();
        this.mainPictureList = in.createStringArrayList();
        this.itemIntro = in.readString();
        this.heightStr = in.readString();
        this.requiredWeightStr = in.readString();
        this.itemTimePeriod = in.readInt();
        this.itemTimeUnitStr = in.readString();
        this.capacity = in.readInt();
        this.videoUrl = in.readString();
        this.videoCover = in.readString();
        this.warmTips = in.createStringArrayList();
        // The tag and attention lists are rebuilt through their CREATORs, each reading id, then
        // name, plus children for tags.
        this.itemTagList = in.createTypedArrayList(ItemTagListEntity.CREATOR);
        this.needingAttention = in.createTypedArrayList(NeedAttentionEntity.CREATOR);
        this.openDescription = in.readString();
        this.cloudVideoId = in.readString();
    }

    /**
     * Android uses this public static CREATOR to rebuild instances from a Parcel and to allocate
     * typed arrays. Renaming or removing it breaks unparceling.
     */
    public static final Creator<ItemListBean> CREATOR = new Creator<ItemListBean>() {
        @Override
        public ItemListBean createFromParcel(Parcel source) {
            return new ItemListBean(source);
        }

        @Override
        public ItemListBean[] newArray(int size) {
            return new ItemListBean[size];
        }
    };

    /**
     * A tag group with an id, a name and a list of child entries. Its only constructor reads from
     * a Parcel.
     */
    public static class ItemTagListEntity implements Parcelable {
        private int id;
        private String name;
        private List<ChildrenEntity> children;

        /**
         * Reads id, name, then children, in the same order writeToParcel writes them.
         */
        protected ItemTagListEntity(Parcel in) {
            id = in.readInt();
            name = in.readString();
            children = in.createTypedArrayList(ChildrenEntity.CREATOR);
        }

        public static final Creator<ItemTagListEntity> CREATOR = new Creator<ItemTagListEntity>() {
            @Override
            public ItemTagListEntity createFromParcel(Parcel in) {
                return new ItemTagListEntity(in);
            }

            @Override
            public ItemTagListEntity[] newArray(int size) {
                return new ItemTagListEntity[size];
            }
        };

        public List<ChildrenEntity> getChildren() {
            return children;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Collects child names in list order into a new list, skipping null or empty ones via
         * TextUtils.isEmpty. Example: children named "X", "" and "Y" give ["X", "Y"].
         */
        public List<String> getTagList() {
            List<String> known = new ArrayList<>();

            for (ChildrenEntity childrenEntity : children) {

                if (TextUtils.isEmpty(childrenEntity.getName())) continue;

                known.add(childrenEntity.getName());
            }

            return known;
        }

        /**
         * list转换string
         */
        public String listToString() {
            // Joins the non-empty tag names with " | ". Every name is followed by the separator,
            // and then the last three characters are cut off. Example: ["X", "Y"] builds "X | Y |
            // " (8 chars) and returns its first 5 chars, "X | Y".
            List<String> list = getTagList();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                sb.append(list.get(i)).append(" | ");
            }
            // With no names the builder stays empty. Returning early here avoids substring(0, -3),
            // which would throw.
            if (sb.length() == 0) {
                return "";
            }
            return sb.toString().substring(0, sb.toString().length() - 3);
        }

        public void setChildren(List<ChildrenEntity> children) {
            this.children = children;
        }

        public void setId(int id) {
            this.id = id;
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
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeTypedList(this.children);
        }
    }

    /**
     * An id and name pair read from a Parcel, whose name feeds getAttentionList. Its fields are
     * written and read as id, then name.
     */
    public static class NeedAttentionEntity implements Parcelable {
        private int id;
        private String name;

        protected NeedAttentionEntity(Parcel in) {
            id = in.readInt();
            name = in.readString();
        }

        public static final Creator<NeedAttentionEntity> CREATOR = new Creator<NeedAttentionEntity>() {
            @Override
            public NeedAttentionEntity createFromParcel(Parcel in) {
                return new NeedAttentionEntity(in);
            }

            @Override
            public NeedAttentionEntity[] newArray(int size) {
                return new NeedAttentionEntity[size];
            }
        };

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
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
            dest.writeInt(id);
            dest.writeString(name);
        }
    }

    /**
     * An id and name pair for one child entry of a tag group, of which getTagList uses only the
     * name. Its fields travel as id, then name.
     */
    public static class ChildrenEntity implements Parcelable {
        private int id;
        private String name;

        protected ChildrenEntity(Parcel in) {
            id = in.readInt();
            name = in.readString();
        }

        public static final Creator<ChildrenEntity> CREATOR = new Creator<ChildrenEntity>() {
            @Override
            public ChildrenEntity createFromParcel(Parcel in) {
                return new ChildrenEntity(in);
            }

            @Override
            public ChildrenEntity[] newArray(int size) {
                return new ChildrenEntity[size];
            }
        };

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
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
            dest.writeInt(id);
            dest.writeString(name);
        }
    }
}
