/*
 * Lays out print album cover cards whose height follows each photo's own aspect ratio. The
 * thumbnail is first fetched as a Bitmap through Glide only to read its size; when it arrives, the
 * photo view and any frame overlay get a matching height and the image is requested again through
 * ImageLoader with rounded corners. A view tag ties each view to its latest request.
 */
package com.cyrotec.ftthemepark.album.adapter;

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
import com.cyrotec.ftthemepark.album.printalbum.mvp.PrintAlbumBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseQuickAdapter;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseViewHolder;
import com.cyrotec.ftthemepark.widget.ImageCorners;

import java.util.List;

/**
 * 冲印专辑封面图adapter
 */
public class PrintAlbumAdapter extends BaseQuickAdapter<PrintAlbumBean,BaseViewHolder> {

    public PrintAlbumAdapter(int layoutId, @Nullable List<PrintAlbumBean> datas) {
        super(layoutId, datas);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PrintAlbumBean item) {
        final ImageView iv_album = helper.getView(R.id.iv_album);
        final ImageView iv_frame = helper.getView(R.id.iv_frame);
        ImageView iv_video = helper.getView(R.id.iv_player);
        TextView tv_title = helper.getView(R.id.tv_title);

        // The video icon and frame overlay start hidden on every bind; the frame is shown again
        // only once the bitmap arrives and a frame URL exists.
        iv_video.setVisibility(View.GONE);

        iv_frame.setVisibility(View.GONE);
        final SimpleTarget<Bitmap> simpleTarget = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // The tag holds the target from the most recent bind of this view; if the
                        // view was rebound before this load finished, the result belongs to
                        // another item and is ignored.
                        if (iv_album.getTag(R.id.iv_album) != this) {
                            return;
                        }
                        // Height is half of (width minus 42 dp) scaled by the bitmap's
                        // height/width; with width 1080, 42 dp as 126 px and a 300x400 bitmap,
                        // that is 477 * 1.333 = 636.
                        iv_album.getLayoutParams().height = (int) ((ThemeParkApplication.getInstance().
                                getWidth() - DensityUtils.dp2px(mContext, 42)) / 2.0f * (resource.getHeight() * 1.0f / resource.getWidth()));

                        int addition = 4;
                        ImageLoader.displayRoundedCornerImage(mContext, DensityUtils.formatUrl(item.getPhotoThumbnailUrl()),addition, ImageCorners.Corner.ALL, iv_album);

                        if (!TextUtils.isEmpty(item.getFrameThumbnailUrl())) {
                            iv_frame.setVisibility(View.VISIBLE);
                            iv_frame.getLayoutParams().height = (int) ((ThemeParkApplication.getInstance().
                                    getWidth() - DensityUtils.dp2px(mContext, 42)) / 2.0f * (resource.getHeight() * 1.0f / resource.getWidth()));

                            ImageLoader.displayRoundedCornerImage(mContext,DensityUtils.formatUrl(item.getFrameThumbnailUrl()),addition,ImageCorners.Corner.ALL, iv_frame);

                        } else {
                            iv_frame.setVisibility(View.GONE);
                        }

                    }

        };
        // Set before the Glide request starts so the tag check inside onResourceReady sees this
        // target.
        iv_album.setTag(R.id.iv_album, simpleTarget);
        Glide.with(mContext).load(DensityUtils.formatUrl(item.getPhotoThumbnailUrl())).asBitmap().into(simpleTarget);


        tv_title.setText(item.getItemName());

    }

}
