/*
 * Shows an image full screen in a dialog, fitted to the screen width with its aspect ratio kept.
 * newInstance puts the URL in the arguments and onCreate reads it back. onCreateDialog builds a
 * borderless dialog whose whole content closes it on tap. onResume stretches the window to fill
 * the screen and loads the image, sizing the image view once the bitmap's dimensions are known.
 */
package com.cyrotec.ftthemepark.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;

/**
 * 放大图
 */

public class AmplificationImageDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final String TAG = AmplificationImageDialogFragment.class.getSimpleName();

    private static final String IMAGE_URL_KEY="imageUrl";

    /**
     * Read from the arguments in onCreate; stays null when the fragment has no arguments.
     */
    private String imageUrl;
    /**
     * Captured in onCreate, which Android calls before onCreateDialog, so the layout can be
     * inflated and the dialog built there.
     */
    private Activity activity;
    private ImageView imageView;

    public static AmplificationImageDialogFragment  newInstance(String url){
        AmplificationImageDialogFragment dialogFragment = new AmplificationImageDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(IMAGE_URL_KEY, url);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * Any tap on the content closes the dialog, because the inflated root view is the click
     * target.
     */
    @Override
    public void onClick(View view) {
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        if (getArguments() != null) {
            imageUrl = getArguments().getString(IMAGE_URL_KEY);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_aplification_image, null);
        imageView = (ImageView) view.findViewById(R.id.applifition_img);
        view.setOnClickListener(this);

        Dialog dialog = new Dialog(activity, R.style.dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);

        // The window fills the screen in both directions; the image view's own size is set later,
        // in the bitmap callback.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

        dialogWindow.setAttributes(lp);
        // Loading uses the application context, so the request is not tied to this fragment's
        // lifecycle; the callback therefore checks that the dialog still exists.
        Glide.with(ThemeParkApplication.getInstance())
                .load(imageUrl)
                .asBitmap()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        // getDialog() returns null once the dialog is gone, and the bitmap is then
                        // dropped instead of sizing a window that no longer exists.
                        if (getDialog()==null)return;
                        Window dialogWindow = getDialog().getWindow();
                        DisplayMetrics dm = new DisplayMetrics();
                        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(dm);
                        layoutParams.width = dm.widthPixels;
                        // Height keeps the bitmap's aspect ratio at full screen width using
                        // integer math; a 1080-pixel screen and an 800 × 600 bitmap give 1080 ×
                        // 600 / 800 = 810 pixels.
                        layoutParams.height = (layoutParams.width*bitmap.getHeight())/bitmap.getWidth();
                        imageView.setLayoutParams(layoutParams);
                        imageView.setImageBitmap(bitmap);
                    }
                });


    }
}
