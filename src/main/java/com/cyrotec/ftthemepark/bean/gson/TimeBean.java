/*
 * Holds one project entry with its own id, its park's id, a name, a picture, a show time and
 * suitable-for text; both ids read 0 when the reply leaves them out.
 */
package com.cyrotec.ftthemepark.bean.gson;

/**
 * A project on the older home and play time lines.
 */
public class TimeBean {
    private int id;
    private int parkId;
    private String itemName;
    private String itemPic;
    private String showTime;
    private String suitableFor;

    public int getId() {
        return id;
    }

    public int getParkId() {
        return parkId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemPic() {
        return itemPic;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getSuitableFor() {
        return suitableFor;
    }
}
