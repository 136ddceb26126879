/*
 * Shows a strip of photo and video thumbnails in which one bean is highlighted as the current
 * preview, and beans outside a separate checked set are dimmed. The highlighted bean is held in
 * selected. It moves when an item is tapped, when setSelected is called, or when addSelected
 * appends a new bean. Each change calls notifyDatas so every row rebinds its background and
 * filter. A tap also reports the new bean to the listener, while setSelected changes the highlight
 * without telling it.
 */
package com.cyrotec.ftthemepark.album.combo.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.combo.mvp.AlbumPhotoBean;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class AlbumBottomPreviewAdapter extends BaseTipAdapter<AlbumPhotoBean> {

    /**
     * Bean drawn with the selection background. It is compared with equals on every bind, tap and
     * setSelected call, so it must be non-null before any of them.
     */
    private AlbumPhotoBean selected;
    /**
     * Checked set, shared with the caller. It stays null when the second constructor is used, and
     * then no item is ever dimmed.
     */
    private List<AlbumPhotoBean> selectedBeans;
    private OnPreviewSelectListener listener;

    public AlbumBottomPreviewAdapter(Context context, List<AlbumPhotoBean> albumBeans,
                                     List<AlbumPhotoBean> selectedBeans,
                                     AlbumPhotoBean selected, int topImgViewRes) {
        super(context, albumBeans, topImgViewRes);
        this.selectedBeans = selectedBeans;
        this.selected = selected;
    }

    /**
     * Always adds to the checked set. The bean is appended to the shown list and highlighted only
     * when that list lacks it, so a bean already shown keeps the current highlight.
     */
    public void addSelected(AlbumPhotoBean selected) {
        selectedBeans.add(selected);
        if (!getDatas().contains(selected)) {
            getDatas().add(selected);
            this.selected = selected;
        }
        notifyDatas();
    }

    /**
     * The bean stays in the strip; it only turns dimmed when the rows rebind.
     */
    public void removeSelected(AlbumPhotoBean selected) {
        selectedBeans.remove(selected);
        notifyDatas();
    }

    /**
     * Unlike a tap, this never calls the listener. An equal bean returns before any refresh.
     */
    public void setSelected(AlbumPhotoBean selected) {
        if (this.selected.equals(selected)) {
            return;
        }
        this.selected = selected;
        notifyDatas();
    }

    public AlbumBottomPreviewAdapter(Context context, List<AlbumPhotoBean> albumBeans,
                                     AlbumPhotoBean selected, int topImgViewRes) {
        super(context, albumBeans, topImgViewRes);
        this.selected = selected;
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, AlbumPhotoBean albumBean, int position) {
        ImageView ivAlbum = (ImageView) holder.getView(R.id.iv_album);
        ImageView ivVideo = (ImageView) holder.getView(R.id.iv_video);
        TextView tvVideoTime = (TextView) holder.getView(R.id.tv_videoTime);

        // Type 1 is a photo and type 2 is a video with a duration label. Any other type leaves
        // these views as the recycled holder last had them.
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

        if (selected.equals(albumBean)) {
            holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.bg_album_select_in));
        } else {
            holder.itemView.setBackground(null);
        }

        // Tapping the highlighted item does nothing. Otherwise the highlight moves and all rows
        // refresh, so the old item loses its background, and only then is the listener told.
        holder.itemView.setOnClickListener(v -> {
            if (selected.equals(albumBean)) {
                return;
            }
            selected = albumBean;
            notifyDatas();
            if (listener != null) {
                listener.onBeanSelected(albumBean);
            }
        });

        if (selectedBeans != null) {
            // A null filter clears a dim that a recycled view kept from an earlier unchecked bean.
            PorterDuffColorFilter filter = null;
            if (!selectedBeans.contains(albumBean)) {
                //未选中时加半透明白色遮罩
                filter = new PorterDuffColorFilter(0x99FFFFFF, PorterDuff.Mode.SRC_OVER);
            }
            ivAlbum.setColorFilter(filter);
        }
    }

    public void setListener(OnPreviewSelectListener listener) {
        this.listener = listener;
    }

    public interface OnPreviewSelectListener {
        void onBeanSelected(AlbumPhotoBean bean);
    }
}
