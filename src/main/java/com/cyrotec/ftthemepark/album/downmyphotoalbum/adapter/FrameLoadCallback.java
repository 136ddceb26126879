/*
 * First stage of thumbnail display. It receives the downloaded photo thumbnail and either chains a
 * download of the frame thumbnail or shows the photo alone. It keeps the adapter, bean and target
 * view so that the next stage can reach them.
 */
package com.cyrotec.ftthemepark.album.downmyphotoalbum.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.elvetec.imageviewer.glide.engine.FileDownloadTarget;
import com.cyrotec.ftthemepark.base.mvp.DownInfoBean;

import java.io.File;

class FrameLoadCallback extends FileDownloadTarget{
    final PreviewAdapter adapter;
    final DownInfoBean bean;
    final SubsamplingScaleImageView view;

    FrameLoadCallback(PreviewAdapter adapter, DownInfoBean bean, SubsamplingScaleImageView view) {
        this.adapter = adapter;
        this.bean = bean;
        this.view = view;
    }

    @Override
    public void onResourceReady(File file, GlideAnimation<? super File> glideAnimation) {
        //1-缩略图
        String absolutePathPhoto = file.getAbsolutePath();

        // With a frame thumbnail URL, the photo path is carried to FrameThumbnailCallback, which
        // composes the two images; without one, the photo thumbnail is decoded and shown as it is.
        if (!TextUtils.isEmpty(bean.getFrameThumbnailUrl())) {
            //2-相框缩略图
            Glide.with(adapter.activity)
                    .load(bean.getFrameThumbnailUrl())
                    .downloadOnly(new FrameThumbnailCallback(FrameLoadCallback.this, absolutePathPhoto));
        } else {
            //4-无相框,直接展示本地图
            Bitmap local_cache = BitmapFactory.decodeFile(absolutePathPhoto);
            view.setImage(ImageSource.bitmap(local_cache));
        }
    }
}
