/*
 * Holds a print-prompt record parsed from JSON with Gson: a park id and name, two prompt texts and
 * a flag saying whether printing is allowed.
 */
package com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp;

import com.google.gson.Gson;

public class PrintPromptBean {

    private int id;
    private int parkId;
    private String parkName;
    private String printPrompt;
    private String photoCodePrompt;
    private boolean canPrint;

    /**
     * Gson fills the fields by matching JSON keys to the field names above, and keys that are
     * absent leave 0, null or false. A null or empty string gives null, and malformed JSON throws
     * JsonSyntaxException.
     */
    public static PrintPromptBean objectFromData(String str) {

        return new Gson().fromJson(str, PrintPromptBean.class);
    }

    public int getId() {
        return id;
    }

    public int getParkId() {
        return parkId;
    }

    public String getParkName() {
        return parkName;
    }

    public String getPrintPrompt() {
        return printPrompt;
    }

    public String getPhotoCodePrompt() {
        return photoCodePrompt;
    }

    public boolean isCanPrint() {
        return canPrint;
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

    public void setPrintPrompt(String printPrompt) {
        this.printPrompt = printPrompt;
    }

    public void setPhotoCodePrompt(String photoCodePrompt) {
        this.photoCodePrompt = photoCodePrompt;
    }

    public void setCanPrint(boolean canPrint) {
        this.canPrint = canPrint;
    }
}
