/*
 * Lets the user page through the chosen photos and videos, jump to one through a horizontal strip
 * of thumbnails, and delete items before an order is created. The list and the first item arrive
 * as arguments read in onCreate. onLogicPresenter builds the pager and strip adapters over that
 * same list, and showPhoto is the one place that moves both views and the "n/total" title to a
 * given item. Deleting edits photoList directly and refreshes both adapters. Closing goes through
 * the host's AlbumPreviewListener, which reads the list back with getPhotoList.
 */
package com.cyrotec.ftthemepark.album.combo.submitorder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.combo.adapter.AlbumBottomPreviewAdapter;
import com.cyrotec.ftthemepark.album.combo.adapter.AlbumPreviewPageAdapter;
import com.cyrotec.ftthemepark.album.combo.mvp.AlbumPhotoBean;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;
import com.cyrotec.ftthemepark.widget.SlideViewPager;
import com.cyrotec.ftthemepark.widget.ToolbarUtils;
import com.tencent.liteav.demo.play.ftplayer.FtVodPlayerManger;

import java.util.ArrayList;

/**
 * @Description 创建订单前预览视频图片
 */

public class AlbumOrderPreviewFragment extends BaseNoHttpFragment implements
        Toolbar.OnMenuItemClickListener , ViewPager.OnPageChangeListener{

    public static final String TAG = AlbumOrderPreviewFragment.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vp_album)
    SlideViewPager vpAlbum;
    @BindView(R.id.rcv_bottomAlbum)
    RecyclerView rcvBottomAlbum;

    private Context context;
    /**
     * Shared by both adapters and returned to the host; deletions act on this list.
     */
    private ArrayList<AlbumPhotoBean> photoList;
    /**
     * Item shown now; showPhoto keeps it current, and deleteCurrentPhoto uses it to find the index
     * to remove.
     */
    private AlbumPhotoBean currentPhoto;

    private AlbumBottomPreviewAdapter bottomAdapter;
    private AlbumPreviewListener listener;
    private AlbumPreviewPageAdapter previewAdapter;

    /**
     * Stores the arguments under the host's extra keys, which onCreate reads back.
     */
    public static AlbumOrderPreviewFragment newInstance(ArrayList<AlbumPhotoBean> selectList
            , AlbumPhotoBean selectPhoto){
        AlbumOrderPreviewFragment albumTakePhotoFragment = new AlbumOrderPreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(AlbumOrderPreviewActivity.EXTRA_SELECT_LIST,selectList);
        bundle.putParcelable(AlbumOrderPreviewActivity.EXTRA_SELECT_PHOTO,selectPhoto);
        albumTakePhotoFragment.setArguments(bundle);
        return albumTakePhotoFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time when the host does not implement AlbumPreviewListener, since
        // closing and the last-item delete both depend on it.
        if(context instanceof AlbumPreviewListener) {
            listener = (AlbumPreviewListener) context;
        }else{
            throw new RuntimeException(context.toString()
                    + " must implement AlbumPreviewListener");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_album_sumbitorder_preview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        if(getArguments() != null){
            photoList = getArguments().getParcelableArrayList(AlbumOrderPreviewActivity.EXTRA_SELECT_LIST);
            currentPhoto = getArguments().getParcelable(AlbumOrderPreviewActivity.EXTRA_SELECT_PHOTO);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FtVodPlayerManger.stopCurrentVideo();
    }

    @Override
    public void onLogicPresenter() {
        initToolbar();

        previewAdapter = new AlbumPreviewPageAdapter(context,vpAlbum,photoList);
        vpAlbum.setAdapter(previewAdapter);
        vpAlbum.addOnPageChangeListener(this);

        bottomAdapter = new AlbumBottomPreviewAdapter(context,photoList
                ,currentPhoto,R.layout.item_album_preview_bottom);
        // A tap on a thumbnail goes to showPhoto, the same path a swipe takes.
        bottomAdapter.setListener(this::showPhoto);

        rcvBottomAlbum.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        rcvBottomAlbum.setAdapter(bottomAdapter);

        // Runs last because it needs the title, the pager and the strip adapter set up above.
        showPhoto(currentPhoto);
    }

    private void initToolbar(){

        ToolbarUtils.setup(context,toolbar);

        toolbar.inflateMenu(R.menu.menu_album_delete);
        // The up arrow closes through the host, so the list is returned the same way Back returns
        // it.
        toolbar.setNavigationOnClickListener(v -> listener.finishWithResult());
        toolbar.setOnMenuItemClickListener(this);

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch(item.getItemId()){
            case R.id.action_delete:
                deleteCurrentPhoto();
                break;
        }
        // Returning false reports the click as not consumed; the delete has already run either
        // way.
        return false;
    }

    @SuppressLint("SetTextI18n")
    private void showPhoto(AlbumPhotoBean album){
        // For example, with five items and the second one shown, indexOf gives 1 and the title
        // reads "2/5".
        currentPhoto = album;
        int tmpPosition = photoList.indexOf(currentPhoto);
        tvTitle.setText((tmpPosition+1) + "/" + photoList.size());
        // A swipe arrives here through onPageSelected with the pager already on this item, so the
        // check skips the move. A thumbnail tap moves the pager, whose callback calls showPhoto
        // again, and that second call stops here.
        if(vpAlbum.getCurrentItem() != tmpPosition)
            vpAlbum.setCurrentItem(tmpPosition);
        bottomAdapter.setSelected(currentPhoto);
        rcvBottomAlbum.smoothScrollToPosition(tmpPosition);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the thumbnail strip and the title in step with swipes.
        showPhoto(photoList.get(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Returns the live list rather than a copy, so the host sees every deletion.
     */
    public ArrayList<AlbumPhotoBean> getPhotoList() {
        return photoList;
    }

    /*
    监听器
     */
    interface AlbumPreviewListener{
        /**
         * Called to close the preview and deliver the current list.
         */
        void finishWithResult();
    }

    /*
    删除当前照片
     */
    private void deleteCurrentPhoto(){
        int tmpPosition = photoList.indexOf(currentPhoto);
        // Nothing happens if the shown item is not in the list.
        if(tmpPosition >= 0){
            photoList.remove(tmpPosition);

            showSnackbarTip(R.string.app_delete_success);

            // Deleting the last item closes the preview at once, since nothing is left to show.
            if(photoList.isEmpty()){
                listener.finishWithResult();
            }else{
                // Both adapters are refreshed before showPhoto, which reads positions from the
                // updated list.
                previewAdapter.setPhotos(photoList);
                bottomAdapter.setDataList(photoList);
                // Shows the item before the removed one, or the new first item. For example,
                // deleting index 2 of 3 shows index 1, and deleting index 0 shows the item that
                // moved into index 0.
                showPhoto(photoList.get(tmpPosition == 0 ? 0 : tmpPosition -1));
            }
        }

    }
}
