/*
 * Shows album items one per page in a swipeable pager, with a horizontal strip of the checked
 * items below it and a check box for the item on screen. onCreate reads the arguments; in checked
 * mode the pager gets its own copy of checkedList, so unchecking an item never removes its page.
 * selectPhoto is the one path that changes the shown item: pager swipes, taps in the bottom strip
 * and the first display all go through it, and it keeps the pager, strip and check box in step.
 * Confirm reports back to the host through AlbumPreviewListener.
 */
package com.cyrotec.ftthemepark.album.combo.selectphoto;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.combo.adapter.AlbumBottomPreviewAdapter;
import com.cyrotec.ftthemepark.album.combo.adapter.AlbumPreviewPageAdapter;
import com.cyrotec.ftthemepark.album.combo.mvp.AlbumPhotoBean;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;
import com.cyrotec.ftthemepark.widget.SlideViewPager;
import com.cyrotec.ftthemepark.widget.ToolbarUtils;

import java.util.ArrayList;

/***
 * 滑动预览页
 */

public class AlbumSelectPreviewFragment extends BaseNoHttpFragment implements ViewPager.OnPageChangeListener {

    public static final String TAG = AlbumSelectPreviewFragment.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rcv_bottomAlbum)
    RecyclerView rcvBottomAlbum;

    @BindView(R.id.vp_album)
    SlideViewPager vpAlbum;

    @BindView(R.id.check_album)
    AppCompatCheckBox checkAlbum;

    @BindView(R.id.tv_index)
    TextView tvIndex;

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private Context context;

    private ArrayList<AlbumPhotoBean> pageList;
    /**
     * Ordered checked items, shared with the bottom adapter and returned to the host. Their order
     * decides the number shown in tvIndex.
     */
    private ArrayList<AlbumPhotoBean> checkedList;

    private AlbumPhotoBean selectedPhoto;

    private int photoSelectLimit;
    private int videoSelectLimit;

    private AlbumBottomPreviewAdapter bottomAdapter;

    public ArrayList<AlbumPhotoBean> getCheckedList() {
        return checkedList;
    }

    private void initToolbar() {
        ToolbarUtils.setupToolbar(context, toolbar);
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    public static AlbumSelectPreviewFragment newInstance(ArrayList<AlbumPhotoBean> allList,
                                                         ArrayList<AlbumPhotoBean> checkedAlbum,
                                                         AlbumPhotoBean selectedPhoto,int photoSelectLimit,
                                                         int videoSelectLimit,int previewMode) {
        AlbumSelectPreviewFragment fragment = new AlbumSelectPreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(AlbumSelectPreviewActivity.EXTRA_ALL_LIST,allList);
        bundle.putParcelableArrayList(AlbumSelectPreviewActivity.EXTRA_CHECKED_LIST,checkedAlbum);
        bundle.putParcelable(AlbumSelectPreviewActivity.EXTRA_SELECT_PHOTO,selectedPhoto);
        bundle.putInt(AlbumSelectPreviewActivity.EXTRA_PHOTO_SELECT_LIMIT,photoSelectLimit);
        bundle.putInt(AlbumSelectPreviewActivity.EXTRA_VIDEO_SELECT_LIMIT,videoSelectLimit);

        bundle.putInt(AlbumSelectPreviewActivity.EXTRA_PREVIEW_MODE,previewMode);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Counts checked items whose file type equals type. For example, with two photos and one video
     * checked, countByType(1) is 2.
     */
    private int countByType(int type) {
        int count = 0;
        for (AlbumPhotoBean bean : checkedList) {
            if (bean.getFileType() == type) {
                count++;
            }
        }
        return count;
    }

    /**
     * Shows the plain complete text when nothing is checked, otherwise the confirm text with the
     * checked count filled in.
     */
    private void updateConfirmText() {
        if (checkedList.isEmpty()) {
            tvConfirm.setText(R.string.app_base_complete);
        } else {
            tvConfirm.setText(getString(R.string.album_preview_photo_confirm, checkedList.size()));
        }
    }

    private void updateCheckState() {
        // The index comes from checkedList, not the pager, so the badge shows the order of
        // checking: the third checked item shows 3. Matching goes through equals.
        int index = checkedList.indexOf(selectedPhoto);
        if (index >= 0) {
            checkAlbum.setChecked(true);
            tvIndex.setVisibility(View.VISIBLE);
            tvIndex.setText(String.valueOf(index + 1));
        } else {
            checkAlbum.setChecked(false);
            tvIndex.setVisibility(View.GONE);
        }
    }

    private void selectPhoto(AlbumPhotoBean bean) {
        selectedPhoto = bean;
        // The guard keeps a call that comes from onPageSelected, where the pager is already on
        // this position, from setting the page again.
        int position = pageList.indexOf(selectedPhoto);
        if (vpAlbum.getCurrentItem() != position) {
            vpAlbum.setCurrentItem(position);
        }
        bottomAdapter.setSelected(selectedPhoto);
        // The item is looked up again in the strip's own data. If it is not found, the result is
        // -1 and the strip does not scroll.
        position = bottomAdapter.getDatas().indexOf(selectedPhoto);
        if (position >= 0) {
            rcvBottomAlbum.smoothScrollToPosition(position);
        }
        updateCheckState();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement AlbumPreviewListener; if it doesn't, attaching fails at
        // once instead of on the first confirm tap.
        if (context instanceof AlbumPreviewListener) {
            listener = (AlbumPreviewListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement AlbumPreviewListener");
        }
    }

    @OnClick({R.id.fl_check, R.id.tv_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            // The limit checks apply only while the box is unchecked, so removing an item is
            // always allowed. For example, with photoSelectLimit 9 and nine photos checked,
            // tapping an unchecked photo shows the tip and changes nothing.
            case R.id.fl_check:
                // file type 1: photo
                if (selectedPhoto.getFileType() == 1
                        && countByType(1) >= photoSelectLimit
                        && !checkAlbum.isChecked()) {
                    showSnackbarTip(getString(R.string.album_select_photo_limit, photoSelectLimit));
                    return;
                }
                // file type 2: video
                if (selectedPhoto.getFileType() == 2
                        && countByType(2) >= videoSelectLimit
                        && !checkAlbum.isChecked()) {
                    showSnackbarTip(getString(R.string.album_select_video_limit, videoSelectLimit));
                    return;
                }
                // This method never edits checkedList itself. The add or remove goes through the
                // adapter, which was given checkedList, and the two refresh calls below then read
                // checkedList.
                if (!checkedList.contains(selectedPhoto)) {
                    bottomAdapter.addSelected(selectedPhoto);
                } else {
                    bottomAdapter.removeSelected(selectedPhoto);
                }
                updateCheckState();
                updateConfirmText();
                break;
            case R.id.tv_confirm:
                listener.finishWithResult(AlbumSelectPreviewActivity.RESULT_CONFIRMED);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        if (getArguments() != null) {
            ArrayList<AlbumPhotoBean> allList = getArguments().getParcelableArrayList(AlbumSelectPreviewActivity.EXTRA_ALL_LIST);
            checkedList = getArguments().getParcelableArrayList(AlbumSelectPreviewActivity.EXTRA_CHECKED_LIST);
            selectedPhoto = getArguments().getParcelable(AlbumSelectPreviewActivity.EXTRA_SELECT_PHOTO);
            photoSelectLimit = getArguments().getInt(AlbumSelectPreviewActivity.EXTRA_PHOTO_SELECT_LIMIT);
            videoSelectLimit = getArguments().getInt(AlbumSelectPreviewActivity.EXTRA_VIDEO_SELECT_LIMIT);

            int previewMode = getArguments().getInt(AlbumSelectPreviewActivity.EXTRA_PREVIEW_MODE);
            // In checked mode the copy keeps the pages fixed while items are unchecked; any other
            // mode uses allList as given.
            if(previewMode == AlbumSelectPreviewActivity.PREVIEW_MODE_CHECKED){
                pageList = new ArrayList<>(checkedList);
            }else{
                pageList = allList;
            }
        }

    }

    @Override
    public void onLogicPresenter() {
        initToolbar();

        // Both adapters must exist before selectPhoto runs below, because it calls into
        // bottomAdapter.
        AlbumPreviewPageAdapter pageAdapter = new AlbumPreviewPageAdapter(context,vpAlbum,pageList);
        vpAlbum.setAdapter(pageAdapter);
        vpAlbum.addOnPageChangeListener(this);

        // checkedList is passed for both list arguments, so the strip and the fragment read the
        // same list object.
        bottomAdapter = new AlbumBottomPreviewAdapter(context, checkedList ,checkedList,selectedPhoto,R.layout.item_album_preview_bottom);
        bottomAdapter.setListener(checked->{
            selectPhoto(checked);
        });
        rcvBottomAlbum.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rcvBottomAlbum.setAdapter(bottomAdapter);

        // Opens on the item that was passed in and syncs the pager, strip and check box before any
        // swipe.
        selectPhoto(selectedPhoto);
        updateConfirmText();

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_album_selectphoto_preview;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Each swipe goes through selectPhoto, so the strip and check box follow the pager.
        selectPhoto(pageList.get(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Implemented by the host activity; flag is one of the activity's RESULT_ constants.
     */
    interface AlbumPreviewListener{
        void finishWithResult(int flag);
    }

    private AlbumPreviewListener listener;
}
