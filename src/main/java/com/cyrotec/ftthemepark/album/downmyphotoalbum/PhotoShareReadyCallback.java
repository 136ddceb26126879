/*
 * A Glide file target that, once a download finishes, hands three paths to the album fragment's
 * composeAndSave.
 */
package com.cyrotec.ftthemepark.album.downmyphotoalbum;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.elvetec.imageviewer.glide.engine.FileDownloadTarget;
import com.cyrotec.ftthemepark.utils.DensityUtils;

import java.io.File;

//下载完成后,将相框与缓存的原图合成
class PhotoShareReadyCallback extends FileDownloadTarget {
    final DownMyPhotoAlbumFragment fragment;

    PhotoShareReadyCallback(DownMyPhotoAlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(File file, GlideAnimation<? super File> glideAnimation) {
        // Every name is built from fragment.currentItemBean as it is when the download finishes,
        // not when it started. The first is the file name of the photo URL joined with the frame
        // URL, the second is the cached photo under cacheDir, and the third is the downloaded
        // file.
        fragment.composeAndSave(DensityUtils.fileNameOf(fragment.currentItemBean.getPhotoUrl() + fragment.currentItemBean
                .getPhotoFrameUrl
                        ()), fragment.cacheDir + DensityUtils.fileNameOf(fragment.currentItemBean.getPhotoUrl()), file.getAbsolutePath());
    }
}
