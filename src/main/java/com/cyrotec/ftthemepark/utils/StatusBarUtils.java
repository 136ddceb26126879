/*
 * Sets up the activity window's system bars. setColor paints the status bar a solid colour, and
 * setTransparent lets content draw under a transparent one. setLightMode and setDarkMode switch
 * icon colour through the light-status-bar flag. Other methods set full screen, orientation,
 * keep-screen-on and a white navigation bar. Most of the other public names only delegate to one
 * of these, and some names ending in Dark give dark icons while names ending in Light give light
 * ones.
 */
package com.cyrotec.ftthemepark.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：颜色、透明、图标深浅、全屏与横竖屏
 */
public class StatusBarUtils {

    /**
     * 状态栏颜色，alpha 为叠加的黑色透明度（0-255）
     */
    public static void setColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        // Clearing the translucent flag and turning on system bar backgrounds is what lets
        // setStatusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(mixAlpha(color, alpha));
    }

    public static void setColor(Activity activity, int color) {
        // An alpha of 0 leaves the colour unchanged, apart from making it fully opaque.
        setColor(activity, color, 0);
    }

    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        setColor(activity, color, alpha);
    }

    private static int mixAlpha(int color, int alpha) {
        // Each channel is scaled toward black: colour (200, 100, 50) with alpha 51 gives a factor
        // of 0.8 and becomes (160, 80, 40). The colour's own alpha is dropped and the result is
        // always opaque.
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        return Color.argb(255, red, green, blue);
    }

    /**
     * 透明状态栏，内容延伸到状态栏下
     */
    public static void setTransparent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // The flags are OR-ed into the current ones, so an icon setting made earlier is kept;
        // layout-fullscreen makes content start under the status bar.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * This and the ten methods after it, through setupStatusBar, all just call setTransparent, so
     * even the translucent names give a fully transparent bar.
     */
    public static void setTransparentStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void setStatusBarTransparent(Activity activity) {
        setTransparent(activity);
    }

    public static void setTranslucent(Activity activity) {
        setTransparent(activity);
    }

    public static void setTranslucentStatus(Activity activity) {
        setTransparent(activity);
    }

    public static void setTranslucentStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void setStatusBarTranslucent(Activity activity) {
        setTransparent(activity);
    }

    public static void immerseStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void setImmersive(Activity activity) {
        setTransparent(activity);
    }

    public static void initStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void setStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void setupStatusBar(Activity activity) {
        setTransparent(activity);
    }

    /**
     * 透明状态栏并使用深色图标
     */
    public static void applyStatusBarStyle(Activity activity) {
        // setTransparent runs first because it keeps existing flags, so the light-status flag
        // added after it stays on.
        setTransparent(activity);
        setLightMode(activity);
    }

    /**
     * 取消透明与深色图标等设置
     */
    public static void resetStatusBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // SYSTEM_UI_FLAG_VISIBLE is 0 and replaces all flags, clearing layout-fullscreen, light
        // status bar and light navigation bar. Window flags and the status bar colour stay as they
        // were.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /**
     * 浅色状态栏：深色图标文字
     */
    public static void setLightMode(Activity activity) {
        setDarkIcons(activity, true);
    }

    /**
     * 深色状态栏：浅色图标文字
     */
    public static void setDarkMode(Activity activity) {
        setDarkIcons(activity, false);
    }

    private static void setDarkIcons(Activity activity, boolean dark) {
        // The light-status-bar flag exists only from API 23, so older devices keep their icons
        // unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only this bit is set or cleared, and the rest of the current flags are written back as
        // they were.
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * setLightStatusBar, setStatusBarLightMode and the four methods after them all call
     * setLightMode, giving dark icons.
     */
    public static void setLightStatusBar(Activity activity) {
        setLightMode(activity);
    }

    public static void setStatusBarLightMode(Activity activity) {
        setLightMode(activity);
    }

    /**
     * Despite Dark in its name this calls setLightMode, so the icons turn dark; it is the opposite
     * of setDarkMode.
     */
    public static void setStatusBarDarkMode(Activity activity) {
        setLightMode(activity);
    }

    public static void setDarkStatusIcon(Activity activity) {
        setLightMode(activity);
    }

    public static void setDarkStatusBarIcons(Activity activity) {
        setLightMode(activity);
    }

    public static void setStatusBarDarkText(Activity activity) {
        setLightMode(activity);
    }

    /**
     * This and clearLightMode, setStatusBarLightFont and setStatusBarLightText call setDarkMode,
     * giving light icons.
     */
    public static void setLightStatusBarIcons(Activity activity) {
        setDarkMode(activity);
    }

    public static void clearLightMode(Activity activity) {
        setDarkMode(activity);
    }

    public static void setStatusBarLightFont(Activity activity) {
        setDarkMode(activity);
    }

    public static void setStatusBarLightText(Activity activity) {
        setDarkMode(activity);
    }

    /**
     * This and setStatusBarDark, setStatusBarDarkFont and setStatusBarStyle call setLightMode,
     * giving dark icons.
     */
    public static void setDarkStatusBar(Activity activity) {
        setLightMode(activity);
    }

    public static void setStatusBarDark(Activity activity) {
        setLightMode(activity);
    }

    public static void setStatusBarDarkFont(Activity activity) {
        setLightMode(activity);
    }

    public static void setStatusBarStyle(Activity activity) {
        setLightMode(activity);
    }

    /**
     * 页面滚动后标题栏变为不透明（浅色），使用深色图标
     */
    public static void setScrolledStatusBar(Activity activity) {
        setLightMode(activity);
    }

    /**
     * Both this and applyScrolledStyle do the same as setScrolledStatusBar.
     */
    public static void applyScrolledStatusBar(Activity activity) {
        setLightMode(activity);
    }

    public static void applyScrolledStyle(Activity activity) {
        setLightMode(activity);
    }

    /**
     * 页面在顶部时标题栏透明（叠在图片上），使用浅色图标
     */
    public static void setTopStatusBar(Activity activity) {
        setDarkMode(activity);
    }

    /**
     * Both this and applyTopStyle do the same as setTopStatusBar.
     */
    public static void applyTopStatusBar(Activity activity) {
        setDarkMode(activity);
    }

    public static void applyTopStyle(Activity activity) {
        setDarkMode(activity);
    }

    /**
     * 导航栏与页面背景一致（白色，深色按钮）
     */
    public static void adjustNavigationBar(Activity activity) {
        // The bar turns white on every API level, but its buttons turn dark only from API 26,
        // where the light-navigation flag exists.
        activity.getWindow().setNavigationBarColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    public static void enterFullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void exitFullScreen(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void enterLandscape(Activity activity) {
        // The orientation is requested first, and full screen then hides the status bar for the
        // landscape view.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        enterFullScreen(activity);
    }

    public static void exitLandscape(Activity activity) {
        // Always returns to portrait, not to whatever orientation was set before enterLandscape.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        exitFullScreen(activity);
    }

    public static void keepScreenOn(Activity activity) {
        // The screen stays on only while this window is visible, until releaseScreenOn clears the
        // flag.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static void releaseScreenOn(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
