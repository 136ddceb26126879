/*
 * Started-only service that downloads an APK from a given URL into a file named after a unique id,
 * then opens the system installer. The same id keys a cache marker that is set to "finish" only
 * when a download completes. An existing file is installed directly only when that marker is set;
 * otherwise the marker is cleared and the file fetched again. Progress is shown in a notification
 * built when the request starts and updated as bytes arrive. Before installing, the archive's
 * package name and signatures must match the running app, or the file is deleted and the marker
 * cleared.
 */
package com.cyrotec.ftthemepark.home.widget;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.widget.Toast;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashSet;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class DownAPKService extends Service {

    /**
     * One id for notify and cancel, so each progress update replaces the same notification.
     */
    private final int notificationId = 65536;
    private NotificationManager notificationManager = null;
    private String savePath = "";//文件保存路径
    private String apkUrl;// 下载URL
    private NotificationCompat.Builder notificationBuilder;
    private String apkUid;// 唯一值，用作缓存键和apk文件名

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service unbindable; it is driven only through start intents.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopSelf();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        System.out.println("onStartCommand");
        // apk_uid must be read before initSavePath, because the file name and the cache key both
        // come from it.
        apkUrl = intent.getStringExtra("apk_url");
        apkUid = intent.getStringExtra("apk_uid") ;
        initSavePath();
        // A file can be left from a download that did not finish, so the non-empty marker written
        // in onSuccess is also required before installing.
        if (new File(savePath).exists() && !TextUtils.isEmpty(ThemeParkApplication.getInstance().getCacheData(apkUid,"").toString())) {
            // 安装
            installApk();
        } else {
            // 更新
            ThemeParkApplication.getInstance().saveCacheData(apkUid,"");
            // The marker is cleared before the fetch starts, so a failed or interrupted download
            // leaves the file marked incomplete.
            downloadApk(apkUrl, savePath);
        }

        // If the process is killed, the service is not restarted; the download continues only on
        // the next explicit start.
        return START_NOT_STICKY;
    }

    /**
     * 下载apk
     */
    private void downloadApk(String url, String savePath) {
        RequestParams params = new RequestParams(url);
        params.setSaveFilePath(savePath);
        // Auto-resume asks xUtils to continue an existing partial file at savePath instead of
        // starting over.
        params.setAutoResume(true);
        params.setAutoRename(false);

        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(File result) {
                // Marking completion first means a later start with the same id goes straight to
                // installApk.
                ThemeParkApplication.getInstance().saveCacheData(apkUid,"finish");
                // stopSelf only asks the service to end; the install below still runs in this
                // callback.
                stopSelf();
                // 取消通知
                notificationManager.cancel(notificationId);
                installApk();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                System.out.println("文件下载失败");
                notificationManager.cancel(notificationId);
                stopSelf();
                // The marker stays empty after a failure, so the next start downloads again.
                Toast.makeText(getApplicationContext(),"下载失败，请检查网络！",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                System.out.println("文件下载结束，停止下载器");
            }

            @Override
            public void onFinished() {
                System.out.println("文件下载完成");
            }

            @Override
            public void onWaiting() {
                System.out.println("文件下载处于等待状态");
            }

            @Override
            public void onStarted() {
                Toast.makeText(getApplicationContext(), "开始后台下载更新文件...", Toast.LENGTH_SHORT).show();
                System.out.println("开始下载文件");
                // The manager and builder are created here; onLoading, onSuccess and onError reuse
                // them, so they rely on this callback having run first.
                notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // API 26 and up require a notification channel, so one is created with low
                // importance and the builder is bound to it. Older versions use the same builder
                // without a channel.
                if (Build.VERSION.SDK_INT >= 26) {
                    //创建 通知管道
                    String id = "my_channel_01";
                    String name = "我是渠道名字";
                    NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
                    notificationManager.createNotificationChannel(mChannel);
                    notificationBuilder = new NotificationCompat.Builder(getApplicationContext());
                    notificationBuilder.setSmallIcon(R.drawable.jpush_notification_icon);
                    notificationBuilder.setTicker("正在下载新版本");
                    notificationBuilder.setContentTitle(getAppName());
                    notificationBuilder.setContentText("正在下载,请稍后...");
                    notificationBuilder.setNumber(0);
                    notificationBuilder.setChannelId(id);
                    notificationBuilder.setAutoCancel(true);
                } else {
                    notificationBuilder = new NotificationCompat.Builder(getApplicationContext());
                    // 设置通知的小图标
                    notificationBuilder.setSmallIcon(R.drawable.jpush_notification_icon);
                    // 设置通知到达时的文字提示
                    notificationBuilder.setTicker("正在下载新版本");
                    // 设置notification panel中的title
                    notificationBuilder.setContentTitle(getAppName());
                    // 设置notification panel中的正文内容
                    notificationBuilder.setContentText("正在下载,请稍后...");
                    // 设置notification指定的数值，如果大于零则显示自定义布局的右下角
                    notificationBuilder.setNumber(0);
                    // 设置点击后取消Notification
                    notificationBuilder.setAutoCancel(true);
                }
                notificationManager.notify(notificationId, notificationBuilder.build());
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                System.out.println("文件下载中");
                // Byte counts are narrowed to int because setProgress takes ints.
                int c = Long.valueOf(current).intValue();
                int t = Long.valueOf(total).intValue();

                notificationBuilder.setContentText("正在下载" + formatProgress(c, t));
                notificationBuilder.setProgress(t, c, false);
                // 正在下载xxx%
                notificationBuilder.setContentInfo(formatProgress(c, t));
                // Reposting under the same id replaces the previous progress notification.
                notificationManager.notify(notificationId, notificationBuilder.build());
            }
        });

    }

    private String getApkFileName() {
        // Each distinct id gets its own file and its own cache marker.
        return  apkUid+".apk";
    }

    /**
     * 获取外部文件保存路径
     */
    private String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * 获取应用名字
     */
    private String getAppName() {
        // Label of the installed app, used as the notification title.
        PackageManager pm = null;
        ApplicationInfo ai = null;
        try {
            pm = this.getApplicationContext().getPackageManager();
            ai = pm.getApplicationInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {

        }
        return (String) pm.getApplicationLabel(ai);
    }

    /**
     * 格式化进度
     */
    private String formatProgress(int c, int t) {
        // Fraction of bytes received; the percent pattern multiplies by 100 and keeps two
        // decimals: c=512, t=2048 gives 0.25 and "25.00%".
        double cd = (c * 1.0) / (double) t;
        DecimalFormat df = new DecimalFormat("0.00%");
        return df.format(cd);
    }


    /**
     * 初始化下载路径
     */
    private void initSavePath() {
        // Uses external storage when it is mounted, else the app's internal files directory; both
        // end in /parkapp/downLoad/<apkUid>.apk.
        if (isExternalStorageMounted()) {
            savePath = getExternalStoragePath() + "/parkapp/downLoad/" + getApkFileName();
        } else {
            savePath = getApplicationContext().getFilesDir().getAbsolutePath() + "/parkapp/downLoad/" + getApkFileName();
        }
        File file = new File(savePath).getParentFile();
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * 判断外部存储器是否可用
     */
    private boolean isExternalStorageMounted() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    /**
     * 安装apk
     */
    private void installApk() {
        // A file that fails the check is removed and its marker cleared, so the next start
        // downloads a fresh copy.
        if (!isSignedLikeThisApp(savePath)) {
            new File(savePath).delete();
            ThemeParkApplication.getInstance().saveCacheData(apkUid, "");
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri apkUri;
            if (Build.VERSION.SDK_INT >= 24) {
                // From API 24 a file URI cannot be handed to another app, so a content URI from
                // the FileProvider authority is used with read permission granted.
                apkUri = FileProvider.getUriForFile(this, "com.cyrotec.ftthemepark.provider", new File(Uri.parse("file://" + savePath).getPath()));
                // NEW_TASK is needed because the activity is started from a service, not from an
                // activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }else {
                apkUri = Uri.parse("file://" + savePath);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            startActivity(intent);
        } catch (Exception e) {
            // A launch failure is only printed; the file and its finished marker remain, so a
            // later start tries installing again.
            e.printStackTrace();
        }
    }

    /**
     * 校验apk包名与签名是否与当前应用一致
     */
    private boolean isSignedLikeThisApp(String apkPath) {
        try {
            PackageManager pm = getPackageManager();
            // Reads the archive's package info and signatures without installing it; null means
            // the file could not be parsed.
            PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            // Rejects an archive that is unreadable, unsigned, or built for another package.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Signatures are compared as sets: order is ignored, but both sides must hold the same
            // ones. Any exception counts as a mismatch.
            return new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (Exception e) {
            return false;
        }
    }
}
