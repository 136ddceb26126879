/*
 * Describes one bottom map tab: its label, normal and selected icon resource ids, and an action
 * string. obtainMapList builds the fixed, ordered set of tabs for the screen. The prompt tab is
 * added only when hasPrompt is true, so it shifts the position of every other tab.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.mvp;

import android.content.Context;

import com.cyrotec.ftthemepark.R;

import java.util.ArrayList;

/**
 * 地图底部 tab
 */

public class MapTabBean {

    /*每个tab固定的文字*/
    private String tabName;
    /*每个tab固定文字上面的图标*/
    private int tabIcon;
    //每个tab选中状态的图标
    private int selectTabIcon;

    /*tab对应的标识 用于跳转的标识*/
    private String tabAction;

    /**
     * tabIcon and selectTabIcon are resource ids, such as R.mipmap values. tabAction is stored
     * exactly as given.
     */
    public MapTabBean(String tabName, int tabIcon, int selectTabIcon, String tabAction) {
        this.tabName = tabName;
        this.tabIcon = tabIcon;
        this.selectTabIcon = selectTabIcon;
        this.tabAction = tabAction;
    }

    /**
     * Returns a new list each call, in this order: optional prompt, then project, perform, dining,
     * shopping, service, toilet. With hasPrompt false there are 6 tabs and project is index 0.
     * With true there are 7 tabs, prompt is index 0 and project moves to index 1.
     */
    public static ArrayList<MapTabBean> obtainMapList(Context context,boolean hasPrompt){
        ArrayList<MapTabBean> mapTabBeen = new ArrayList<>();

        // Because the prompt tab is added first, any code that finds a tab by its index has to
        // take hasPrompt into account.
        if(hasPrompt){
            mapTabBeen.add(new MapTabBean(context.getString(R.string.map_tab_prompt),R.mipmap.map_tab_prompt,
                    R.mipmap.map_tab_prompt_select, "com.cyrotec.ftthemepark.myPrompt"));
        }

        mapTabBeen.add(new MapTabBean(context.getString(R.string.map_tab_project),R.mipmap.map_tab_project,
                R.mipmap.map_tab_project_select, "com.cyrotec.ftthemepark.proIntro"));

        mapTabBeen.add(new MapTabBean(context.getString(R.string.map_tab_perform),R.mipmap.map_tab_perform,
                R.mipmap.map_tab_perform_select, "com.cyrotec.ftthemepark.perform"));

        mapTabBeen.add(new MapTabBean(context.getString(R.string.map_tab_dining),R.mipmap.map_tab_dining,
                R.mipmap.map_tab_dining_select, "com.cyrotec.ftthemepark.deliFood"));

        mapTabBeen.add(new MapTabBean(context.getString(R.string.map_tab_shopping),R.mipmap.map_tab_shopping,
                R.mipmap.map_tab_shopping_select, "com.cyrotec.ftthemepark.goShopping"));


        mapTabBeen.add(new MapTabBean(context.getString(R.string.map_tab_service),R.mipmap.map_tab_service,
                R.mipmap.map_tab_service_select, "com.cyrotec.ftthemepark.servFacility"));

        mapTabBeen.add(new MapTabBean(context.getString(R.string.map_tab_toilet),R.mipmap.map_tab_toilet,
                R.mipmap.map_tab_toilet_select, "com.cyrotec.ftthemepark.toilet"));


        // The list always holds the six fixed tabs, plus the prompt tab when hasPrompt is true.
        return mapTabBeen;
    }

    public int getSelectTabIcon() {
        return selectTabIcon;
    }

    public String getTabAction() {
        return tabAction;
    }

    public int getTabIcon() {
        return tabIcon;
    }

    public String getTabName() {
        return tabName;
    }

    public void setSelectTabIcon(int selectTabIcon) {
        this.selectTabIcon = selectTabIcon;
    }

    public void setTabAction(String tabAction) {
        this.tabAction = tabAction;
    }

    public void setTabIcon(int tabIcon) {
        this.tabIcon = tabIcon;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }
}
