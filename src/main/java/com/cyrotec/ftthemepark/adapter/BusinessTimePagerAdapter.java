/*
 * Serves a list of fragments to a ViewPager: page n is the fragment at index n, and the page count
 * is the list size.
 */
package com.cyrotec.ftthemepark.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages the older opening-hours screen's fragments in list order.
 */
public class BusinessTimePagerAdapter extends FragmentPagerAdapter {

    /**
     * Kept as given, not copied, so getCount and getItem always read the list as it currently
     * stands.
     */
    private final List<Fragment> fragments;

    public BusinessTimePagerAdapter(FragmentManager manager, List<Fragment> fragments) {
        super(manager);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
