/*
 * Static helpers shared by the app's screens: screen measures and unit conversion, price and
 * image-address formatting, masking and checking of phone and ID numbers, dates, device and
 * activity checks, location permission, contact lookup, route sorting, digests and a small XML
 * reader. Many public methods are alternative names that forward to one implementation, so a
 * change to that implementation reaches every alias. The only state kept between calls is the
 * system density saved by init and read by resetDensity, and the time of the last click that
 * isClickAllowed accepted.
 */
package com.cyrotec.ftthemepark.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Vibrator;
import android.provider.ContactsContract;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.callback.VoidAction;
import com.cyrotec.ftthemepark.callback.VoidCallback;
import com.cyrotec.ftthemepark.collection.mvp.PlayCustomBean;
import com.cyrotec.ftthemepark.dialog.LocationDialogFragment;
import com.cyrotec.ftthemepark.init.LocationPermissions;
import com.cyrotec.ftthemepark.wxapi.Md5Utils;
import com.tencent.liteav.demo.play.ftplayer.FTSuperPlayerView;

import java.io.File;
import java.io.StringReader;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * 屏幕尺寸、格式化、校验等常用工具
 */
public class DensityUtils {

    // 图片等相对地址的服务器
    private static final String IMAGE_BASE_URL = "https://app.example/";

    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000 = 86,400,000; isLocationDialogEnabled measures
     * the time since the GPS prompt was last closed against it.
     */
    private static final long LOCATION_DIALOG_INTERVAL = 24 * 60 * 60 * 1000L;

    /**
     * Smallest gap, in milliseconds, that isClickAllowed requires between two accepted clicks.
     */
    private static final long CLICK_INTERVAL = 1000L;

    /**
     * Starts at 0, so the first call to isClickAllowed is always accepted; it is shared by every
     * caller, so a tap on one button also blocks a tap on any other for the next second.
     */
    private static long lastClickTime;

    /**
     * Stays 0 until init runs; resetDensity takes that 0 to mean init has not been called yet.
     */
    private static float systemDensity;

    private static float systemScaledDensity;

    private static int systemDensityDpi;

    /**
     * 记录系统的屏幕密度
     */
    public static void init() {
        // Resources.getSystem() gives the device's own metrics whatever has been written into an
        // app context's metrics, which is what lets resetDensity restore them.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        systemDensity = dm.density;
        systemScaledDensity = dm.scaledDensity;
        systemDensityDpi = dm.densityDpi;
    }

    /**
     * 恢复应用的屏幕密度为系统值
     */
    public static void resetDensity(Context context) {
        if (systemDensity == 0) {
            init();
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Overwrites the fields of the context's own DisplayMetrics in place, so later dp and sp
        // conversions made through this context use the system values again.
        dm.density = systemDensity;
        dm.scaledDensity = systemScaledDensity;
        dm.densityDpi = systemDensityDpi;
    }

    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10 dp at density
        // 2.75 is 27.5, plus 0.5 gives 28. Negative input is cut toward zero after the shift, so
        // −10 dp gives −27.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dpValue) {
        // Uses the system metrics instead of a context's, so it agrees with dp2px(Context, float)
        // only while that context still has the system density (see resetDensity).
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dpToPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dpToPx(float dpValue) {
        return dp2px(dpValue);
    }

    public static int dipToPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int sp2px(Context context, float spValue) {
        // Same rounding as dp2px, but scaledDensity also carries the user's font-size setting, so
        // 14 sp can give more pixels than 14 dp.
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int spToPx(Context context, float spValue) {
        return sp2px(context, spValue);
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getNavigationBarHeight(Context context) {
        // Looks the platform dimension up by name and gives 0 when the platform has none; it does
        // not tell whether a navigation bar is actually on screen.
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 未限制大小时视图的测量高度
     */
    public static int measureViewHeight(View view) {
        // UNSPECIFIED on both axes lets the view take the size it wants with no width limit, so a
        // text view measured this way does not wrap its lines.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredHeight();
    }

    public static int px2dp(Context context, float pxValue) {
        // Reverse of dp2px with the same +0.5 rounding: 28 px at density 2.75 is 10.18, plus 0.5
        // gives 10.
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 屏幕宽高（像素）
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Reads the default display's metrics through the window service rather than the context's
        // resources.
        wm.getDefaultDisplay().getMetrics(dm);
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    public static int getScreenWidthDp(Context context) {
        return px2dp(context, getScreenSize(context)[0]);
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 文字宽度，textSize 单位为 sp
     */
    public static float getTextWidth(Context context, String text, int textSize) {
        Paint paint = new Paint();
        // The size is given in sp and turned into pixels here: 14 sp with scaledDensity 3 sets 42
        // px. A new Paint uses the default typeface, so the width can differ from a view that
        // draws with another font.
        paint.setTextSize(textSize * context.getResources().getDisplayMetrics().scaledDensity);
        return paint.measureText(text);
    }

    public static float getTextWidth(String text, int textSize) {
        // Uses the Application instance in place of a context, so it needs the application to be
        // created first.
        return getTextWidth(ThemeParkApplication.getInstance(), text, textSize);
    }

    public static void setBackgroundAlpha(float alpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // alpha is the opacity of the whole window, from 0 to 1; setAttributes has to be called
        // for the changed value to reach the window.
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 屏幕亮度，-1 为跟随系统
     */
    public static void setScreenBrightness(float brightness, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = brightness;
        activity.getWindow().setAttributes(lp);
    }

    public static void setWindowBrightness(float brightness, Activity activity) {
        setScreenBrightness(brightness, activity);
    }

    public static void vibrate(Context context, int milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(milliseconds);
        }
    }

    /**
     * 防止重复点击
     */
    public static boolean isClickAllowed() {
        long now = System.currentTimeMillis();
        // A click within one second of the last accepted one is rejected without moving
        // lastClickTime, so the window runs from the last accepted click: accepted at 0 ms,
        // rejected at 600 ms, accepted again at 1000 ms.
        if (now - lastClickTime < CLICK_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    // ------------------------------ 价格 ------------------------------

    /**
     * 保留两位小数并去掉末尾的0，如 12.50 显示 12.5
     */
    public static String formatPrice(double price) {
        // valueOf(double) goes through Double.toString, so 2.345 is taken as exactly 2.345 and
        // rounds half up to 2.35; stripTrailingZeros turns 3.00 into 3 and 100.00 into 1E+2, which
        // toPlainString writes back as "100".
        return BigDecimal.valueOf(price).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static String formatPrice(Double price) {
        // A null price is formatted as zero.
        return formatPrice(price == null ? 0 : price.doubleValue());
    }

    public static String formatPrice(String price) {
        // Empty or null text gives "0" at once; text that cannot be parsed as a number comes back
        // as given, not formatted.
        if (TextUtils.isEmpty(price)) {
            return "0";
        }
        try {
            return formatPrice(Double.parseDouble(price));
        } catch (NumberFormatException e) {
            return price;
        }
    }

    public static String formatAmount(double amount) {
        return formatPrice(amount);
    }

    public static String formatMoney(double amount) {
        return formatPrice(amount);
    }

    public static String formatDecimal(double amount) {
        return formatPrice(amount);
    }

    public static String formatDeposit(double amount) {
        return formatPrice(amount);
    }

    public static String formatTotal(double amount) {
        return formatPrice(amount);
    }

    // ------------------------------ 地址 ------------------------------

    /**
     * 相对地址补全为服务器的完整地址
     */
    public static String getImageUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        // One leading slash is dropped, so "/img/a.png" and "img/a.png" give the same address; the
        // base is what ThemeParkApplication.serverUrl returns for IMAGE_BASE_URL.
        return ThemeParkApplication.serverUrl(IMAGE_BASE_URL) + (url.startsWith("/") ? url.substring(1) : url);
    }

    public static String formatImageUrl(String url) {
        return getImageUrl(url);
    }

    public static String fixImageUrl(String url) {
        return getImageUrl(url);
    }

    public static String toImageUrl(String url) {
        return getImageUrl(url);
    }

    public static String getFullImageUrl(String url) {
        return getImageUrl(url);
    }

    public static String getFullUrl(String url) {
        return getImageUrl(url);
    }

    public static String formatUrl(String url) {
        return getImageUrl(url);
    }

    public static String fullImageUrl(String url) {
        return getImageUrl(url);
    }

    public static String toAbsoluteUrl(String url) {
        return getImageUrl(url);
    }

    public static String toPicUrl(String url) {
        return getImageUrl(url);
    }

    /**
     * 地址最后一段作为文件名
     */
    public static String toFileName(String url) {
        if (url == null) {
            return "";
        }
        // Takes everything after the last slash, or the whole text if there is none, then cuts at
        // the first '?': "img/p/a.jpg?w=100" gives "a.jpg", and an address ending in a slash gives
        // "".
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        return query >= 0 ? name.substring(0, query) : name;
    }

    public static String buildImageUrl(String url) {
        return getImageUrl(url);
    }

    public static String fileNameOf(String url) {
        return toFileName(url);
    }

    public static String getQueryParameter(Uri uri, String key) {
        // getQueryParameter gives null when the key is absent; callers get "" instead.
        String value = uri.getQueryParameter(key);
        return value == null ? "" : value;
    }

    // ------------------------------ 文字 ------------------------------

    /**
     * 文字中 [colorStart, colorEnd) 着色，[sizeStart, sizeEnd) 设为 sizePx 大小
     */
    public static CharSequence applyColorSpan(String text, String color, int colorStart, int colorEnd,
                                              int sizeStart, int sizeEnd, int sizePx) {
        SpannableString span = new SpannableString(text);
        // Both ranges include start and exclude end; setSpan throws if a range falls outside the
        // text, and Color.parseColor throws on colour text it cannot read.
        span.setSpan(new ForegroundColorSpan(Color.parseColor(color)), colorStart, colorEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(sizePx), sizeStart, sizeEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static CharSequence createSpannable(String text, String color, int colorStart, int colorEnd,
                                               int sizeStart, int sizeEnd, int sizePx) {
        return applyColorSpan(text, color, colorStart, colorEnd, sizeStart, sizeEnd, sizePx);
    }

    public static String join(List<String> list, String separator) {
        return list == null ? "" : TextUtils.join(separator, list);
    }

    /**
     * 保留前后各 keepStart/keepEnd 位，中间替换为*
     */
    private static String mask(String text, int keepStart, int keepEnd) {
        // Text no longer than keepStart + keepEnd is returned unchanged, since there would be
        // nothing left to hide; null becomes "".
        if (TextUtils.isEmpty(text) || text.length() <= keepStart + keepEnd) {
            return text == null ? "" : text;
        }
        StringBuilder sb = new StringBuilder(text.substring(0, keepStart));
        // One star for each hidden character: "13812345678" with 3 and 4 kept gives "138****5678".
        for (int i = keepStart; i < text.length() - keepEnd; i++) {
            sb.append('*');
        }
        return sb.append(text.substring(text.length() - keepEnd)).toString();
    }

    public static String maskName(String name) {
        // mask(name, 1, 1) would return a two-character name unchanged, so its second character is
        // starred here: "AB" gives "A*", "ABC" gives "A*C", and a one-character name stays as it
        // is.
        if (name != null && name.length() == 2) {
            return name.charAt(0) + "*";
        }
        return mask(name, 1, 1);
    }

    public static String maskPhone(String phone) {
        return mask(phone, 3, 4);
    }

    public static String hidePhoneNumber(String phone) {
        return maskPhone(phone);
    }

    public static String formatPhone(String phone) {
        return maskPhone(phone);
    }

    public static String formatPhoneNumber(String phone) {
        return maskPhone(phone);
    }

    public static String maskIdCard(String idCard) {
        // An 18-character ID keeps four characters at each end and shows ten stars between them.
        return mask(idCard, 4, 4);
    }

    public static String maskIdCardNo(String idCard) {
        return maskIdCard(idCard);
    }

    public static String maskIdCardNumber(String idCard) {
        return maskIdCard(idCard);
    }

    public static String maskIdNumber(String idCard) {
        return maskIdCard(idCard);
    }

    public static String hideMiddleNumber(String number) {
        return mask(number, 3, 4);
    }

    // ------------------------------ 校验 ------------------------------

    public static boolean isMobilePhone(String phone) {
        // Exactly eleven digits with a leading 1; spaces, dashes or a country prefix make it fail.
        return phone != null && phone.matches("^1\\d{10}$");
    }

    public static boolean isMobile(String phone) {
        return isMobilePhone(phone);
    }

    public static boolean isPhoneNumber(String phone) {
        return isMobilePhone(phone);
    }

    public static boolean isValidMobile(String phone) {
        return isMobilePhone(phone);
    }

    public static boolean isValidPhone(String phone) {
        return isMobilePhone(phone);
    }

    /**
     * 18位身份证号：格式与末位校验码
     */
    public static boolean isIdCard(String idCard) {
        // Seventeen digits followed by a digit or X in either case; anything else fails before the
        // check digit is worked out.
        if (idCard == null || !idCard.matches("^\\d{17}[\\dXx]$")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String checkCodes = "10X98765432";
        int sum = 0;
        // Each of the first 17 digits is multiplied by its weight and summed; the sum modulo 11
        // picks the expected last character from checkCodes, so remainder 0 expects '1', 2 expects
        // 'X' and 10 expects '2'. A lowercase x passes through toUpperCase.
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * weights[i];
        }
        return Character.toUpperCase(idCard.charAt(17)) == checkCodes.charAt(sum % 11);
    }

    public static boolean isIdCardNumber(String idCard) {
        return isIdCard(idCard);
    }

    public static boolean isIdCardValid(String idCard) {
        return isIdCard(idCard);
    }

    public static boolean isValidIdCard(String idCard) {
        return isIdCard(idCard);
    }

    // ------------------------------ 日期 ------------------------------

    public static String getWeekDay(String date) {
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), which is why the array begins
        // with Sunday and the index has 1 taken off.
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        try {
            Calendar calendar = Calendar.getInstance();
            // Input must be in yyyy-MM-dd form; text that fails to parse gives "".
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date));
            return weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            return "";
        }
    }

    public static int getDaysBetween(String start, String end, String pattern) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            // End minus start, so an end before the start gives a negative count; text that fails
            // to parse with the pattern gives 0.
            long diff = format.parse(end).getTime() - format.parse(start).getTime();
            // Rounding instead of cutting keeps whole days right when a day is 23 or 25 hours
            // long: 47 hours is 1.96 days and rounds to 2.
            return (int) Math.round(diff / (24 * 60 * 60 * 1000.0));
        } catch (ParseException e) {
            return 0;
        }
    }

    // ------------------------------ 设备与应用 ------------------------------

    public static String getDeviceId(Context context) {
        // The id comes from InstallationId, not from device hardware.
        return InstallationId.getInstallationId(context);
    }

    public static String getUdid(Context context) {
        return getDeviceId(context);
    }

    public static String getVersionName(Context context) {
        try {
            // Gives "" if the package manager cannot find this app's own package.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 该页面是否在应用的页面栈中
     */
    public static boolean isActivityRunning(Context context, Class<?> clazz) {
        // Looks first in the app's own activity record by simple class name, then at the base
        // activity of up to ten running tasks, compared by full class name.
        if (ActivityUtils.getActivity(clazz.getSimpleName()) != null) {
            return true;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningTaskInfo info : am.getRunningTasks(10)) {
            if (info.baseActivity != null && clazz.getName().equals(info.baseActivity.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 该页面是否在前台
     */
    public static boolean isTopActivity(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        // Only the first task returned is checked, and its top activity's full class name must
        // equal className exactly; an empty task list gives false.
        return !tasks.isEmpty() && tasks.get(0).topActivity != null
                && className.equals(tasks.get(0).topActivity.getClassName());
    }

    public static boolean isActivityAlive(Context context, Class<?> clazz) {
        return isActivityRunning(context, clazz);
    }

    /**
     * 广告视频的缓存目录
     */
    public static File getAdvVideoDir(Context context) {
        // Kept under the internal files directory rather than the cache, so clearCacheFiles leaves
        // it alone; it is created on first use.
        File dir = new File(context.getFilesDir(), "adv_video");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 清理应用的缓存目录
     */
    public static void clearCacheFiles(Context context) {
        // Empties both cache directories but keeps the directories themselves; a null external
        // cache is ignored by deleteContents.
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    public static void deleteDirectory(String path) {
        if (path == null) {
            return;
        }
        File dir = new File(path);
        // File.delete only removes an empty directory, so the contents must go first.
        deleteContents(dir);
        dir.delete();
    }

    private static void deleteContents(File dir) {
        // A null directory, or one whose listing fails, leaves nothing to delete.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Depth first: each subdirectory is emptied before its own delete; a failed delete is
            // ignored and the loop goes on.
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }

    /**
     * 应用与设备信息（版本、机型、系统、设备标识）
     */
    public static String getAppInfo(ThemeParkApplication app) {
        // Produces one line of the form "version:<name>(<code>) device:<model> android:<release>
        // id:<installation id>".
        return "version:" + app.getAppVersion() + "(" + app.getVersionCode() + ")"
                + " device:" + android.os.Build.MODEL
                + " android:" + android.os.Build.VERSION.RELEASE
                + " id:" + getDeviceId(app);
    }

    public static void bindVideoUrl(String videoUrl, FTSuperPlayerView playerView) {
        // Only stores the address as the view's tag; nothing is loaded or played here.
        playerView.setTag(videoUrl);
    }

    // ------------------------------ 权限 ------------------------------

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkPermission(Context context, String permission) {
        return hasPermission(context, permission);
    }

    /**
     * 权限曾被拒绝（未授权且系统建议向用户说明）
     */
    public static boolean isPermissionDenied(Activity activity, String permission) {
        // shouldShowRequestPermissionRationale is true only after an earlier refusal, so this is
        // false both before the first request and once the user has asked not to be asked again.
        return !hasPermission(activity, permission)
                && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return isPermissionDenied(activity, permission);
    }

    /**
     * 定位权限：已授权执行 granted；曾被拒绝则弹出权限说明并执行 paused；否则申请权限，授权后执行 granted
     */
    public static void checkLocationPermission(android.support.v4.app.FragmentActivity activity, ThemeParkApplication app,
                                               FragmentManager fragmentManager, LocationDialogFragment gpsDialog,
                                               LocationDialogFragment permissionDialog, VoidAction granted, VoidCallback paused) {
        // granted runs at once only when both coarse and fine location are held.
        if (hasPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                && hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            granted.execute();
        } else if (isPermissionDenied(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // paused runs before the explanation dialog is shown; only the coarse permission
            // decides this branch.
            paused.execute();
            permissionDialog.show(fragmentManager);
        } else {
            // In every other case the request goes to LocationPermissions together with granted.
            LocationPermissions.requestLocationFromActivity(activity, granted);
        }
    }

    public static void requestLocationPermission(android.support.v4.app.FragmentActivity activity, ThemeParkApplication app,
                                                 FragmentManager fragmentManager, LocationDialogFragment gpsDialog,
                                                 LocationDialogFragment permissionDialog, VoidAction granted, VoidCallback paused) {
        checkLocationPermission(activity, app, fragmentManager, gpsDialog, permissionDialog, granted, paused);
    }

    public static boolean shouldShowLocationServiceDialog(ThemeParkApplication app) {
        return isLocationDialogEnabled(app);
    }

    public static boolean shouldShowLocationDialog(ThemeParkApplication app) {
        return isLocationDialogEnabled(app);
    }

    /**
     * GPS 提示框被关闭后一天内不再弹出
     */
    public static boolean isLocationDialogEnabled(ThemeParkApplication app) {
        // Nothing stored, or a stored value that is not a number, counts as closed at time 0,
        // which is always more than a day ago. Closed 23 hours ago gives 82,800,000 ms, below
        // 86,400,000, so the prompt stays off.
        Object closeTime = app.getCacheData("pre_close_gps_time", 0L);
        long last = closeTime instanceof Number ? ((Number) closeTime).longValue() : 0L;
        return System.currentTimeMillis() - last >= LOCATION_DIALOG_INTERVAL;
    }

    /**
     * 选择联系人后读取其电话号码
     */
    public static String getContactPhone(Context activity, Uri contactData) {
        String phone = "";
        // The picked entry is read first only to get its contact id; the numbers live in a
        // separate table.
        Cursor cursor = activity.getContentResolver().query(contactData, null, null, null, null);
        if (cursor == null) {
            return phone;
        }
        if (cursor.moveToFirst()) {
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // Only the first phone row is read, so a contact with several numbers gives whichever
            // one the provider lists first.
            Cursor phones = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
            if (phones != null) {
                if (phones.moveToFirst()) {
                    phone = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }
                phones.close();
            }
        }
        cursor.close();
        // Spaces and dashes are removed, so "138 1234-5678" gives "13812345678"; other characters
        // such as '+' are kept.
        return phone == null ? "" : phone.replace(" ", "").replace("-", "");
    }

    /**
     * 选择联系人后读取其姓名与电话：{姓名, 电话}
     */
    public static String[] getContactInfo(Context context, Uri contactData) {
        String name = "";
        Cursor cursor = context.getContentResolver().query(contactData, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // The name comes from the picked row; the phone is fetched by getContactPhone,
                // which queries the same address again.
                name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            }
            cursor.close();
        }
        return new String[]{name == null ? "" : name, getContactPhone(context, contactData)};
    }

    public static String getPhoneNumber(Activity activity, Uri contactData) {
        return getContactPhone(activity, contactData);
    }

    public static String getRealPathFromUri(Activity activity, Uri contactData) {
        // Returns the picked contact's phone number, exactly as getContactPhone does.
        return getContactPhone(activity, contactData);
    }

    public static String getPathFromUri(Activity activity, Uri contactData) {
        return getContactPhone(activity, contactData);
    }

    // ------------------------------ 路线 ------------------------------

    /**
     * 能参与路线规划的项目：有坐标
     */
    public static boolean isRouteItemMatched(StringBuilder userRuleId, List<PlayCustomBean.ParkItemEntity> items,
                                             double parkLatitude, double parkLongitude, int page,
                                             List<?> startPoints, PlayCustomBean.ParkItemEntity item) {
        // An item counts as placed if either coordinate is non-zero; one at exactly 0, 0 is taken
        // as having no position.
        return item.getLatitude() != 0 || item.getLongitude() != 0;
    }

    public static List<PlayCustomBean.ParkItemEntity> prepareRouteItems(List<PlayCustomBean.ParkItemEntity> items) {
        // Always a new list, so callers can reorder or add to it without changing the input; null
        // gives an empty list.
        return items == null ? new ArrayList<PlayCustomBean.ParkItemEntity>() : new ArrayList<>(items);
    }

    /**
     * 按与指定点的距离由近到远排序
     */
    public static List<PlayCustomBean.ParkItemEntity> sortByDistanceFrom(List<PlayCustomBean.ParkItemEntity> items,
                                                                          final double latitude, final double longitude) {
        // Sorts a copy, leaving the input order alone; Collections.sort is stable, so items at
        // equal distance keep their relative order.
        List<PlayCustomBean.ParkItemEntity> sorted = new ArrayList<>(items);
        Collections.sort(sorted, new Comparator<PlayCustomBean.ParkItemEntity>() {
            @Override
            public int compare(PlayCustomBean.ParkItemEntity a, PlayCustomBean.ParkItemEntity b) {
                return Double.compare(distance(a, latitude, longitude), distance(b, latitude, longitude));
            }
        });
        return sorted;
    }

    private static double distance(PlayCustomBean.ParkItemEntity item, double latitude, double longitude) {
        double dLat = item.getLatitude() - latitude;
        // A degree of longitude shrinks with latitude, so the difference is scaled by
        // cos(latitude): at 60° the factor is 0.5 and one degree east counts as half a degree
        // north. The result is squared degrees with no square root, which keeps the order but is
        // not a distance in metres.
        double dLng = (item.getLongitude() - longitude) * Math.cos(Math.toRadians(latitude));
        return dLat * dLat + dLng * dLng;
    }

    // ------------------------------ 签名与数据 ------------------------------

    /**
     * 请求签名
     */
    public static String sign(String text) {
        // sign, digest and hash all hand the text with the "UTF-8" charset name to Md5Utils.md5,
        // so they give the same output for the same text.
        return Md5Utils.md5(text, "UTF-8");
    }

    /**
     * 支付密码摘要
     */
    public static String digest(String text) {
        return Md5Utils.md5(text, "UTF-8");
    }

    public static String hash(String text) {
        return Md5Utils.md5(text, "UTF-8");
    }

    /**
     * 简单的 xml（如微信支付返回）转为 json 对象字符串
     */
    public static String xmlToJson(String xml) {
        JSONObject json = new JSONObject();
        try {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(new StringReader(xml));
            int depth = 0;
            String name = null;
            // The root element is depth 1, so only text directly inside its children, at depth 2,
            // is copied: "<xml><a>1</a><b>2</b></xml>" gives {"a":"1","b":"2"}. Deeper elements
            // add no keys, an empty element adds none, and a repeated name keeps its last value.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    depth++;
                    name = parser.getName();
                } else if (event == XmlPullParser.TEXT && depth == 2 && name != null) {
                    // next() reports CDATA sections as TEXT, so values wrapped in CDATA come
                    // through as plain text.
                    json.put(name, parser.getText());
                } else if (event == XmlPullParser.END_TAG) {
                    depth--;
                    // Clearing the name means text that follows a closed nested element, back at
                    // depth 2, is stored under no name.
                    name = null;
                }
            }
        } catch (Exception e) {
            // On any error the fields read so far stay in the object, and that partial result is
            // returned; the failure is only logged.
            LogUtils.log("xmlToJson: " + e.getMessage());
        }
        return json.toString();
    }
}
