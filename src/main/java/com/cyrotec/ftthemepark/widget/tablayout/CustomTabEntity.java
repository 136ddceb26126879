/*
 * Immutable holder for one tab's title and its selected and unselected icon resource ids, read
 * through the getters.
 */
package com.cyrotec.ftthemepark.widget.tablayout;

/**
 * CommonTabLayout 的一个标签：标题，以及选中、未选中时的图标（资源 id，0 表示不显示图标）。
 */
public class CustomTabEntity {

    private final String tabTitle;
    private final int tabSelectedIcon;
    private final int tabUnselectedIcon;

    /**
     * Values are stored as given; nothing checks the title or the ids.
     */
    public CustomTabEntity(String tabTitle, int tabSelectedIcon, int tabUnselectedIcon) {
        this.tabTitle = tabTitle;
        this.tabSelectedIcon = tabSelectedIcon;
        this.tabUnselectedIcon = tabUnselectedIcon;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public int getTabSelectedIcon() {
        return tabSelectedIcon;
    }

    public int getTabUnselectedIcon() {
        return tabUnselectedIcon;
    }
}
