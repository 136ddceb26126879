/*
 * Plain holder for one schedule reminder, filled from the list that getStrokeReminders returns and
 * read by the view. deleteReminder sends only its id back to the server.
 */
package com.cyrotec.ftthemepark.scheduleprompt.mvp;

public class SchedulePromptInfoBean {

    private String itemName;
    private String description;
    private String sinDescription;
    /**
     * Both times are kept as strings; this class does no parsing or formatting between them.
     */
    private String inputTime;
    private String inputTimeStr;
    /**
     * The only field the presenter sends back: deleteReminder posts it as the JSON property "id".
     * If it was never set it stays 0, and a delete posts {"id":0}.
     */
    private int id;
    /**
     * A bare int; the setter checks no range.
     */
    private int type;
    private String name;
    private String itemPictureUrl;
    private String parkId;
    private String relativeId;

    /**
     * The accessors validate nothing, and any reference field stays null until it is set.
     */
    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getInputTime() {
        return inputTime;
    }

    public String getInputTimeStr() {
        return inputTimeStr;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemPictureUrl() {
        return itemPictureUrl;
    }

    public String getName() {
        return name;
    }

    public String getParkId() {
        return parkId;
    }

    public String getRelativeId() {
        return relativeId;
    }

    public String getSinDescription() {
        return sinDescription;
    }

    public int getType() {
        return type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInputTime(String inputTime) {
        this.inputTime = inputTime;
    }

    public void setInputTimeStr(String inputTimeStr) {
        this.inputTimeStr = inputTimeStr;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemPictureUrl(String itemPictureUrl) {
        this.itemPictureUrl = itemPictureUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public void setRelativeId(String relativeId) {
        this.relativeId = relativeId;
    }

    public void setSinDescription(String sinDescription) {
        this.sinDescription = sinDescription;
    }

    public void setType(int type) {
        this.type = type;
    }
}
