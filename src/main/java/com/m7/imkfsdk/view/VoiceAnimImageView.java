/*
 * Animates a TextView while a voice message plays, in one of two styles chosen by voiceType. Each
 * constructor builds all animations once through initAnimations. startPlaying then either fades
 * the whole view with a repeating alpha animation or shows a looping three-frame drawable beside
 * the text, and stopPlaying undoes the running style. isFromSelf, set through setVoiceFrom, picks
 * the background and the frame set and side, so it must be set before startPlaying.
 */
package com.m7.imkfsdk.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.m7.imkfsdk.ResourceIds;

/**
 * 聊天页面语音播放动画使用的
 */
public class VoiceAnimImageView extends TextView {

    /**
     * Values accepted by setVoiceType; with any other value startPlaying does nothing and
     * stopPlaying only detaches an initialized alpha animation.
     */
    private static final int TYPE_ALPHA = 0;
    private static final int TYPE_DRAWABLE = 1;

    /**
     * Per-frame time in milliseconds, read when the frames are added; three frames make one 900 ms
     * cycle.
     */
    private int frameDuration = 300;
    private int voiceType = TYPE_DRAWABLE;
    private boolean isFromSelf = false;
    /**
     * Keeps drawable mode from restarting an animation that is already running; alpha mode does
     * not use it.
     */
    private boolean isPlaying = false;
    private AnimationDrawable fromAnimation;
    private AnimationDrawable toAnimation;
    private AlphaAnimation alphaAnimation;
    private Context context;

    public VoiceAnimImageView(Context context) {
        super(context);
        this.context = context;
        initAnimations();
    }

    public VoiceAnimImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAnimations();
    }

    public VoiceAnimImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initAnimations();
    }

    public void initAnimations() {
        // Fades from 10% to full opacity over 1000 ms and back again, without end, so one full
        // pulse takes 2000 ms.
        alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setRepeatCount(AlphaAnimation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);

        fromAnimation = new AnimationDrawable();
        Drawable Drawablef1 = getResources().getDrawable(
                ResourceIds.Drawable.kf_chatfrom_voice_playing_f1);
        // Bounds match the intrinsic size so each frame draws at its natural dimensions.
        Drawablef1.setBounds(0, 0, Drawablef1.getIntrinsicWidth(),
                Drawablef1.getIntrinsicHeight());
        fromAnimation.addFrame(Drawablef1, frameDuration);
        Drawable Drawablef2 = getResources().getDrawable(
                ResourceIds.Drawable.kf_chatfrom_voice_playing_f2);
        Drawablef2.setBounds(0, 0, Drawablef2.getIntrinsicWidth(),
                Drawablef2.getIntrinsicHeight());
        fromAnimation.addFrame(Drawablef2, frameDuration);
        Drawable Drawablef3 = getResources().getDrawable(
                ResourceIds.Drawable.kf_chatfrom_voice_playing_f3);
        Drawablef3.setBounds(0, 0, Drawablef3.getIntrinsicWidth(),
                Drawablef3.getIntrinsicHeight());
        fromAnimation.addFrame(Drawablef3, frameDuration);
        // Repeats instead of stopping on the last frame.
        fromAnimation.setOneShot(false);
        fromAnimation.setVisible(true, true);

        toAnimation = new AnimationDrawable();
        Drawable Drawable_to_f1 = getResources().getDrawable(
                ResourceIds.Drawable.kf_chatto_voice_playing_f1);
        Drawable_to_f1.setBounds(0, 0, Drawable_to_f1.getIntrinsicWidth(),
                Drawable_to_f1.getIntrinsicHeight());
        toAnimation.addFrame(Drawable_to_f1, frameDuration);
        Drawable Drawable_to_f2 = getResources().getDrawable(
                ResourceIds.Drawable.kf_chatto_voice_playing_f2);
        Drawable_to_f2.setBounds(0, 0, Drawable_to_f2.getIntrinsicWidth(),
                Drawable_to_f2.getIntrinsicHeight());
        toAnimation.addFrame(Drawable_to_f2, frameDuration);
        Drawable Drawable_to_f3 = getResources().getDrawable(
                ResourceIds.Drawable.kf_chatto_voice_playing_f3);
        Drawable_to_f3.setBounds(0, 0, Drawable_to_f3.getIntrinsicWidth(),
                Drawable_to_f3.getIntrinsicHeight());
        toAnimation.addFrame(Drawable_to_f3, frameDuration);
        toAnimation.setOneShot(false);
        toAnimation.setVisible(true, true);

    }

    /**
     * Own messages get the white background and others the blue one, the same choice alpha mode
     * makes; drawable mode's stopPlaying clears the background, and this sets it again.
     */
    public final void updateBackground() {
        if (isFromSelf) {
            setBackgroundResource(ResourceIds.Drawable.kf_white_solid_bg);
        } else {
            setBackgroundResource(ResourceIds.Drawable.kf_blue_solid_bg);
        }
    }

    public final void startPlaying() {
        switch (voiceType) {
            case TYPE_ALPHA: {
                if (isFromSelf) {
                    setBackgroundResource(ResourceIds.Drawable.kf_white_solid_bg);
                } else {
                    setBackgroundResource(ResourceIds.Drawable.kf_blue_solid_bg);
                }
                setAnimation(alphaAnimation);
                alphaAnimation.startNow();
            }
            break;
            case TYPE_DRAWABLE: {
                if (isPlaying) {
                    return;
                }
                isPlaying = true;
                if (isFromSelf) {
                    // Own messages show the frames left of the text and others right of it;
                    // stopping before starting makes the loop begin again at the first frame.
                    setCompoundDrawablesWithIntrinsicBounds(fromAnimation, null, null, null);
                    fromAnimation.stop();
                    fromAnimation.start();
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(null, null, toAnimation, null);
                    toAnimation.stop();
                    toAnimation.start();
                }
            }
            break;
            default:
                break;
        }
    }

    public final void stopPlaying() {
        // Detaches the alpha animation in every mode, but only once it has been initialized, which
        // happens when it first runs on the view.
        if (alphaAnimation != null && alphaAnimation.isInitialized()) {
            setAnimation(null);
        }
        switch (voiceType) {
            case TYPE_ALPHA: {

            }
            break;
            case TYPE_DRAWABLE: {
                // Clearing isPlaying lets the next startPlaying run; both frame sets are stopped
                // since either may be showing.
                isPlaying = false;
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                setBackgroundDrawable(null);
                fromAnimation.stop();
                toAnimation.stop();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Takes effect at the next startPlaying or updateBackground; a running animation is not
     * changed.
     */
    public final void setVoiceFrom(boolean isFromSelf) {
        this.isFromSelf = isFromSelf;
    }

    public final void setVoiceType(int voiceType) {
        this.voiceType = voiceType;
    }


}
