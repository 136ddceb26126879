/*
 * Adds tab titles to BusinessTimePagerAdapter's fragment paging: title n labels fragment n.
 */
package com.cyrotec.ftthemepark.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pages the older order lists under their tab titles.
 */
public class OrderFragmentAdapter extends BusinessTimePagerAdapter {

    /**
     * Needs at least as many entries as there are fragments, or getPageTitle throws for the later
     * pages.
     */
    private final String[] titles;

    public OrderFragmentAdapter(FragmentManager manager, List<Fragment> fragments, String[] titles) {
        super(manager, fragments);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
