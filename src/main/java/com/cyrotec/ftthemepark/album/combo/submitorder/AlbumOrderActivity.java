/*
 * Runs the screen for ordering a photo combo. start puts the park id, park name, chosen combo,
 * selected photo id and source into intent extras. initFragment reads them back, with missing ints
 * becoming 0, and hands the same values to AlbumOrderFragment. It then adds that fragment to the
 * container and injects the presenter through an AlbumModule built around it. Errors the fragment
 * reports through DataErrDelegate appear as a snackbar.
 */
package com.cyrotec.ftthemepark.album.combo.submitorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.combo.mvp.AlbumComboBean;
import com.cyrotec.ftthemepark.album.combo.submitorder.presenter.SubmitOrderPresenterImpl;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.di.AlbumModule;

import javax.inject.Inject;

/**
 * Description: 提交订单(套餐)Activity
 */

public class AlbumOrderActivity extends BaseToolBarActivity implements DataErrDelegate {

    /**
     * AlbumOrderFragment stores its arguments under these same keys, so renaming one side alone
     * breaks the hand-off.
     */
    public static final String PARK_ID_KEY = "park_id";
    public static final String PARK_NAME_KEY = "park_name";
    public static final String SELECT_COMBO_KEY = "select_combo";
    public static final String PHOTO_SELECT_ID_KEY = "photo_select_id";
    public static final String SOURCE_KEY = "souce";

    @Inject
    SubmitOrderPresenterImpl presenter;

    /**
     * The combo travels as a Parcelable extra, and initFragment reads it back with
     * getParcelableExtra.
     */
    public static void start(Context context, int parkId, int photoId, String parkName, AlbumComboBean comboBean, int source){
        Intent intent=new Intent(context, AlbumOrderActivity.class);
        intent.putExtra(PARK_ID_KEY, parkId);
        intent.putExtra(PARK_NAME_KEY, parkName);
        intent.putExtra(SELECT_COMBO_KEY, comboBean);
        intent.putExtra(PHOTO_SELECT_ID_KEY, photoId);
        intent.putExtra(SOURCE_KEY, source);
        context.startActivity(intent);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(R.string.buy_combo);

        int parkId = getIntent().getIntExtra(PARK_ID_KEY, 0);
        int photoId = getIntent().getIntExtra(PHOTO_SELECT_ID_KEY, 0);
        int source = getIntent().getIntExtra(SOURCE_KEY, 0);
        String parkName = getIntent().getStringExtra(PARK_NAME_KEY);
        AlbumComboBean comboBean = getIntent().getParcelableExtra(SELECT_COMBO_KEY);

        AlbumOrderFragment orderFragment = AlbumOrderFragment.newInstance(parkId,photoId,parkName,comboBean,source);
        ActivityUtils.addFragmentToActivity(mFragmentManager,orderFragment,R.id.container,AlbumOrderFragment.TAG);

        // The fragment must already exist here because AlbumModule is built from it, so the
        // presenter field is filled only after this line.
        getApiServiceComponent().albumComponent(new AlbumModule(orderFragment)).inject(this);

        // Registers this activity with ActivityUtils. After a successful submit, the fragment
        // calls ActivityUtils.exitPayActs before finishing the host.
        ActivityUtils.addPayActs(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    /**
     * Only the message is shown; the error code is ignored.
     */
    @Override
    public void onError(int errCode, String errMsg) {
        showSnackBarTip(errMsg);
    }
}
