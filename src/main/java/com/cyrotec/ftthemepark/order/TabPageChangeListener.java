/*
 * Keeps the tab strip in step with pager swipes, as the parent listener does, and after each
 * selection asks OrderTabFragment to refresh the receipt bar.
 */
package com.cyrotec.ftthemepark.order;

import android.support.design.widget.TabLayout;

class TabPageChangeListener extends TabLayout.TabLayoutOnPageChangeListener {
    private final OrderTabFragment fragment;

    TabPageChangeListener(OrderTabFragment fragment, TabLayout tabLayout) {
        super(tabLayout);
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        fragment.refreshReceiptView();
    }
}
