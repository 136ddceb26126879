/*
 * Contract for a page indicator tied to a ViewPager; it receives page-change callbacks itself and
 * can forward them to another listener.
 */
package com.cyrotec.ftthemepark.ui;

import android.support.v4.view.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {
    void setViewPager(ViewPager view);

    void setCurrentItem(int item);

    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    void notifyDataChanged();

    void scrollToPage(ViewPager viewPager, int currentItem);
}
