package com.cyrotec.ftthemepark.bean;

import java.util.List;

/**
 * A recommended route of the older navigation screen: its projects in order.
 */
public class NavigationRouteBean {
    private List<ItemList> itemList;

    public List<ItemList> getItemList() {
        return itemList;
    }
}
