/*
 * Final stage of thumbnail display. Once the frame thumbnail is on disk, it composes the frame
 * over the photo thumbnail whose path it was given and shows the result in the view held by
 * FrameLoadCallback.
 */
package com.cyrotec.ftthemepark.album.downmyphotoalbum.adapter;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.elvetec.imageviewer.glide.engine.FileDownloadTarget;
import com.cyrotec.ftthemepark.utils.DensityUtils;

import java.io.File;

class FrameThumbnailCallback extends FileDownloadTarget {
    final FrameLoadCallback loadCallback;
    final String absolutePath;

    FrameThumbnailCallback(FrameLoadCallback loadCallback, String absolutePath) {
        this.loadCallback = loadCallback;
        this.absolutePath = absolutePath;
    }

    /**
     * Arguments follow composeFrameImage's order: the frame thumbnail's file name, the photo
     * thumbnail path, the frame file path, then the view.
     */
    @Override
    public void onResourceReady(File file, GlideAnimation<? super File> glideAnimation) {
        //3-合成相框
        loadCallback.adapter.composeFrameImage(DensityUtils.fileNameOf(loadCallback.bean.getFrameThumbnailUrl()),
                absolutePath, file.getAbsolutePath(), loadCallback.view);
    }
}
