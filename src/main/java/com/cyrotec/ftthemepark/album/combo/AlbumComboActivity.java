/*
 * Hosts AlbumComboFragment for choosing a photo-album package. The static starters put the park,
 * selection and source extras into the intent. initFragment turns them into fragment arguments,
 * falling back to cached park values, and then injects the presenter through an AlbumModule built
 * on that fragment. Failures the fragment forwards arrive in onError and show as a snackbar. The
 * analytics event fires on first setup and again on every restart.
 */
package com.cyrotec.ftthemepark.album.combo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.combo.mvp.AlbumComboPresenterImpl;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.di.AlbumModule;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;

import javax.inject.Inject;

public class AlbumComboActivity extends BaseToolBarActivity implements DataErrDelegate {

    public static final String PARK_ID_KEY = "park_id";
    public static final String PARK_NAME_KEY = "park_name";
    public static final String PHOTO_SELECT_ID_KEY = "photo_select_id";

    public static final String SOURCE_KEY = "source";

    @Inject
    AlbumComboPresenterImpl presenter;

    /**
     * Only the source is passed, so initFragment falls back to the cached park id and name, and to
     * a photo selection id of 0.
     */
    public static void startWithSource(Context context, int source) {

        Intent intent = new Intent(context, AlbumComboActivity.class);

        intent.putExtra(SOURCE_KEY, source);

        context.startActivity(intent);
    }

    public static void start(Context context, int parkId, int photoSelectId, String parkName, int source) {

        Intent intent = new Intent(context, AlbumComboActivity.class);

        intent.putExtra(PARK_ID_KEY, parkId);
        intent.putExtra(PARK_NAME_KEY, parkName);
        intent.putExtra(PHOTO_SELECT_ID_KEY, photoSelectId);

        intent.putExtra(SOURCE_KEY, source);

        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(R.string.album_select_combo);
        ActivityUtils.addPayActs(this);

        // 如果这个页面没有公园id传递过来, 说明别的地方进来, 那么取上一次读取的那个园;
        // 如果有, 那么按照这一次的来.
        int parkId = getIntent().getIntExtra(PARK_ID_KEY, (Integer) mApplication.getCacheData("last_parkid", 0));

        int photoSelectId = getIntent().getIntExtra(PHOTO_SELECT_ID_KEY, 0);

        String parkName = getIntent().getStringExtra(PARK_NAME_KEY);

        int source = getIntent().getIntExtra(SOURCE_KEY, 0);

        // 如果这个页面没有公园名字传递过来, 那么取缓存的公园名字.
        // 如果有, 那么按照传过来的来.
        AlbumComboFragment fragment = AlbumComboFragment.newInstance(parkId, photoSelectId, parkName == null || TextUtils.isEmpty(parkName) ? (String)mApplication.getCacheData("last_allparkname", "") : parkName, source);
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, AlbumComboFragment.TAG);

        // Injection runs after the fragment exists and has been added, because AlbumModule is
        // built from that fragment instance.
        getApiServiceComponent().albumComponent(new AlbumModule(fragment)).inject(this);

        AnalyticsUtils.trackEvent(this, "photoShowSelectPackages");


    }

    @Override
    public void onError(int errCode, String errMessage) {
        showSnackBarTip(errMessage);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Counts a return to this screen as another showing of the package list.
        AnalyticsUtils.trackEvent(this, "photoShowSelectPackages");
    }
}
