/*
 * One tool button for PersonUtilsAdapter, made of a title, a drawable resource id and a click
 * listener. The adapter matches entries by title alone when removing them, and by title plus icon
 * id when checking for duplicates.
 */
package com.cyrotec.ftthemepark.person.personinfo.mvp;

import android.view.View;

public class UtilsBean {
    String title;
    int iconId;
    View.OnClickListener listener;

    public int getIconId() {
        return iconId;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public String getTitle() {
        return title;
    }

    public UtilsBean(String title, int iconId,View.OnClickListener listener) {
        this.title = title;
        this.iconId = iconId;
        this.listener = listener;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    /**
     * Leaves title null, iconId 0 and listener null.
     */
    public UtilsBean() {
    }


}
