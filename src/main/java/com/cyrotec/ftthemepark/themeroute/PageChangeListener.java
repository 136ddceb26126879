/*
 * Keeps the fragment's arrows in step with swiping by passing each newly selected page position to
 * updateArrows.
 */
package com.cyrotec.ftthemepark.themeroute;

import android.support.v4.view.ViewPager;

class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final ThemeRouteFragment fragment;

    PageChangeListener(ThemeRouteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.updateArrows(position);

    }
}
