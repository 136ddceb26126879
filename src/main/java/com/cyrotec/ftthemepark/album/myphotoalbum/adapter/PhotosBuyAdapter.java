/*
 * Draws one cell of a purchased album's photo grid, chosen by item type: type 1 is a photo with an
 * optional frame overlay, and type 2 is a video cover with a player icon. Each image is first
 * fetched as a bitmap through Glide only to learn its aspect ratio, which sets the cell height.
 * ImageLoader then loads the rounded image into the view. The title is set at once, while heights
 * and images arrive later in the load callback.
 */
package com.cyrotec.ftthemepark.album.myphotoalbum.adapter;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class PhotosBuyAdapter extends BaseQuickAdapter<PhotoMapBean.PhotoEntity, BaseViewHolder> {

    public PhotosBuyAdapter(int layoutResId, @Nullable List<PhotoMapBean.PhotoEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoMapBean.PhotoEntity item) {
        final ImageView albumView = helper.getView(R.id.iv_album);
        final ImageView frameView = helper.getView(R.id.iv_frame);
        final ImageView playerView = helper.getView(R.id.iv_player);
        TextView tvTitle = helper.getView(R.id.tv_title);
        albumView.setTag(R.id.iv_album, item);
        // Any type other than 1 or 2 loads no image and leaves the player and frame views with the
        // visibility they already had.
        if (item.getType() == 1) {
            playerView.setVisibility(View.GONE);
            frameView.setVisibility(View.GONE);
            Glide.with(mContext).load(DensityUtils.getImageUrl(item.getPhotoThumbnailUrl())).asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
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
                            // Example of the height above: on a 1080 px wide screen where 42 dp is
                            // 126 px, (1080 - 126) / 2 = 477, and a 1200 x 1600 bitmap gives 477 *
                            // 1.333, about 636 px. The same URL is then loaded again with 4
                            // rounded corners.
                            ImageLoader.loadRoundedImage(mContext, DensityUtils.getImageUrl(item.getPhotoThumbnailUrl()),
                                    4, ImageCorners.Corner.ALL, albumView);
                            // TextUtils.isEmpty treats both null and an empty string as no frame,
                            // and in that case the frame view is hidden.
                            if (!TextUtils.isEmpty(item.getFrameThumbnailUrl())) {
                                frameView.setVisibility(View.VISIBLE);
                                // The frame gets the photo bitmap's height rather than its own, so
                                // the overlay matches the photo beneath it in size.
                                frameView.getLayoutParams().height = (int) ((ThemeParkApplication
                                        .getInstance().getWidth() - DensityUtils.dp2px(mContext, 42.0F)) /
                                        2f * (1.0f * resource.getHeight() / resource.getWidth()));
                                ImageLoader.loadRoundedImage(mContext, DensityUtils.getImageUrl(item.getFrameThumbnailUrl()), 4,
                                        ImageCorners.Corner.ALL, frameView);
                            } else {
                                frameView.setVisibility(View.GONE);
                            }
                        }
                    });
        } else if (item.getType() == 2) {
            // Video covers show the player icon and never a frame, and the cover is sized with the
            // same half-width formula as photos.
            playerView.setVisibility(View.VISIBLE);
            frameView.setVisibility(View.GONE);
            Glide.with(mContext).load(DensityUtils.getImageUrl(item.getVideoCoverPicUrl())).asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super
                                Bitmap> glideAnimation) {
                            if (albumView.getTag(R.id.iv_album) != item) {
                                return;
                            }
                            albumView.getLayoutParams().height = (int) ((ThemeParkApplication
                                    .getInstance().getWidth() - DensityUtils.dp2px(mContext, 42.0F)) /
                                    2f * (1.0f * resource.getHeight() / resource.getWidth()));
                            ImageLoader.loadRoundedVideoCover(mContext, DensityUtils.getImageUrl(item.getVideoCoverPicUrl
                                            ()), 4,
                                    ImageCorners.Corner.ALL, albumView);
                        }
                    });
        }

        tvTitle.setText(item.getItemName());
    }

}
