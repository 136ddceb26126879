/*
 * Full-screen host for the preview of photos and videos picked for an order, which returns the
 * possibly shortened list to its caller. A caller starts it through start with the whole selection
 * and the item to open first, and initFragment passes both extras on to the fragment.
 * finishWithResult runs on Back or from the fragment's toolbar and returns the fragment's current
 * list under EXTRA_RESULT_SELECT_ALBUM.
 */
package com.cyrotec.ftthemepark.album.combo.submitorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.combo.mvp.AlbumPhotoBean;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

import java.util.ArrayList;

/**
 * @Description 创建订单前预览视频图片
 */

public class AlbumOrderPreviewActivity extends BaseNoToolBarActivity implements AlbumOrderPreviewFragment.AlbumPreviewListener{

    public static final String EXTRA_SELECT_PHOTO = "select_photo";
    public static final String EXTRA_SELECT_LIST = "select_list";
    public static final String EXTRA_RESULT_SELECT_ALBUM = "result_select_album";

    private AlbumOrderPreviewFragment fragment;


    /**
     * Launches from a fragment, so the result comes back to that fragment's onActivityResult with
     * requestCode.
     */
    public static void start(Fragment fragment, int requestCode, ArrayList<AlbumPhotoBean> selectList
            , AlbumPhotoBean selectPhoto){
        Intent intent = new Intent(fragment.getContext(),AlbumOrderPreviewActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_SELECT_LIST,selectList);
        intent.putExtra(EXTRA_SELECT_PHOTO,selectPhoto);
        fragment.startActivityForResult(intent,requestCode);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBar(this);

        fragment = AlbumOrderPreviewFragment.newInstance(getIntent().getParcelableArrayListExtra(EXTRA_SELECT_LIST)
                ,getIntent().getParcelableExtra(EXTRA_SELECT_PHOTO));

        ActivityUtils.addFragmentToActivity(mFragmentManager,fragment,R.id.container,AlbumOrderPreviewFragment.TAG);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_notoolbar_base;
    }

    /**
     * Back does not call super, so the list is always delivered with RESULT_OK, even when nothing
     * was deleted.
     */
    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    @Override
    public void finishWithResult() {
        Intent intent = new Intent();
        // fragment must already be set by initFragment; the list it returns reflects every
        // deletion made in the preview.
        intent.putParcelableArrayListExtra(EXTRA_RESULT_SELECT_ALBUM,fragment.getPhotoList());
        setResult(RESULT_OK,intent);
        finish();
    }
}
