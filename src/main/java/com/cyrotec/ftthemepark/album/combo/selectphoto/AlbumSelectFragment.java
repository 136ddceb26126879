/*
 * Shows the album as a four-column grid where the user picks photos and videos up to the given
 * limits, then hands the pick to the host activity. newInstance stores the lists and limits in the
 * arguments, onCreate reads them back, and onLogicPresenter builds the grid and the confirm label
 * once the views are bound. The preview screen's result is copied into selectedList in place,
 * followed by an adapter refresh and a recount. The host must implement AlbumSelectListener, which
 * onAttach checks.
 */
package com.cyrotec.ftthemepark.album.combo.selectphoto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.combo.adapter.AlbumSelectAdapter;
import com.cyrotec.ftthemepark.album.combo.mvp.AlbumPhotoBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.widget.selectpic.utils.GridSpacingItemDecoration;
import com.lfp.lfp_base_recycleview_library.BaseEvent;

import java.util.ArrayList;

public class AlbumSelectFragment extends BaseHttpFragment
        implements BaseEvent.OnItemClickListener<AlbumPhotoBean> {
    public static final String TAG = AlbumSelectFragment.class.getSimpleName();

    /**
     * Request code for both preview launches; onActivityResult handles any RESULT_OK result
     * without comparing it to this code.
     */
    public static final int REQUEST_PREVIEW = 50;

    private static final String ARG_ALBUM_LIST = "album_list";
    private static final String ARG_SELECT_LIST = "select_list";
    private static final String ARG_PHOTO_SELECT_LIMIT = "photo_select_limit";
    private static final String ARG_VIDEO_SELECT_LIMIT = "video_select_limit";

    @BindView(R.id.rcv_album)
    RecyclerView rcvAlbum;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private Context context;

    private ArrayList<AlbumPhotoBean> albumList;
    private ArrayList<AlbumPhotoBean> selectedList;
    private int photoSelectLimit;
    private int videoSelectLimit;

    private AlbumSelectAdapter adapter;

    public AlbumSelectFragment() {
    }

    /**
     * The two limits are stored separately, and the confirm label shows their sum as the maximum;
     * for example, 3 photos and 1 video give a maximum of 4.
     */
    public static AlbumSelectFragment newInstance(ArrayList<AlbumPhotoBean> albumList, ArrayList<AlbumPhotoBean> selectedList,
                                             int photoSelectLimit, int videoSelectLimit) {
        AlbumSelectFragment fragment = new AlbumSelectFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_ALBUM_LIST, albumList);
        args.putParcelableArrayList(ARG_SELECT_LIST, selectedList);
        args.putInt(ARG_PHOTO_SELECT_LIMIT, photoSelectLimit);
        args.putInt(ARG_VIDEO_SELECT_LIMIT, videoSelectLimit);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        // Without arguments, both lists stay null and both limits stay 0.
        if (getArguments() != null) {
            albumList = getArguments().getParcelableArrayList(ARG_ALBUM_LIST);
            selectedList = getArguments().getParcelableArrayList(ARG_SELECT_LIST);
            photoSelectLimit = getArguments().getInt(ARG_PHOTO_SELECT_LIMIT);
            videoSelectLimit = getArguments().getInt(ARG_VIDEO_SELECT_LIMIT);
        }
    }

    @Override
    public void onDetachView() {

    }

    @Override
    public void onLogicPresenter() {
        setupRecyclerView();
        updateConfirmText();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ablum_select_photo;
    }

    private void setupRecyclerView() {
        // Four columns; the spacing decoration gets the same column count so its gaps line up with
        // the grid, with 4dp converted to pixels.
        rcvAlbum.setLayoutManager(new GridLayoutManager(context, 4));
        rcvAlbum.addItemDecoration(new GridSpacingItemDecoration(4,
                DensityUtils.dip2px(context, 4f), true));
        // With no item animator, items are redrawn without the default change animation.
        rcvAlbum.setItemAnimator(null);

        adapter = new AlbumSelectAdapter(context, albumList, selectedList,
                photoSelectLimit, videoSelectLimit, R.layout.item_album_select_photo);
        adapter.setOnItemClickListener(this);
        // The adapter reports the current count. For example, with limits 5 and 2 and three items
        // chosen, the label receives 3 and 7.
        adapter.setListener(countNum -> {
            tvConfirm.setText(getString(R.string.album_select_photo_confirm,
                    countNum, photoSelectLimit + videoSelectLimit));
        });

        rcvAlbum.setAdapter(adapter);
    }

    private void updateConfirmText() {
        // Counts selectedList directly; this is used for the first draw and again after a preview
        // result replaces the list's contents, and it requires selectedList to be non-null.
        tvConfirm.setText(getString(R.string.album_select_photo_confirm, selectedList.size(),
                photoSelectLimit + videoSelectLimit));
    }

    @Override
    public void onItemClick(View view, AlbumPhotoBean item, int position) {
        // Opens the preview at the tapped item, passing all photos from the adapter and the
        // current selection.
        AlbumSelectPreviewActivity.startPreview(this, REQUEST_PREVIEW, adapter.getAllPhotos(),
                selectedList, item, photoSelectLimit, videoSelectLimit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            // The preview returns a flag and the updated list under these literal keys; the flag
            // is 0 if it is missing.
            int checkedFlag = data.getIntExtra("result_checked_flag", 0);
            ArrayList<AlbumPhotoBean> resultList = data.getParcelableArrayListExtra("result_checked_album");

            // Confirmed in the preview: hand the selection back; otherwise just sync it here
            if (checkedFlag == AlbumSelectPreviewActivity.RESULT_CONFIRMED) {
                listener.confirmSelection(resultList);
            } else {
                // The list is cleared and refilled instead of reassigned, so the same list object
                // stays in use; the adapter is refreshed and the label recounted afterward.
                selectedList.clear();
                selectedList.addAll(resultList);
                adapter.notifyDatas();
                updateConfirmText();
            }
        }
    }

    interface AlbumSelectListener {
        void confirmSelection(ArrayList<AlbumPhotoBean> photoList);
    }

    private AlbumSelectListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time if the host cannot receive the selection.
        if (context instanceof AlbumSelectListener) {
            listener = (AlbumSelectListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement AlbumSelectListener");
        }
    }

    @OnClick({R.id.tv_confirm, R.id.tv_preview})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm: {
                // Sends the adapter's getSelectedList rather than this fragment's selectedList.
                listener.confirmSelection(adapter.getSelectedList());
                break;
            }
            case R.id.tv_preview: {
                // The checked-items preview opens only when something is selected; with an empty
                // selection the tap does nothing.
                if (!selectedList.isEmpty()) {
                    AlbumSelectPreviewActivity.startCheckedPreview(this, REQUEST_PREVIEW,
                            selectedList, photoSelectLimit, videoSelectLimit);
                }
            }
            break;
            default:
        }
    }
}
