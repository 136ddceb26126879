/*
 * Hosts the search screen. It colours the status bar, maps the intent's "type" extra to a category
 * number, and adds a SearchFragment built from that number and the "parkId" extra. Child fragments
 * report back through SelectTypeListener and ResultBackListener, and the activity passes those
 * events on to the same SearchFragment. Errors arrive through DataErrDelegate.
 */
package com.cyrotec.ftthemepark.search;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.StatisticalNoToolBarBaseActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

public class SearchActivity extends StatisticalNoToolBarBaseActivity
        implements SearchHistoryFragment.SelectTypeListener,
        SearchListFragment.ResultBackListener,
        DataErrDelegate {

    private SearchFragment searchFragment;
    private int searchType;

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // API 23 is where Android supports light status bars with dark icons, so white is used
        // only from there; older versions get color_disable.
        if(Build.VERSION.SDK_INT < 23)
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_disable), 0);
        else
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), 0);
        StatusBarUtils.setStatusBarLightMode(this);

        String type = getIntent().getStringExtra("type");
        // A type matching no case leaves searchType at 0, the same as proIntro;
        // "com.cyrotec.ftthemepark.toilet" gives 5.
        switch (type) {
            case "com.cyrotec.ftthemepark.proIntro":
                searchType = 0;
                break;
            case "com.cyrotec.ftthemepark.perform":
                searchType = 1;
                break;
            case "com.cyrotec.ftthemepark.deliFood":
                searchType = 2;
                break;
            case "com.cyrotec.ftthemepark.goShopping":
                searchType = 3;
                break;
            case "com.cyrotec.ftthemepark.servFacility":
                searchType = 4;
                break;
            case "com.cyrotec.ftthemepark.toilet":
                searchType=5;
                break;
        }

        searchFragment = SearchFragment.newInstance(getIntent().getStringExtra("parkId"), searchType);// 将参数传递给下一个页面
        // 将Fragment添加到当前Activity中
        ActivityUtils.addFragmentToActivity(mFragmentManager,
                searchFragment, R.id.container, SearchFragment.TAG);
        AnalyticsUtils.trackEvent(this, "search");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main_other;
    }

    @Override
    public void onError(int status, String errInfo) {
        // Status -2 closes the screen, and the snackbar call still runs after finish().
        if(status == -2)
            finish();
        showSnackBarTip(status, errInfo);
    }

    /**
     * The isAdded check drops a keyword picked while the fragment is not attached; the activity's
     * own searchType is passed.
     */
    @Override
    public void onKeywordSelected(String keyword) {
        // 给search fragment设置关键字
        if(searchFragment != null && searchFragment.isAdded())
            searchFragment.searchWithKeyword(keyword, searchType);
    }

    /**
     * Unlike onKeywordSelected, this has no isAdded guard and uses the searchType the caller
     * reports.
     */
    @Override
    public void onResultSelected(int searchType, String text, boolean isSearch) {
        searchFragment.selectKeyword(searchType, text, isSearch);
    }
}
