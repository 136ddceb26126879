/*
 * Plain data holder for one play mode: its id and name, a display type, a grouping flag with group
 * labels, and the list of items it offers. Two nested classes complete it: PlayCustomItem
 * describes one offered item, and PlayCustomUpdateData pairs a mode's typeId with an item id and a
 * radio flag. No member validates or derives anything, so every getter returns exactly what the
 * matching setter last stored, or the Java default (0, false, null) if that setter was never
 * called.
 */
package com.cyrotec.ftthemepark.bean.parcel;

import java.util.List;

/**
 * One play mode with its choices; showType 1 allows a single choice.
 */
public class PlayCustomModel {
    private int typeId;
    private String typeName;
    private int showType;
    private boolean group;
    /**
     * The array is stored by reference, not copied, so later edits to the caller's array show
     * through getGroupsStr; the field is null until set.
     */
    private String[] groupsStr;
    private List<PlayCustomItem> playCustomItems;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public String[] getGroupsStr() {
        return groupsStr;
    }

    public void setGroupsStr(String[] groupsStr) {
        this.groupsStr = groupsStr;
    }

    public List<PlayCustomItem> getPlayCustomItems() {
        return playCustomItems;
    }

    /**
     * The list is kept as given, so the caller and this object share it; getPlayCustomItems
     * returns null if this setter was never called.
     */
    public void setPlayCustomItems(List<PlayCustomItem> playCustomItems) {
        this.playCustomItems = playCustomItems;
    }

    public static class PlayCustomItem {
        private int id;
        private String groupName;
        private String group;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }
    }

    public static class PlayCustomUpdateData {
        private int typeId;
        private int id;
        private boolean radio;

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isRadio() {
            return radio;
        }

        public void setRadio(boolean radio) {
            this.radio = radio;
        }
    }
}
