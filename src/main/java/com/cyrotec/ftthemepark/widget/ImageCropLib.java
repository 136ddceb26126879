/*
 * Builds the intent for a crop screen and reads its result. A CropHelper stores the source and
 * destination URIs, plus optional aspect ratio and maximum size, as extras on one intent. start
 * sets the screen class and launches it for a result from a Fragment. The static getters read the
 * output URI or error back from the returned intent.
 */
package com.cyrotec.ftthemepark.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

/**
 * 图片裁剪的入口。{@link CropHelper#of} 指定原图和输出位置，设好宽高比、最大尺寸和裁剪页
 * （通常是 widget.selectpic.CropActivity）后 start，裁剪页以 {@link CropHelper#REQUEST_CROP}
 * （69）返回：成功时 RESULT_OK，{@link CropHelper#getOutput} 取输出图片；失败时结果码
 * {@link CropHelper#RESULT_ERROR}（96），{@link CropHelper#getError} 取原因。
 */
public final class ImageCropLib {

    private ImageCropLib() {
    }

    public static final class CropHelper {

        public static final int REQUEST_CROP = 69;
        public static final int RESULT_ERROR = 96;

        /**
         * Extra keys shared with the crop screen. Its reading side must use these same names and
         * value types.
         */
        public static final String EXTRA_INPUT_URI = "com.cyrotec.ftthemepark.crop.InputUri";
        public static final String EXTRA_OUTPUT_URI = "com.cyrotec.ftthemepark.crop.OutputUri";
        public static final String EXTRA_ERROR = "com.cyrotec.ftthemepark.crop.Error";
        public static final String EXTRA_ASPECT_RATIO_X = "com.cyrotec.ftthemepark.crop.AspectRatioX";
        public static final String EXTRA_ASPECT_RATIO_Y = "com.cyrotec.ftthemepark.crop.AspectRatioY";
        public static final String EXTRA_MAX_SIZE_X = "com.cyrotec.ftthemepark.crop.MaxSizeX";
        public static final String EXTRA_MAX_SIZE_Y = "com.cyrotec.ftthemepark.crop.MaxSizeY";

        /**
         * One intent per helper. Each with* call writes into it, so a later call replaces the
         * earlier value.
         */
        private final Intent intent = new Intent();
        private Class<? extends Activity> targetActivity;

        private CropHelper(Uri source, Uri destination) {
            intent.putExtra(EXTRA_INPUT_URI, source);
            intent.putExtra(EXTRA_OUTPUT_URI, destination);
        }

        /**
         * @param source      原图
         * @param destination 裁剪结果写到这里（JPEG）
         */
        public static CropHelper of(Uri source, Uri destination) {
            return new CropHelper(source, destination);
        }

        /** 裁剪框宽高比，例如 1:1 */
        public CropHelper withAspectRatio(float x, float y) {
            // Stored as float extras; the reader must fetch them as floats, since a type mismatch
            // gives the default value.
            intent.putExtra(EXTRA_ASPECT_RATIO_X, x);
            intent.putExtra(EXTRA_ASPECT_RATIO_Y, y);
            return this;
        }

        /** 结果图片的最大宽高（像素），更大时按比例缩小 */
        public CropHelper withMaxResultSize(int width, int height) {
            // Stored as int extras, unlike the float aspect ratio.
            intent.putExtra(EXTRA_MAX_SIZE_X, width);
            intent.putExtra(EXTRA_MAX_SIZE_Y, height);
            return this;
        }

        /** 裁剪页 */
        public CropHelper withTargetActivity(Class<? extends Activity> activity) {
            targetActivity = activity;
            return this;
        }

        /** 打开裁剪页，结果回到 fragment.onActivityResult（requestCode 69） */
        public void start(Context context, Fragment fragment) {
            // The result goes to the fragment's onActivityResult with REQUEST_CROP as the request
            // code.
            fragment.startActivityForResult(getIntent(context), REQUEST_CROP);
        }

        private Intent getIntent(Context context) {
            // Without withTargetActivity, start throws IllegalStateException before launching
            // anything.
            if (targetActivity == null) {
                throw new IllegalStateException("crop activity not set: call withTargetActivity");
            }
            intent.setClass(context, targetActivity);
            return intent;
        }

        /** 裁剪结果图片，没有时 null */
        public static Uri getOutput(Intent result) {
            // Reads the URI the crop screen puts back under the output key. A null intent, such as
            // after a cancel with no data, gives null.
            return result == null ? null : result.getParcelableExtra(EXTRA_OUTPUT_URI);
        }

        /** 裁剪失败的原因，没有时 null */
        public static Throwable getError(Intent result) {
            // The serialized extra is cast to Throwable. A null intent or a missing key gives
            // null.
            return result == null ? null : (Throwable) result.getSerializableExtra(EXTRA_ERROR);
        }
    }
}
