/*
 * Wraps Glide image loading in static helpers. Every public method ends in the private display
 * that takes a request: url loads reach it through the display overload that builds the request
 * from a context, while fragment and resource-id loads build their own request. That method
 * optionally sets one drawable as both placeholder and error image, optionally center-crops and
 * rounds corners, then loads into the ImageView. Most public methods forward unchanged to a
 * loadImage overload.
 */
package com.cyrotec.ftthemepark.utils;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.cyrotec.ftthemepark.widget.ImageCorners;

/**
 * 图片工具
 */
public class ImageUtils {

    /**
     * 图片加载（Glide）。placeholder 为 0 时不设占位图，radius 单位为 dp
     */
    public static class ImageLoader {

        /**
         * placeholder 0 means none, and a non-zero id serves as both loading and failure image. A
         * null corner skips the transformation, so radius is then ignored; otherwise radius is
         * turned from dp into pixels by DensityUtils.dp2px before ImageCorners gets it.
         */
        private static void display(Context context, DrawableTypeRequest<?> request, int placeholder,
                                    int radius, ImageCorners.Corner corner, ImageView imageView) {
            DrawableRequestBuilder<?> builder = request;
            if (placeholder != 0) {
                builder = builder.placeholder(placeholder).error(placeholder);
            }
            if (corner != null) {
                // CenterCrop is applied first, so corners are rounded on the cropped, view-sized
                // bitmap rather than on the raw image.
                builder = builder.bitmapTransform(new CenterCrop(context),
                        new ImageCorners(context, DensityUtils.dp2px(context, radius), corner));
            }
            // into starts the load and shows the result, or placeholder, in imageView.
            builder.into(imageView);
        }

        /**
         * Requests built with Glide.with(context) follow that context's lifecycle.
         */
        private static void display(Context context, String url, int placeholder, int radius,
                                    ImageCorners.Corner corner, ImageView imageView) {
            display(context, Glide.with(context).load(url), placeholder, radius, corner, imageView);
        }

        public static void loadImage(Context context, String url, ImageView imageView) {
            // Plain load: no placeholder and, with corner null, no crop or rounding, so the radius
            // 0 passed here is never used.
            display(context, url, 0, 0, null, imageView);
        }

        public static void loadImage(Context context, String url, int placeholder, ImageView imageView) {
            // Placeholder only, no transformation.
            display(context, url, placeholder, 0, null, imageView);
        }

        public static void loadImage(Context context, String url, int radius, ImageCorners.Corner corner, ImageView imageView) {
            // Rounded corners without a placeholder; passing a null corner turns this into a plain
            // load.
            display(context, url, 0, radius, corner, imageView);
        }

        /**
         * The three context-based load overloads mirror the loadImage overloads one to one.
         */
        public static void load(Context context, String url, ImageView imageView) {
            loadImage(context, url, imageView);
        }

        public static void load(Context context, String url, int placeholder, ImageView imageView) {
            loadImage(context, url, placeholder, imageView);
        }

        public static void load(Context context, String url, int radius, ImageCorners.Corner corner, ImageView imageView) {
            loadImage(context, url, radius, corner, imageView);
        }

        /**
         * Passing 0 as placeholder makes this a plain load.
         */
        public static void load(Fragment fragment, String url, ImageView imageView) {
            load(fragment, url, 0, imageView);
        }

        public static void load(Fragment fragment, String url, int placeholder, ImageView imageView) {
            // Glide.with(fragment) ties the request to the fragment's lifecycle; corner is null,
            // so the fragment's context is never used for a transformation.
            display(fragment.getContext(), Glide.with(fragment).load(url), placeholder, 0, null, imageView);
        }

        /**
         * Cover and head images load with no placeholder and no corners.
         */
        public static void loadCoverImage(Context context, String url, ImageView imageView) {
            loadImage(context, url, imageView);
        }

        public static void loadHeadImage(Context context, String url, ImageView imageView) {
            loadImage(context, url, imageView);
        }

        /**
         * loadAvatar and the three methods after it are the placeholder-only loadImage under other
         * names.
         */
        public static void loadAvatar(Context context, String url, int placeholder, ImageView imageView) {
            loadImage(context, url, placeholder, imageView);
        }

        public static void loadImageUrl(Context context, String url, int placeholder, ImageView imageView) {
            loadImage(context, url, placeholder, imageView);
        }

        public static void loadImageWithPlaceholder(Context context, String url, int placeholder, ImageView imageView) {
            loadImage(context, url, placeholder, imageView);
        }

        public static void loadWithPlaceholder(Context context, String url, int placeholder, ImageView imageView) {
            loadImage(context, url, placeholder, imageView);
        }

        /**
         * Loads a drawable resource id instead of a url, through the same display path, with
         * placeholder but no corners.
         */
        public static void loadImageResource(Context context, int resId, int placeholder, ImageView imageView) {
            display(context, Glide.with(context).load(resId), placeholder, 0, null, imageView);
        }

        /**
         * This and every corner-named method below, except the six-argument loadRoundImage,
         * forward to the rounded loadImage with no placeholder.
         */
        public static void loadRoundImage(Context context, String url, int radius, ImageCorners.Corner corner, ImageView imageView) {
            loadImage(context, url, radius, corner, imageView);
        }

        public static void loadRoundImage(Context context, String url, int placeholder, int radius,
                                          ImageCorners.Corner corner, ImageView imageView) {
            // The only public entry that sets both a placeholder and rounded corners.
            display(context, url, placeholder, radius, corner, imageView);
        }

        public static void loadRoundedImage(Context context, String url, int radius, ImageCorners.Corner corner, ImageView imageView) {
            loadImage(context, url, radius, corner, imageView);
        }

        public static void loadRoundCornerImage(Context context, String url, int radius, ImageCorners.Corner corner, ImageView imageView) {
            loadImage(context, url, radius, corner, imageView);
        }

        public static void loadRoundedCornerImage(Context context, String url, int radius, ImageCorners.Corner corner, ImageView imageView) {
            loadImage(context, url, radius, corner, imageView);
        }

        public static void loadRoundCorner(Context context, String url, int radius, ImageCorners.Corner corner, ImageView imageView) {
            loadImage(context, url, radius, corner, imageView);
        }

        public static void loadRoundedCorner(Context context, String url, int radius, ImageCorners.Corner corner, ImageView imageView) {
            loadImage(context, url, radius, corner, imageView);
        }

        public static void loadCornerImage(Context context, String url, int radius, ImageCorners.Corner corner, ImageView imageView) {
            loadImage(context, url, radius, corner, imageView);
        }

        public static void loadCornerThumbnail(Context context, String url, int radius, ImageCorners.Corner corner, ImageView imageView) {
            loadImage(context, url, radius, corner, imageView);
        }

        public static void loadWithCorners(Context context, String url, int radius, ImageCorners.Corner corner, ImageView imageView) {
            loadImage(context, url, radius, corner, imageView);
        }

        public static void loadRoundedVideoCover(Context context, String url, int radius, ImageCorners.Corner corner, ImageView imageView) {
            loadImage(context, url, radius, corner, imageView);
        }

        /**
         * Same rounded, placeholder-free load as the methods above.
         */
        public static void displayRoundedCornerImage(Context context, String url, int radius, ImageCorners.Corner corner, ImageView imageView) {
            loadImage(context, url, radius, corner, imageView);
        }

        public static void displayWithCorner(Context context, String url, int radius, ImageCorners.Corner corner, ImageView imageView) {
            loadImage(context, url, radius, corner, imageView);
        }
    }
}
