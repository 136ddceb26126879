/*
 * Bitmap shared as an image; shareImage skips it when bitmap is null.
 */
package com.cyrotec.ftthemepark.utils.share.content;

import android.graphics.Bitmap;

/**
 * 可分享的图片
 */
public class ImageContent extends ShareContent {
    public String title;
    public Bitmap bitmap;
}
