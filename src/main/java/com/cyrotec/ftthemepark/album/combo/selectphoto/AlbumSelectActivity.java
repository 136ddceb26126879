/*
 * Hosts the photo and video picker for a package. start packs the full album list, the already
 * selected list, the two limits and a title into the Intent, and initFragment unpacks them into a
 * single AlbumSelectFragment. The fragment reports the final pick through confirmSelection, which
 * returns the list under EXTRA_RESULT_SELECT_ALBUM with RESULT_OK. The right title button finishes
 * without setting a result, so the caller receives the default cancelled result.
 */
package com.cyrotec.ftthemepark.album.combo.selectphoto;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.combo.mvp.AlbumPhotoBean;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;

import java.util.ArrayList;

public class AlbumSelectActivity extends BaseToolBarActivity implements DataErrDelegate,
        AlbumSelectFragment.AlbumSelectListener{

    /**
     * Intent keys shared by start, initFragment and the caller that reads the result.
     */
    public static final String EXTRA_ALBUM_LIST = "album_list";
    public static final String EXTRA_SELECT_LIST = "select_list";
    public static final String EXTRA_PHOTO_SELECT_LIMIT = "photo_select_limit";
    public static final String EXTRA_VIDEO_SELECT_LIMIT = "video_select_limit";
    public static final String EXTRA_RESULT_SELECT_ALBUM = "result_select_album";
    public static final String EXTRA_SELECT_TITLE = "select_title";


    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(getIntent().getStringExtra(EXTRA_SELECT_TITLE));
        setTitleRight(R.string.app_base_cancel);
        titleRight.setVisibility(View.VISIBLE);

        // A missing limit extra defaults to 0; a missing list extra comes back null and is passed
        // to the fragment as null.
        AlbumSelectFragment albumSelectFragment = AlbumSelectFragment.newInstance(
                getIntent().getParcelableArrayListExtra(EXTRA_ALBUM_LIST),
                getIntent().getParcelableArrayListExtra(EXTRA_SELECT_LIST),
                getIntent().getIntExtra(EXTRA_PHOTO_SELECT_LIMIT, 0),
                getIntent().getIntExtra(EXTRA_VIDEO_SELECT_LIMIT, 0)
        );
        ActivityUtils.addFragmentToActivity(this.mFragmentManager,
                albumSelectFragment, R.id.container, AlbumSelectFragment.TAG);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void onError(int code, String errMsg) {
        showSnackBarTip(errMsg);
    }

    /**
     * Takes a Fragment and launches through it, so the result is delivered to that fragment's
     * onActivityResult with requestCode.
     */
    public static void start(Fragment context, int requestCode, ArrayList<AlbumPhotoBean> albumList,
                       ArrayList<AlbumPhotoBean> selectedList, int photoSelectLimit,
                       int videoSelectLimit, String title) {

        Intent intent = new Intent(context.getContext(), AlbumSelectActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_ALBUM_LIST, albumList);
        intent.putParcelableArrayListExtra(EXTRA_SELECT_LIST, selectedList);
        intent.putExtra(EXTRA_PHOTO_SELECT_LIMIT, photoSelectLimit);
        intent.putExtra(EXTRA_VIDEO_SELECT_LIMIT, videoSelectLimit);
        intent.putExtra(EXTRA_SELECT_TITLE, title);
        context.startActivityForResult(intent,requestCode);
    }

    @OnClick(R.id.tv_right)
    public void cancelSelect() {
        finish();
    }

    @Override
    public void confirmSelection(ArrayList<AlbumPhotoBean> selectedList) {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(EXTRA_RESULT_SELECT_ALBUM, selectedList);
        setResult(RESULT_OK, intent);
        finish();
    }
}
