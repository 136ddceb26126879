/*
 * Hosts the hot-activity list screen: it centers the title, adds an ArticleFragment into
 * R.id.container, records a "latestActive" analytics event, then builds the article subcomponent
 * with that fragment as the list view and injects the presenter field. Load errors reported
 * through DataErrDelegate are shown as a snackbar.
 */
package com.cyrotec.ftthemepark.artic;

import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.artic.di.ArticleModule;
import com.cyrotec.ftthemepark.artic.presenter.ActivityListPresenterImpl;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;

import javax.inject.Inject;

/**
 * Describe : 热门活动
 */
public class ArticleActiivty extends BaseToolBarActivity implements DataErrDelegate {

    @Inject
    ActivityListPresenterImpl presenter;

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(R.string.active);

        ArticleFragment articleFragment = ArticleFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager,articleFragment,
                R.id.container, ArticleFragment.TAG);

        // 统计 最新活动
        AnalyticsUtils.trackEvent(this, "latestActive");

        // Injection has to come after the fragment is created, because ArticleModule is given that
        // fragment as the view it provides.
        getApiServiceComponent()
                .articleListComponent(new ArticleModule(articleFragment))
                .inject(this);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        showSnackBarTip(errorCode,errorMsg);
    }
}
