/*
 * Adds TabLayout styling helpers: vertical dividers between tabs and horizontal margins on each
 * tab. Both work on the tab strip, the LinearLayout that holds the tab views. setDiveder reaches
 * it as the first child, and setIndicator reads the private mTabStrip field by reflection.
 */
package com.cyrotec.ftthemepark.base.fragment;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cyrotec.ftthemepark.R;

import java.lang.reflect.Field;

/**
 * 基础父fragment处理
 */

public abstract class BaseTabFragment extends BaseFragment {

    public void setDiveder(TabLayout tabLayout,int padding){
        // 拿到tabLayout的mTabStrip属性
        LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

        // Only the gaps between tabs get a divider, none at the edges; the padding insets it at
        // the top and bottom.
        mTabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        mTabStrip.setDividerDrawable(ContextCompat.getDrawable(this.getActivity(),
                R.drawable.layout_divider_vertical));
        mTabStrip.setDividerPadding(padding);
    }

    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // Reflection reads TabLayout's private field, so this depends on that field name
            // existing in the support library in use.
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Dip values become pixels using the system display metrics, truncated by the cast; 10 dip
        // at density 2.0 gives 20 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Zero width with weight 1 gives every tab an equal share of the strip before the
            // margins are subtracted.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

}
