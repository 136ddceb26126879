/*
 * Shows a DownMyPhotoCodeFragment for one photo id. The id passed to start is stored in the
 * intent, read back in initFragment and handed to a new fragment placed in R.id.container. That
 * same fragment instance builds the AlbumModule that injects the presenter, and errors reported
 * through DataErrDelegate appear as a snackbar.
 */
package com.cyrotec.ftthemepark.album.downmyphotoalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.PhotoDetailPresenterImpl;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.di.AlbumModule;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

import javax.inject.Inject;

/**
 * 描述：view层
 */
public class DownMyPhotoCodeActivity extends BaseNoToolBarActivity implements DataErrDelegate {
    private static final String TAG = "DownMyPhotoCodeActivity";

	public static final String PHOTO_ID_KEY = "photoId";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    PhotoDetailPresenterImpl presenter;
    public static final String PARK_ID_KEY = "parkId";

    @NonNull
    private static Intent createIntent(Context context,String photoId) {
        Intent intent = new Intent(context, DownMyPhotoCodeActivity.class);
        intent.putExtra(PHOTO_ID_KEY, photoId);
        return intent;
    }

    public static void start(Context context,String photoId) {
        context.startActivity(createIntent(context, photoId));
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        StatusBarUtils.initStatusBar(this);

        // A missing extra yields null, which is passed on to newInstance as it is.
        String photoId = getIntent().getStringExtra(PHOTO_ID_KEY);
        // The toolbar's navigation icon only finishes the activity.
        toolbar.setNavigationOnClickListener(v -> finish());

        DownMyPhotoCodeFragment fragment = DownMyPhotoCodeFragment.newInstance(photoId);

        // Injection runs before addFragmentToActivity, with the module built around the same
        // fragment instance that is then added.
        getApiServiceComponent().albumComponent(new AlbumModule(fragment)).inject(this);

        ActivityUtils.addFragmentToActivity(mFragmentManager,fragment,R.id.container,DownMyPhotoCodeFragment.TAG);
        // Logged on every pass through initFragment, that is, each time the page is set up.
        AnalyticsUtils.onEvent(this,"photoShowPhotoCode");


    }

    @Override
    public void onError(int errorType, String error) {
        // The error type is ignored; every error message is shown as-is in a snackbar.
        showSnackBarTip(error);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_down_myphoto_code;
    }
}
