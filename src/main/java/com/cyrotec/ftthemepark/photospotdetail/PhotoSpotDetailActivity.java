/*
 * Hosts the detail screen of one photo spot: it adds PhotoSpotDetailFragment, injects its presenter
 * and answers the fragment's map and location-settings callbacks.
 */
package com.cyrotec.ftthemepark.photospotdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.dialog.LocationDialogFragment;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;
import com.cyrotec.ftthemepark.map.pjmap.ProjectMapActivity;
import com.cyrotec.ftthemepark.map.pjmap.extra.ProjectBean;
import com.cyrotec.ftthemepark.photospotdetail.di.PhotoSpotDetailModule;
import com.cyrotec.ftthemepark.photospotdetail.mvp.PhotoSpotDetailBean;
import com.cyrotec.ftthemepark.photospotdetail.mvp.PhotoSpotDetailPresenter;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

import javax.inject.Inject;

/**
 * 拍照点详情
 */
public class PhotoSpotDetailActivity extends BaseNoToolBarActivity implements DataErrDelegate,
        PhotoSpotDetailFragment.MapOpenListener, LocationDialogFragment.LocationDialogListener {

    @Inject
    PhotoSpotDetailPresenter presenter;

    private String parkId;
    private PhotoSpotDetailFragment fragment;

    /**
     * Packs the spot name, park id and spot id as extras under the fragment's keys. initFragment
     * reads them back by the same keys, so the two must stay in step.
     */
    public static void launch(Context context, String spotName, String parkId, String spotId) {
        Intent intent = new Intent(context, PhotoSpotDetailActivity.class);
        intent.putExtra(PhotoSpotDetailFragment.EXTRA_SPOT_NAME, spotName);
        intent.putExtra(PhotoSpotDetailFragment.EXTRA_PARK_ID, parkId);
        intent.putExtra(PhotoSpotDetailFragment.EXTRA_SPOT_ID, spotId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notoolbar_base;
    }

    /**
     * Order matters here. The fragment is created and added first, then the component is built
     * with a module wrapping that fragment as the view. Injecting this activity then creates the
     * presenter, whose constructor calls setPresenter on the fragment.
     */
    @Override
    public void initFragment(Bundle savedInstanceState) {
        StatusBarUtils.setTranslucentStatus(this);
        Intent intent = getIntent();
        // parkId is kept in a field because openMap needs it later to open the park map.
        parkId = intent.getStringExtra(PhotoSpotDetailFragment.EXTRA_PARK_ID);
        fragment = PhotoSpotDetailFragment.newInstance(intent.getStringExtra(PhotoSpotDetailFragment.EXTRA_SPOT_ID),
                intent.getStringExtra(PhotoSpotDetailFragment.EXTRA_SPOT_NAME), parkId);
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, PhotoSpotDetailFragment.TAG);
        getApiServiceComponent().photoSpotDetailComponent(new PhotoSpotDetailModule(fragment)).inject(this);
    }

    /**
     * 在乐园地图上显示拍照点位置
     */
    @Override
    public void openMap(PhotoSpotDetailBean detailBean, ParkConfigInfoBean parkConfig) {
        // The spot's coordinates and name are copied into a ProjectBean so the project map screen
        // can show this spot; its type is set to an empty string.
        ProjectBean projectBean = new ProjectBean();
        projectBean.setType("");
        projectBean.setLatitude(detailBean.getLatitude());
        projectBean.setLongitude(detailBean.getLongitude());
        projectBean.setSnippet(detailBean.getName());
        ProjectMapActivity.startParkMap(this, parkId, detailBean.getName(), projectBean);
    }

    @Override
    public void onShown() {

    }

    @Override
    public void onDismissed() {

    }

    /**
     * isGps selects the branch. true opens the device location settings and closes the GPS dialog,
     * and false opens this app's settings and closes the permission dialog; both go through the
     * fragment.
     */
    @Override
    public void onSettingsClicked(boolean isGps) {
        if (isGps) {
            fragment.openLocationSettings();
            fragment.dismissGpsDialog();
        } else {
            fragment.openAppSettings();
            fragment.dismissPermissionDialog();
        }
    }

    @Override
    public void onError(int code, String errorMsg) {
        // Errors are shown as a snackbar carrying both the code and the message.
        showSnackBarTip(code, errorMsg);
    }
}
