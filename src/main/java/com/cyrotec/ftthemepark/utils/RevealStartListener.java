/*
 * Animator listener for the full-window reveal overlay. It launches the target activity as soon as
 * the reveal begins and, once the reveal ends, schedules RevealRemoveTask to take the overlay off
 * the decor view. RevealRemoveTask reads decorView and overlay directly from this listener's
 * package-private fields.
 */
package com.cyrotec.ftthemepark.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 扩散点击启动动画监听
 */
final class RevealStartListener extends AnimatorListenerAdapter {
    /**
     * intent的requestCode
     */
    final Integer requestCode;
    final Activity activity;
    final Intent intent;
    final Bundle options;
    final View view;
    final ViewGroup decorView;
    final ImageView overlay;

    RevealStartListener(Integer requestCode, Activity activity, Intent intent, Bundle options,
                        View view, ViewGroup decorView, ImageView overlay) {
        this.requestCode = requestCode;
        this.activity = activity;
        this.intent = intent;
        this.options = options;
        this.view = view;
        this.decorView = decorView;
        this.overlay = overlay;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        //延迟移除遮罩
        view.postDelayed(new RevealRemoveTask(this), 500);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // A null request code means a plain launch. options is used only together with a request
        // code.
        if(requestCode == null){
            activity.startActivity(intent);
        }else{
            if(options == null){
                activity.startActivityForResult(intent, requestCode);
            }else{
                activity.startActivityForResult(intent, requestCode, options);
            }

        }
        // Replaces the default window transition with a fade between the current screen and the
        // new activity.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
