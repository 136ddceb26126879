/*
 * Shows a list of image URLs as ViewPager pages with a page counter. newInstance stores the list
 * as an argument. onLogicPresenter reads it back, builds an ImgPicAdapter that creates one
 * PicItemFragment per URL, and attaches a PageNumListener that rewrites num_txt whenever a page is
 * selected. The adapter and the page count both use this same list.
 */
package com.cyrotec.ftthemepark.picarr;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseFragment;

import java.util.ArrayList;

/**
 * @Description: 包含图片的viewpager
 */
public class PicArrayFragment extends BaseFragment {

    public final static String TAG = PicArrayFragment.class.getSimpleName();

    public static final String ARG_URLS = "urls";
    public static final String ARG_TITLE = "title";
    @BindView(R.id.view_pager)
    public ViewPager view_pager;

    @BindView(R.id.content_txt)TextView content_txt;
    @BindView(R.id.num_txt)TextView num_txt;

    private ArrayList<String> urls;
    private ImgPicAdapter adapter;

    public static PicArrayFragment newInstance(ArrayList<String> urls) {

        PicArrayFragment fragment = new PicArrayFragment();

        Bundle bundle = new Bundle();
        bundle.putStringArrayList(ARG_URLS, urls);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pic_arr;
    }

    @Override
    public void onLogicPresenter() {
        if (getArguments() != null) {
            urls = getArguments().getStringArrayList(ARG_URLS);

            // The count is taken once here, and PageNumListener keeps it as a fixed total.
            int pageCount = urls.size();
            adapter = new ImgPicAdapter(mChildFragmentManager,urls);
            view_pager.setAdapter(adapter);
            view_pager.addOnPageChangeListener(new PageNumListener(this,pageCount));
        }
    }


    /**
     * Being static, it holds no hidden reference to an outer instance and reaches the views only
     * through the fragment passed in.
     */
    static class PageNumListener implements ViewPager.OnPageChangeListener{

        private final PicArrayFragment fragment;
        private final int pageCount;

        PageNumListener(PicArrayFragment fragment,int pageCount) {

            this.fragment = fragment;
            this.pageCount = pageCount;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // position is zero-based, so selecting index 2 of 5 pages formats pic_num with 3 and
            // 5.
            fragment.num_txt.setText(fragment.getString(R.string.pic_num,(position+1),pageCount));
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * 适配器
     */
    public static class ImgPicAdapter extends FragmentStatePagerAdapter {

        /**
         * The adapter keeps the list reference it was given, so getCount and getItem read the
         * fragment's own list.
         */
        private ArrayList<String> urls;

        public ImgPicAdapter(FragmentManager fm,ArrayList<String> urls) {
            super(fm);
            this.urls = urls;
        }

        @Override
        public Fragment getItem(int position) {
            // A new PicItemFragment is built for each requested position and receives only its own
            // URL. FragmentStatePagerAdapter may destroy and rebuild pages as the user swipes.
            return PicItemFragment.newInstance(urls.get(position));
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Pages have no titles.
            return null;
        }
    }
}
