/*
 * Declares two callbacks, one taking an int position and one with no arguments, for loading more
 * and refreshing.
 */
package com.cyrotec.ftthemepark.base.delegate;

public interface DataDelegate {

    void onLoadMore(int pos);

    void onRefresh();
}
