/*
 * Shows a grid of album photos and videos with a check box on each item, and keeps the checked
 * beans in selectedList in the order they were picked. Each checked item shows its 1-based
 * position in that order. Toggling an item rebinds its own views, then refreshes every item still
 * checked so the numbers stay consecutive. Photos and videos have separate caps, and the listener
 * gets the new total after each toggle.
 */
package com.cyrotec.ftthemepark.album.combo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.combo.mvp.AlbumPhotoBean;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.toast.ToastUtils;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class AlbumSelectAdapter extends BaseTipAdapter<AlbumPhotoBean> {

    /**
     * Shared with the caller when it is non-null; its order decides the numbers shown.
     */
    private ArrayList<AlbumPhotoBean> selectedList;
    private OnSelectCountChangedListener listener;
    private int maxPhotoCount;
    private int maxVideoCount;

    public AlbumSelectAdapter(Context context, List<AlbumPhotoBean> albumBeans,
                              ArrayList<AlbumPhotoBean> selectedList,
                              int maxPhotoCount, int maxVideoCount, int topImgViewRes) {
        super(context, albumBeans, topImgViewRes);
        // A null argument starts an empty selection, so the later contains, indexOf and size calls
        // work.
        if (selectedList == null) {
            selectedList = new ArrayList<>();
        }
        this.selectedList = selectedList;
        this.maxPhotoCount = maxPhotoCount;
        this.maxVideoCount = maxVideoCount;
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, AlbumPhotoBean albumBean, int position) {
        ImageView ivAlbum = (ImageView) holder.getView(R.id.iv_album);
        FrameLayout flCheck = (FrameLayout) holder.getView(R.id.fl_check);
        CheckBox checkAlbum = (CheckBox) holder.getView(R.id.check_album);
        TextView tvIndex = (TextView) holder.getView(R.id.tv_index);

        ImageView ivVideo = (ImageView) holder.getView(R.id.iv_video);
        TextView tvVideoTime = (TextView) holder.getView(R.id.tv_videoTime);

        if (albumBean.getFileType() == 1) {
            ivVideo.setVisibility(View.GONE);
            tvVideoTime.setVisibility(View.GONE);
            ImageLoader.loadImage(context, albumBean.getPhotoThumbnailUrl(), ivAlbum);
        } else if (albumBean.getFileType() == 2) {
            ivVideo.setVisibility(View.VISIBLE);
            tvVideoTime.setVisibility(View.VISIBLE);
            tvVideoTime.setText(albumBean.getVideoDuration());
            ImageLoader.loadImage(context, albumBean.getVideoCoverPicUrl(), ivAlbum);
        }

        updateCheckState(albumBean, checkAlbum, tvIndex);

        flCheck.setOnClickListener(v -> {
            if (albumBean.getFileType() == 1) {
                int count = countSelectedByType(1);
                // The cap blocks only adding. With maxPhotoCount 3 and three photos checked,
                // tapping an unchecked photo shows the toast, but tapping a checked one goes on
                // and unchecks it.
                if (count >= maxPhotoCount && !checkAlbum.isChecked()) {
                    ToastUtils.showToast(context, context.getString(R.string.album_select_photo_limit, maxPhotoCount));
                    return;
                }
            } else if (albumBean.getFileType() == 2) {
                int count = countSelectedByType(2);
                if (count >= maxVideoCount && !checkAlbum.isChecked()) {
                    ToastUtils.showToast(context, context.getString(R.string.album_select_video_limit, maxVideoCount));
                    return;
                }
            }

            // Toggles membership. The check box is not flipped directly; updateCheckState redraws
            // it from the list.
            if (!selectedList.contains(albumBean)) {
                selectedList.add(albumBean);
            } else {
                selectedList.remove(albumBean);
            }
            updateCheckState(albumBean, checkAlbum, tvIndex);

            // Example: A, B and C are checked, then A is removed. A was just redrawn unchecked,
            // and this refresh redraws B as 1 and C as 2.
            refreshSelectedItems();

            if (null != listener) {
                listener.onSelectCountChanged(selectedList.size());
            }
        });

    }

    public ArrayList<AlbumPhotoBean> getAllPhotos() {
        // The cast needs the adapter's data list to be an ArrayList, or it throws.
        return (ArrayList<AlbumPhotoBean>) getDatas();
    }

    /**
     * 刷新已勾选的Item（更新索引标号）
     */
    private void refreshSelectedItems() {
        for (AlbumPhotoBean bean : selectedList) {
            // indexOf skips checked beans that are not in the shown list, such as beans passed in
            // the constructor's selection but missing from the data.
            int index = getDatas().indexOf(bean);
            if (index >= 0) {
                notifyItemChanged(index);
            }
        }
    }

    private int countSelectedByType(int fileType) {
        int count = 0;
        for (AlbumPhotoBean bean : selectedList) {
            if (bean.getFileType() == fileType) {
                count++;
            }
        }
        return count;
    }

    /**
     * 更新勾选状态及选中序号的显示
     */
    private void updateCheckState(AlbumPhotoBean checkBean, CheckBox checkAlbum, TextView tvIndex) {
        // The number shown is the bean's position in selectedList plus one; for example, the first
        // bean picked shows 1.
        int checkedIndex = selectedList.indexOf(checkBean);
        if (checkedIndex >= 0) {
            checkAlbum.setChecked(true);
            tvIndex.setVisibility(View.VISIBLE);
            tvIndex.setText(String.valueOf(checkedIndex+1));
        } else {
            checkAlbum.setChecked(false);
            tvIndex.setVisibility(View.GONE);
        }
    }

    public ArrayList<AlbumPhotoBean> getSelectedList() {
        // Returns the live list, so changes the caller makes affect the checks, numbers and caps
        // from the next bind on.
        return selectedList;
    }

    public void setListener(OnSelectCountChangedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectCountChangedListener {
        void onSelectCountChanged(int selectCount);
    }
}
