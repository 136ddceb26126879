/*
 * Mutable holder for one home-screen entrance: an int icon, a name, an optional tag with a
 * separate show flag, and an action string.
 */
package com.cyrotec.ftthemepark.home.mvp;

public class HomeEntranceBean {
    private int entranceIcon;
    private String entranceName;
    private String entranceTag;
    /**
     * Neither constructor sets this, so it stays false until setShowTag is called, whether or not
     * entranceTag is null.
     */
    private boolean isShowTag;
    private String action;

    /**
     * Passes a null tag to the full constructor, so new HomeEntranceBean(icon, name, action)
     * leaves getEntranceTag() returning null.
     */
    public HomeEntranceBean(int entranceIcon, String entranceName, String action) {
        this(entranceIcon, entranceName, null, action);
    }

    public HomeEntranceBean(int entranceIcon, String entranceName, String entranceTag, String action) {
        this.entranceIcon = entranceIcon;
        this.entranceName = entranceName;
        this.entranceTag = entranceTag;
        this.action = action;
    }

    public int getEntranceIcon() {
        return entranceIcon;
    }

    public void setEntranceIcon(int entranceIcon) {
        this.entranceIcon = entranceIcon;
    }

    public String getEntranceName() {
        return entranceName;
    }

    public void setEntranceName(String entranceName) {
        this.entranceName = entranceName;
    }

    public String getEntranceTag() {
        return entranceTag;
    }

    public void setEntranceTag(String entranceTag) {
        this.entranceTag = entranceTag;
    }

    public boolean isShowTag() {
        return isShowTag;
    }

    public void setShowTag(boolean showTag) {
        isShowTag = showTag;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
