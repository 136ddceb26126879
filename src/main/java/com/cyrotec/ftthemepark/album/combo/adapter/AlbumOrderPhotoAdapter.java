/*
 * Holds the beans picked for an order, followed by an add button that is a sentinel bean of type
 * ADD_TYPE. The button is shown only while the item count stays under the combined photo and video
 * limits. setPhotoList rebuilds the list and decides whether the sentinel is appended.
 * getSelectedPhotos and getRealItemCount leave the sentinel out so callers see only real items,
 * and the remaining counts are worked out per type from the current data.
 */
package com.cyrotec.ftthemepark.album.combo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.combo.mvp.AlbumPhotoBean;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class AlbumOrderPhotoAdapter extends BaseTipAdapter<AlbumPhotoBean> {

    /**
     * Sentinel file type for the add button bean, distinct from the 1 and 2 used for photos and
     * videos.
     */
    public static final int ADD_TYPE = -999;
    private int maxPhotoCount;
    private int maxVideoCount;

    private AlbumPhotoBean addButtonBean;

    private boolean showAddButton = true;

    public AlbumOrderPhotoAdapter(Context context, List<AlbumPhotoBean> albumPhotoBeans
            , int maxPhotoCount, int maxVideoCount, int topImgViewRes) {
        super(context, albumPhotoBeans, topImgViewRes);
        this.maxPhotoCount = maxPhotoCount;
        this.maxVideoCount = maxVideoCount;
        // The same sentinel instance is reused by every setPhotoList call.
        this.addButtonBean = new AlbumPhotoBean(ADD_TYPE);
        getDatas().add(addButtonBean);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, AlbumPhotoBean albumBean, int position) {
        ImageView ivAlbum = (ImageView) holder.getView(R.id.iv_album);
        ImageView ivVideo = (ImageView) holder.getView(R.id.iv_video);
        TextView tvVideoTime = (TextView) holder.getView(R.id.tv_videoTime);
        // Video overlays are hidden first, so the add button and photo rows never keep them from a
        // recycled video row.
        ivVideo.setVisibility(View.GONE);
        tvVideoTime.setVisibility(View.GONE);

        if (albumBean.getFileType() == ADD_TYPE) {
           ivAlbum.setImageResource(R.mipmap.ic_add_photo);
        }
        else if (albumBean.getFileType() == 1) {
            ImageLoader.loadImage(context, albumBean.getPhotoThumbnailUrl(), ivAlbum);
        } else if (albumBean.getFileType() == 2) {
            ivVideo.setVisibility(View.VISIBLE);
            tvVideoTime.setVisibility(View.VISIBLE);
            tvVideoTime.setText(albumBean.getVideoDuration());
            ImageLoader.loadImage(context, albumBean.getVideoCoverPicUrl(), ivAlbum);
        }
    }

    /**
     * 添加照片
     */
    public void addPhoto(AlbumPhotoBean bean) {
        // Appends this bean to the current selection, then re-adds the sentinel if it is still
        // under the limit.
        List<AlbumPhotoBean> list = getSelectedPhotos();
        list.add(bean);
        setPhotoList(list);
    }

    public ArrayList<AlbumPhotoBean> getSelectedPhotos() {
        ArrayList<AlbumPhotoBean> list =  new ArrayList<>();
        for (AlbumPhotoBean bean : getDatas()) {
            if (bean.getFileType() != ADD_TYPE) {
                list.add(bean);
            }
        }
        return list;
    }

    public int getRealItemCount() {
        if (showAddButton) {
            // Subtracts one for the sentinel, but only while it is shown.
            return getItemCount() - 1;
        } else {
            return getItemCount();
        }
    }

    public int getRemainingPhotoCount() {
        int countByType = countByType(1);
        // setPhotoList limits only the combined total. With maxPhotoCount 2, maxVideoCount 3 and
        // four photos set, this returns -2.
        return maxPhotoCount - countByType;
    }

    public int getRemainingVideoCount() {
        int countByType = countByType(2);
        return maxVideoCount - countByType;
    }
    private int countByType(int type) {
        int count = 0;
        for (AlbumPhotoBean data : getDatas()) {
            if (data.getFileType() == type) {
                count++;
            }
        }
        return count;
    }

    public boolean isShowAddButton() {
        return showAddButton;
    }

    /**
     * The caller's list is changed in place, because the sentinel is appended to it. With limits 3
     * and 2, four beans give 4 < 5, so the button shows; five beans hide it.
     */
    public void setPhotoList(List<AlbumPhotoBean> selectedBeans) {
        if (selectedBeans == null) {
            selectedBeans = new ArrayList<>();
        }
        showAddButton = selectedBeans.size() < maxPhotoCount + maxVideoCount;
        if (showAddButton) {
            selectedBeans.add(addButtonBean);
        }
        setDataList(selectedBeans);
        notifyDatas();
    }

}
