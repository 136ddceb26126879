package com.cyrotec.ftthemepark.callback;

/**
 * Implemented by the older list screens: their fragment asks them to reload or to load the next
 * page.
 */
public interface OnRefreshLoadListener {
    void onRefresh();

    void onLoadMore(int swipeState);
}
