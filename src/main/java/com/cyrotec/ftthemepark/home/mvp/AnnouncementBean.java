/*
 * Holds one pinned park announcement from getSynopsisList: its id and short synopsis text, with
 * only getters and setters.
 */
package com.cyrotec.ftthemepark.home.mvp;

public class AnnouncementBean {

    private int id;
    private String synopsis;

    public int getId() {
        return id;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }
}
