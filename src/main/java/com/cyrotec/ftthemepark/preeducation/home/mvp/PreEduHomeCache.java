/*
 * Stores the home sections in SharedPreferences and reads them back: banner, videos, cartoons,
 * games and short videos. Each section sits under its own key, as JSON text or, for the banner, as
 * a plain string. Getters return null when nothing usable is stored. The savers ignore null or
 * empty groups, so a stored section is never replaced by an empty one. Writes use commit, which
 * finishes writing before it returns.
 */
package com.cyrotec.ftthemepark.preeducation.home.mvp;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.mvp.CartoonGroupBean;
import com.cyrotec.ftthemepark.preeducation.game.gamelist.mvp.GameGroupBean;
import com.cyrotec.ftthemepark.preeducation.shortvideo.mvp.ShortVideoGroupBean;
import com.cyrotec.ftthemepark.preeducation.video.videolist.mvp.VideoGroupBean;
import com.cyrotec.ftthemepark.utils.JsonUtils;

public class PreEduHomeCache {

    /**
     * Supplied by the caller; this class never chooses the preferences file or its mode.
     */
    SharedPreferences preferences;

    public static final String BANNER_KEY = "home_banner";

    public static final String VIDEO_KEY = "home_video";

    public static final String CARTOON_KEY = "home_cartoon";

    public static final String GAME_KEY = "home_game";

    public static final String SHORT_VIDEO_KEY = "home_short_video";


    public PreEduHomeCache(@NonNull SharedPreferences preferences) {
        this.preferences = preferences;
    }


    public CartoonGroupBean getCartoon() {
        // The empty default means a missing key and a stored empty string both lead to null here.
        // Callers must handle null rather than an empty group.
        String cartoonStr = preferences.getString(CARTOON_KEY, "");
        if (TextUtils.isEmpty(cartoonStr)) {
            return null;
        }
        else {
            return JsonUtils.fromJson2(cartoonStr, CartoonGroupBean.class);
        }
    }

    public GameGroupBean getGame() {
        String localGame = preferences.getString(GAME_KEY, "");
        if (TextUtils.isEmpty(localGame)) {
            return null;
        }
        else {
            return JsonUtils.fromJson2(localGame, GameGroupBean.class);
        }
    }

    public ShortVideoGroupBean getShortVideo() {
        String shortVideoStr = preferences.getString(SHORT_VIDEO_KEY, "");
        if (TextUtils.isEmpty(shortVideoStr)) {
            return null;
        }
        else {
            return JsonUtils.fromJson2(shortVideoStr, ShortVideoGroupBean.class);
        }
    }

    public String getBanner() {
        // Unlike the other getters, this returns the raw string and gives "" rather than null when
        // nothing is stored.
        return preferences.getString(BANNER_KEY, "");
    }

    public VideoGroupBean getVideo() {
        String localVideo = preferences.getString(VIDEO_KEY, "");
        if (TextUtils.isEmpty(localVideo)) {
            return null;
        }
        else {
            return JsonUtils.fromJson2(localVideo, VideoGroupBean.class);
        }
    }

    public void saveCartoon(CartoonGroupBean cartoonGroupBean) {
        // Null or empty item lists are ignored, leaving any earlier cached cartoons in place; an
        // empty response never clears this entry.
        if (cartoonGroupBean == null || cartoonGroupBean.getItems() == null || cartoonGroupBean.getItems().isEmpty()) {
            return;
        }
        String json = JsonUtils.toJson2(cartoonGroupBean);
        // commit writes synchronously on the calling thread before returning, and its boolean
        // result is not used.
        preferences.edit().putString(CARTOON_KEY, json).commit();
    }

    public void saveGame(GameGroupBean gameGroupBean) {
        if (gameGroupBean == null|| gameGroupBean.getItems() == null || gameGroupBean.getItems().isEmpty()) {
            return;
        }
        String json = JsonUtils.toJson2(gameGroupBean);
        preferences.edit().putString(GAME_KEY, json).commit();
    }

    public void saveShortVideo(ShortVideoGroupBean shortVideoGroupBean) {
        if (shortVideoGroupBean == null|| shortVideoGroupBean.getItems() == null || shortVideoGroupBean.getItems().isEmpty()) {
            return;
        }
        String json = JsonUtils.toJson2(shortVideoGroupBean);
        preferences.edit().putString(SHORT_VIDEO_KEY, json).commit();
    }

    public void saveBanner(String banner) {
        // Only null is skipped. An empty string is stored, and getBanner then returns it just as
        // if no banner were saved.
        if (banner == null) {
            return;
        }
        preferences.edit().putString(BANNER_KEY, banner).commit();
    }

    public void saveVideo(VideoGroupBean video) {
        if (video == null || video.getItems() == null || video.getItems().isEmpty()) {
            return;
        }
        String json = JsonUtils.toJson2(video);
        preferences.edit().putString(VIDEO_KEY, json).commit();
    }

}
