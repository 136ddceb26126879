/*
 * Hosts a scrolling tab bar and an outline indicator in one inflated layout, and keeps the
 * indicator over the selected tab. setupTabs must run before the other methods. It builds the tabs
 * and registers the range listener, which turns each selected tab's top, size and the bar's start
 * padding into a rectangle for the indicator. The remaining methods forward straight to the tab
 * bar.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;

public class MapNavigationScrollPicker extends FrameLayout {
    private int screenWidth;
    private MapTabNavigationBar navigationBar;
    private MapTabIndicator indicator;
    private int mode;

    public MapNavigationScrollPicker(@NonNull Context context) {
        this(context, null);
    }

    public MapNavigationScrollPicker(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_map_picker, this, true);
        navigationBar = findViewById(R.id.map_tab);
        indicator = findViewById(R.id.map_indicator);
        screenWidth = ThemeParkApplication.getInstance().getWidth();
    }

    public void setupTabs(String selectedTab) {
        // Mode is always left-align here, so the listener below puts the indicator at the bar's
        // start padding instead of centring it on the screen.
        mode = MapTabNavigationBar.MODE_LEFT_ALIGN;
        navigationBar.setupTabs(selectedTab, mode);
        navigationBar.setSelectViewRangeListener((selectView, padding) -> {
            float top = selectView.getTop();
            int width = selectView.getMeasuredWidth();
            int height = selectView.getMeasuredHeight();
            float left;
            if (mode == MapTabNavigationBar.MODE_LEFT_ALIGN) {
                left = padding;
            } else {
                // Centred case: with screenWidth 1080 and a 200-pixel tab, left is 540 - 100 =
                // 440.
                left = screenWidth / 2.0F - selectView.getMeasuredWidth() / 2.0F;
            }
            indicator.updateRect(left, top, width, height);
        });
    }

    public void scrollToSelected() {
        navigationBar.scrollToSelectedTab();
    }

    public void selectTab(String tabAction) {
        navigationBar.selectTabByAction(tabAction);
    }

    public void setScrollViewSelectListener(MapTabNavigationBar.ScrollViewSelectListener listener) {
        navigationBar.setScrollViewSelectListener(listener);
    }
}
