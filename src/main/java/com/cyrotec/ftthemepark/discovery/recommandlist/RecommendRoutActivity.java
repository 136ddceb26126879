/*
 * Shows the recommended-route list for one park. It takes the park id from the intent, builds
 * RecommendRoutFragment with it and adds the fragment to the container. It then injects the
 * presenter through a module built around that fragment. The fragment reports route taps through
 * RouteListener and load errors through onError.
 */
package com.cyrotec.ftthemepark.discovery.recommandlist;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.discovery.recommandlist.injection.RecommendModule;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendRoutPresenter;
import com.cyrotec.ftthemepark.map.intelligencemap.IntelligenceParkRouteActivity;

import javax.inject.Inject;

public class RecommendRoutActivity extends BaseToolBarActivity implements DataErrDelegate, RecommendRoutFragment.RouteListener {

    private RecommendRoutFragment fragment;

    @Inject
    RecommendRoutPresenter presenter;

    private String parkId = "";

    @Override
    public void onRouteSelected(String title, String descet, String routeId) {
        // Adds the park id found in initFragment, so the route screen gets the same park the list
        // was loaded for.
        IntelligenceParkRouteActivity.start(this,title,descet,parkId,routeId);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null){
            parkId = bundle.getString("parkId");
        }
        // TextUtils.isEmpty also covers the null that getString returns when the key is missing.
        // In that case, or for "0", the cached last park id is used, and that becomes "0" when
        // nothing is cached.
        if(TextUtils.isEmpty(parkId) || "0".equals(parkId)){
            parkId = "" + mApplication.getCacheData("last_parkid", 0);
        }
        setTitleCenter("路线推荐");
        fragment = RecommendRoutFragment.newInstance(parkId);

        ActivityUtils.addFragmentToActivity(mFragmentManager,
                fragment, R.id.container,RecommendRoutFragment.TAG);

        // This must run after the fragment exists, because RecommendModule is built from it and
        // the presenter gets that fragment as its view.
        getApiServiceComponent().recommendComponent(new RecommendModule(fragment)).inject(this);
    }

    @Override
    public void onError(int errCode, String errInfo) {
        // For -2 the activity finishes, but the snackbar below is still shown with the message.
        if (errCode == -2){
            finish();
        }
        showSnackBarTip(errInfo);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }
}
