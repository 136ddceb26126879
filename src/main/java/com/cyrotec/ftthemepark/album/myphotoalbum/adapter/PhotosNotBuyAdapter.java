/*
 * Draws one cell of the not-yet-bought album grid from a photo entity: type 1 loads a photo
 * thumbnail, and type 2 loads a video cover and shows the player icon. As in the bought grid,
 * Glide fetches the bitmap first so the cell height follows its aspect ratio. ImageLoader then
 * fills the view with a rounded copy. There is no frame overlay here, and the title is set through
 * the view holder.
 */
package com.cyrotec.ftthemepark.album.myphotoalbum.adapter;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.bean.PhotoMapBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseQuickAdapter;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseViewHolder;
import com.cyrotec.ftthemepark.widget.ImageCorners;

import java.util.List;

public class PhotosNotBuyAdapter extends BaseQuickAdapter<PhotoMapBean.PhotoEntity, BaseViewHolder> {

    public PhotosNotBuyAdapter(int layoutResId, @Nullable List<PhotoMapBean.PhotoEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoMapBean.PhotoEntity item) {
        final ImageView albumView = helper.getView(R.id.iv_album);
        albumView.setTag(R.id.iv_album, item);
        if (item.getType() == 1) {
            // Visibility of the player icon is set in both branches because cells are reused. A
            // type outside 1 and 2 changes neither the icon nor the image.
            helper.setVisible(R.id.iv_player, false);
            Glide.with(mContext).load(DensityUtils.getImageUrl(item.getPhotoThumbnailUrl())).asBitmap().into
                    (new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super
                                Bitmap> glideAnimation) {
                            if (albumView.getTag(R.id.iv_album) != item) {
                                return;
                            }
                            // Half the usable screen width, scaled by the image's aspect ratio
                            albumView.getLayoutParams().height = (int) ((ThemeParkApplication
                                    .getInstance().getWidth() - DensityUtils.dp2px(mContext, 42.0F)) /
                                    2f * (1.0f * resource.getHeight() / resource.getWidth()));
                            // Example: with 954 px of usable width the column is 477 px, and a
                            // 1600 x 900 bitmap yields 477 * 0.5625, about 268 px high.
                            ImageLoader.loadRoundedImage(mContext, DensityUtils.getImageUrl(item.getPhotoThumbnailUrl()),
                                    4, ImageCorners.Corner.ALL, albumView);
                        }
                    });
        } else if (item.getType() == 2) {
            helper.setVisible(R.id.iv_player, true);
            Glide.with(mContext).load(DensityUtils.getImageUrl(item.getVideoCoverPicUrl())).asBitmap().into(new
                    SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super
                                Bitmap> glideAnimation) {
                            if (albumView.getTag(R.id.iv_album) != item) {
                                return;
                            }
                            // Uses the same height rule as photos: half the usable width times
                            // height over width of the cover bitmap.
                            albumView.getLayoutParams().height = (int) ((ThemeParkApplication
                                    .getInstance().getWidth() - DensityUtils.dp2px(mContext, 42.0F)) /
                                    2f * (1.0f * resource.getHeight() / resource.getWidth()));
                            ImageLoader.loadRoundedVideoCover(mContext, DensityUtils.getImageUrl(item.getVideoCoverPicUrl()), 4,
                                    ImageCorners.Corner.ALL, albumView);
                        }
                    });
        }
        // The title is set straight away, before either image load finishes.
        helper.setText(R.id.tv_title, item.getItemName());
    }

}
