/*
 * Replacement for ConvenientBanner (com.bigkoo.convenientbanner), which no registry serves: what a
 * banner reports as its pages move: the pager's scrolls and the item index of each page it settles on.
 */
package com.bigkoo.convenientbanner.listener;

import android.support.v7.widget.RecyclerView;

public interface OnPageChangeListener {

    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    void onPageSelected(int index);
}
