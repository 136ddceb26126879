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
class PhotoFrameReadyCallback extends FileDownloadTarget {
    final DownMyPhotoAlbumFragment fragment;

    PhotoFrameReadyCallback(DownMyPhotoAlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(File file, GlideAnimation<? super File> glideAnimation) {
        // Names come from fragment.currentItemBean at completion time. They are: the file name of
        // the photo URL plus frame URL, the cached photo path under cacheDir, and the
        // just-downloaded file's absolute path.
        fragment.composeAndSave(DensityUtils.fileNameOf(fragment.currentItemBean.getPhotoUrl() + fragment.currentItemBean
                .getPhotoFrameUrl
                        ()), fragment.cacheDir + DensityUtils.fileNameOf(fragment.currentItemBean.getPhotoUrl()), file.getAbsolutePath());
    }
}
