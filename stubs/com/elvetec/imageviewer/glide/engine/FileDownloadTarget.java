/*
 * Replacement for the elvetec image viewer's FileDownloadTarget
 * (com.elvetec.imageviewer.glide.engine), which no registry serves: a Glide 3 target for
 * downloadOnly, at the image's original size, that receives the downloaded file.
 */
package com.elvetec.imageviewer.glide.engine;

import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;

public abstract class FileDownloadTarget extends SimpleTarget<File> {
}
