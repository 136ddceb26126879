/*
 * Hosts the place-search screen used to amend a navigation site. A caller fragment starts it for a
 * result, it shows SearchItemFragment, and when the user picks a result it returns that place's
 * name, coordinates, id and category, then closes. The fragment reports selections through the
 * SearchItemSelectListener this activity implements. Dependency injection supplies the
 * SearchPresenter using a module built around that fragment.
 */
package com.cyrotec.ftthemepark.map.rout.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.baidu.mapapi.model.LatLng;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.map.rout.search.di.SearchModule;
import com.cyrotec.ftthemepark.map.rout.search.mvp.SearchPresenter;
import com.cyrotec.ftthemepark.search.mvp.SearchResultBean;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

import javax.inject.Inject;

public class SearchItemActivity extends BaseNoToolBarActivity implements DataErrDelegate, SearchItemFragment.SearchItemSelectListener {

    @Inject
    SearchPresenter searchPresenter;

    public static final String EXTRA_PARK_ID = "park_id";
    public static final String EXTRA_TITLE = "title";

    /**
     * Result extras; EXTRA_TITLE is reused in the result to carry the selected place's name.
     */
    public static final String EXTRA_LATLNG = "latlng";
    public static final String EXTRA_ITEM_ID = "item_id";
    public static final String EXTRA_ITEM_CATEGORY = "item_category";

    /**
     * Launched from the fragment so the result goes to that fragment's onActivityResult with the
     * given request code.
     */
    public static void start(Fragment fragment, String parkId,
                             String title, int requestCode){
        Intent intent = new Intent(fragment.getContext(), SearchItemActivity.class);

        intent.putExtra(EXTRA_PARK_ID, parkId);
        intent.putExtra(EXTRA_TITLE, title);

        fragment.startActivityForResult(intent, requestCode);

    }

    @Override
    public void onSearchItemSelected(SearchResultBean.ListEntity listEntity) {

        AnalyticsUtils.trackEvent(this, "mapNavigationAmendSiteSearchSelectSite");

        Intent intent = new Intent();

        intent.putExtra(EXTRA_TITLE, listEntity.getName());
        intent.putExtra(EXTRA_LATLNG, new LatLng(listEntity.getLatitude(), listEntity.getLongitude()));
        intent.putExtra(EXTRA_ITEM_ID, listEntity.getId());
        intent.putExtra(EXTRA_ITEM_CATEGORY, listEntity.getCategory());

        setResult(Activity.RESULT_OK, intent);

        finish();

    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setLightMode(this);

        SearchItemFragment fragment = SearchItemFragment.newInstance(getIntent().getStringExtra(EXTRA_PARK_ID),
                getIntent().getStringExtra(EXTRA_TITLE));

        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment,
                R.id.container, SearchItemFragment.TAG);

        // Injection runs after the fragment is added, with the fragment instance just created
        // passed to SearchModule.
        getApiServiceComponent().routSearchComponent(new SearchModule(fragment)).inject(this);

    }

    @Override
    public void onError(int errCode, String errMessage) {

        // Errors reported through DataErrDelegate appear as a snackbar.
        showSnackBarTip(errCode, errMessage);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notoolbar_base;
    }
}
