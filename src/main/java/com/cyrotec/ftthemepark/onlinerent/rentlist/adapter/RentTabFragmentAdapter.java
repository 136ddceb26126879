/*
 * Serves a fixed list of rent-content fragments as the pages of a pager, with one tab title per
 * page.
 */
package com.cyrotec.ftthemepark.onlinerent.rentlist.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cyrotec.ftthemepark.onlinerent.rentlist.RentContentListFragment;

import java.util.List;

/**
 * 租赁列表Tab的adapter
 */
public class RentTabFragmentAdapter extends FragmentPagerAdapter {
    private Context context;
    private List<RentContentListFragment> fragments;
    private List<String> titles;

    public RentTabFragmentAdapter(List<RentContentListFragment> fragments, List<String> titles, FragmentManager fm, Context context) {
        super(fm);
        this.titles = titles;
        this.context = context;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // The page count comes from `titles`, not from `fragments`, so `fragments` must have at
        // least as many entries as `titles` or `getItem` will go out of bounds.
        return titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instance already held in the list, so the same fragment object is always
        // used for a given position.
        return fragments.get(position);
    }

    /**
     * 此方法可用来设置tab 的名称
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
