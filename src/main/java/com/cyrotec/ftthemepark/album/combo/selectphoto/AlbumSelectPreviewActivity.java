/*
 * Hosts the swipe preview of album items on its own screen and passes the user's checked items
 * back to the calling fragment. Each start method packs the lists, the first item to show, the
 * per-type limits and a mode into the intent. initFragment unpacks them into
 * AlbumSelectPreviewFragment's arguments and adds that fragment to the container. The fragment
 * calls finishWithResult when confirm is tapped, and a back press calls it too. So every exit
 * returns RESULT_OK with the fragment's current checked list and a flag that tells how the user
 * left.
 */
package com.cyrotec.ftthemepark.album.combo.selectphoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.combo.mvp.AlbumPhotoBean;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

import java.util.ArrayList;

/***
 * 预览页
 */

public class AlbumSelectPreviewActivity extends BaseNoToolBarActivity implements AlbumSelectPreviewFragment.AlbumPreviewListener{

    public static final String EXTRA_ALL_LIST = "all_list";
    public static final String EXTRA_CHECKED_LIST = "checked_list";
    public static final String EXTRA_SELECT_PHOTO = "select_photo";

    /**
     * Maximum number of photos and of videos that may be checked; the fragment refuses a new check
     * of a type once that type's count reaches its limit.
     */
    public static final String EXTRA_PHOTO_SELECT_LIMIT = "photo_select_limit";
    public static final String EXTRA_VIDEO_SELECT_LIMIT = "video_select_limit";

    public static final String EXTRA_PREVIEW_MODE = "preview_mode";

    public static final String EXTRA_RESULT_CHECKED_FLAG = "result_checked_flag";
    public static final String EXTRA_RESULT_CHECKED_ALBUM = "result_checked_album";

    /**
     * Set by the start method: in ALL mode the pager shows the full list, and in CHECKED mode it
     * shows a copy of the checked list.
     */
    public static int PREVIEW_MODE_ALL = 0;
    public static int PREVIEW_MODE_CHECKED = 1;

    private AlbumSelectPreviewFragment previewFragment;

    /**
     * Values for EXTRA_RESULT_CHECKED_FLAG. The result code is always RESULT_OK, so a caller must
     * read this flag to tell confirm from back.
     */
    public static int RESULT_CONFIRMED = 1;
    public static int RESULT_BACK_PRESSED = 0;

    /***
     * 预览选中图片
     */
    public static void startCheckedPreview(Fragment fragment, int requestCode ,
                                           ArrayList<AlbumPhotoBean> checkedAlbum,
                                           int photoSelectLimit,int videoSelectLimit) {
        Intent intent = new Intent(fragment.getContext(),AlbumSelectPreviewActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_CHECKED_LIST,checkedAlbum);
        // The first checked item becomes the opening page, so checkedAlbum must not be empty. No
        // full list is put in the intent, because in checked mode the fragment never reads it.
        intent.putExtra(EXTRA_SELECT_PHOTO,checkedAlbum.get(0));
        intent.putExtra(EXTRA_PHOTO_SELECT_LIMIT,photoSelectLimit);
        intent.putExtra(EXTRA_VIDEO_SELECT_LIMIT,videoSelectLimit);

        intent.putExtra(EXTRA_PREVIEW_MODE,PREVIEW_MODE_CHECKED);
        fragment.startActivityForResult(intent,requestCode);
    }

    /***
     * 预览选中图片
     */
    public static void startPreview(Fragment fragment, int requestCode ,
                                    ArrayList<AlbumPhotoBean> allAlbum, ArrayList<AlbumPhotoBean> checkedAlbum,
                                    AlbumPhotoBean selectedPhoto,int photoSelectLimit,int videoSelectLimit) {
        Intent intent = new Intent(fragment.getContext(),AlbumSelectPreviewActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_ALL_LIST,allAlbum);
        intent.putParcelableArrayListExtra(EXTRA_CHECKED_LIST,checkedAlbum);
        intent.putExtra(EXTRA_SELECT_PHOTO,selectedPhoto);
        intent.putExtra(EXTRA_PHOTO_SELECT_LIMIT,photoSelectLimit);
        intent.putExtra(EXTRA_VIDEO_SELECT_LIMIT,videoSelectLimit);

        intent.putExtra(EXTRA_PREVIEW_MODE,PREVIEW_MODE_ALL);
        fragment.startActivityForResult(intent,requestCode);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notoolbar_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        StatusBarUtils.setupStatusBar(this);
        // A missing limit defaults to 0, which makes every new check of that type hit the limit; a
        // missing mode falls back to ALL.
        previewFragment = AlbumSelectPreviewFragment.newInstance(getIntent().getParcelableArrayListExtra(EXTRA_ALL_LIST),
                getIntent().getParcelableArrayListExtra(EXTRA_CHECKED_LIST),
                getIntent().getParcelableExtra(EXTRA_SELECT_PHOTO),
                getIntent().getIntExtra(EXTRA_PHOTO_SELECT_LIMIT,0),
                getIntent().getIntExtra(EXTRA_VIDEO_SELECT_LIMIT,0),
                getIntent().getIntExtra(EXTRA_PREVIEW_MODE,PREVIEW_MODE_ALL));

        ActivityUtils.addFragmentToActivity(mFragmentManager,previewFragment,R.id.container, AlbumSelectPreviewFragment.TAG);
    }

    @Override
    public void finishWithResult(int flag) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RESULT_CHECKED_FLAG,flag);
        intent.putParcelableArrayListExtra(EXTRA_RESULT_CHECKED_ALBUM ,previewFragment.getCheckedList());

        setResult(Activity.RESULT_OK, intent);

        finish();
    }

    @Override
    public void onBackPressed() {
        // A back press also returns the current checked list, so changes made during the preview
        // are kept even without confirm.
        finishWithResult(RESULT_BACK_PRESSED);
    }
}
