/*
 * Feeds a fixed list of fragments to a ViewPager through the state-saving adapter, optionally
 * labelling each page from a parallel title list.
 */
package com.cyrotec.ftthemepark.base.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BasePagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragmentList;
    private List<String> mTitleList;

    public BasePagerAdapter(FragmentManager fm, List<? extends Fragment> list){
        this(fm, list, null);
    }

    public BasePagerAdapter(FragmentManager fm, List<? extends Fragment> list, List<String> titleList){
        super(fm);
        mTitleList = titleList;
        // Copies the caller's list, so later edits to it do not change the pages; a null list
        // throws here.
        mFragmentList = new ArrayList<>(list);
    }

    @Override
    public int getCount() {
        return mFragmentList != null ? mFragmentList.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Falls back to the superclass title when no titles were given or the title list is
        // shorter than position.
        return mTitleList != null && position < mTitleList.size() ? mTitleList.get(position) : super.getPageTitle(position);
    }
}
