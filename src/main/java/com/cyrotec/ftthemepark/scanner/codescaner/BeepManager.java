/*
 * Plays the scan-success beep through one lazily created MediaPlayer. setBeepResource picks the
 * sound, open builds the player if none exists, play rewinds and starts it, and close releases it.
 */
package com.cyrotec.ftthemepark.scanner.codescaner;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * 扫码成功的提示音
 */
public class BeepManager {

    private final Context context;
    private int beepResId;
    private MediaPlayer player;

    public BeepManager(Context context) {
        // Keeps the application context, so the manager holds no activity.
        this.context = context.getApplicationContext();
    }

    public void setBeepResource(int beepResId) {
        this.beepResId = beepResId;
    }

    public void open() {
        if (player == null) {
            player = MediaPlayer.create(context, beepResId);
        }
    }

    public void close() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void play() {
        open();
        // MediaPlayer.create returns null when the resource cannot be played, and play then does
        // nothing.
        if (player != null) {
            player.seekTo(0);
            player.start();
        }
    }
}
