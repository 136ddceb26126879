/*
 * Lays out tabs as equal-width text views in a horizontal, centered row. Clicks and programmatic
 * selection both go through selectTab, which updates every tab's selected state and notifies the
 * listener. A tab is created with newTab and then added with addTab, which records its position in
 * the order tabs are added.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图/列表切换的顶部tab，每个tab是一个文字，点击选中
 */
public class MapAndListTabLayout extends LinearLayout {

    /**
     * Kept in add order, so each tab's index here equals its position.
     */
    private final List<TabItem> tabs = new ArrayList<>();
    /**
     * Null until the first selection.
     */
    private TabItem selectedTab;
    private TabSelectedListener listener;

    public MapAndListTabLayout(Context context) {
        this(context, null);
    }

    public MapAndListTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public TabItem newTab() {
        return new TabItem(new TextView(getContext()));
    }

    public void addTab(TabItem tabItem, boolean selected) {
        // The position is the size before adding, so the first tab gets 0 and the second gets 1.
        tabItem.position = tabs.size();
        tabs.add(tabItem);
        tabItem.textView.setGravity(Gravity.CENTER);
        tabItem.textView.setOnClickListener(v -> selectTab(tabItem));
        // Zero width with weight 1 splits the row equally; with three tabs, each takes a third.
        addView(tabItem.textView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        // Selecting here notifies the listener straight away, so a listener set after addTab
        // misses this first selection.
        if (selected) {
            selectTab(tabItem);
        }
    }

    public void setOnTabSelectedListener(TabSelectedListener listener) {
        this.listener = listener;
    }

    private void selectTab(TabItem tabItem) {
        // Reselecting only reports onTabReselected; no selected states change.
        if (selectedTab == tabItem) {
            if (listener != null) {
                listener.onTabReselected(tabItem);
            }
            return;
        }
        TabItem unselected = selectedTab;
        selectedTab = tabItem;
        // Setting every tab leaves exactly one tab marked selected.
        for (TabItem tab : tabs) {
            tab.textView.setSelected(tab == tabItem);
        }
        // The previous tab is reported before the new one. On the first selection there is no
        // previous tab, so only onTabSelected fires.
        if (listener != null) {
            if (unselected != null) {
                listener.onTabUnselected(unselected);
            }
            listener.onTabSelected(tabItem);
        }
    }

    public static class TabItem {
        private final TextView textView;
        private int position;

        TabItem(TextView textView) {
            this.textView = textView;
        }

        /**
         * Returns the same item so calls can be chained, for example newTab().setText(id).
         */
        public TabItem setText(int resId) {
            textView.setText(resId);
            return this;
        }

        public int getPosition() {
            return position;
        }
    }

    public interface TabSelectedListener {
        void onTabReselected(TabItem tabItem);

        void onTabSelected(TabItem tabItem);

        void onTabUnselected(TabItem tabItem);
    }
}
