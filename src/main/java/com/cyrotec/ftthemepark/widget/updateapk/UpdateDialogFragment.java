/*
 * Shows an app update dialog built from an UpdateBean and a force flag passed through newInstance
 * arguments. onCreateView reads these arguments and fills the shared fields updateBean, apkPath
 * and forceUpdate, which the click handling and download code rely on later. After storage
 * permission is granted, a tap does one of three things: opens a non-APK link in a viewer, hands
 * the download to DownAPKService, or, when forced, downloads the APK itself in DownloadTask and
 * then starts the package installer. A finished download is recorded in the application cache
 * under the download unique id with the value "finish", and an empty value marks a download as
 * pending.
 */
package com.cyrotec.ftthemepark.widget.updateapk;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.helper.Logger;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.dialog.BaseDialogFragment;
import com.cyrotec.ftthemepark.home.widget.DownAPKService;
import com.cyrotec.ftthemepark.init.PermissionDialogs;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.widget.WaveDrawable;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * @desc 升级版本弹窗
 */

public class UpdateDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Argument keys for the Bundle that newInstance writes and onCreateView reads.
     */
    private static final String EXTRA_DTO = "extra_dto";
    private static final String EXTRA_FORCE = "extra_force";

    public static String TAG = UpdateDialogFragment.class.getSimpleName();
    private TextView versionText;
    private TextView describeText;
    private ImageView waveImage;
    private TextView progressText;
    private TextView nextButton;
    private TextView updateNowButton;
    private TextView forceUpdateButton;
    private WaveDrawable waveDrawable;
    private RelativeLayout waveLayout;
    private UpdateBean updateBean;
    /**
     * Set in onCreateView to <external storage root>/parkapp/downLoad/<uniqueId>.apk. DownloadTask
     * writes this file and installApk hands it to the installer.
     */
    private String apkPath;
    private View bottomLayout;

    // 是否为强制升级
    private boolean forceUpdate = false;

    /**
     * Storing the bean and flag as arguments, rather than in fields, lets them survive recreation
     * of the fragment by the system.
     */
    public static UpdateDialogFragment newInstance(UpdateBean updateBean, boolean isForce) {
        UpdateDialogFragment updateDialogFragment = new UpdateDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_DTO, updateBean);
        args.putBoolean(EXTRA_FORCE, isForce);

        updateDialogFragment.setArguments(args);
        return updateDialogFragment;
    }

    @Override

    public void onClick(View v) {
        // nextButton is only visible when the update isn't forced, so only an optional update can
        // be dismissed here.
        if (v == nextButton) {
            dismiss();
        } else if (v == updateNowButton || v == forceUpdateButton) {
            startDownloadOrInstall();
        }
    }

    /**
     * All work runs inside the storage permission callback and does nothing when the bean or its
     * link is missing. For example, a link that contains "Apk" but neither "apk" nor "APK" takes
     * the viewer path.
     */
    private void startDownloadOrInstall() {
        // 加一个权限检查的回调
        PermissionDialogs.requestStorageFromFragment(this, getString(R.string.allow_storage_permissions_can_download_apk), () -> {

            if (updateBean != null && !TextUtils.isEmpty(updateBean.getDownloadLink())) {

                // The test looks for the substring anywhere in the link, case-sensitively, for
                // only these two spellings.
                if (!updateBean.getDownloadLink().contains("apk") && !updateBean.getDownloadLink().contains("APK")) {

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(updateBean.getDownloadLink()));
                    startActivity(intent);
                    // In forced mode the dialog stays open after the link is opened.
                    if (!forceUpdate) {
                        dismiss();
                    }
                } else {

                    if (!forceUpdate) {
                        // The service receives the link and the unique id under the extras
                        // "apk_url" and "apk_uid", and the dialog closes at once.
                        Intent intent = new Intent(getActivity(), DownAPKService.class);
                        intent.putExtra("apk_url", updateBean.getDownloadLink());
                        intent.putExtra("apk_uid", updateBean.getDownloadUniqueId());
                        getActivity().startService(intent);
                        dismiss();
                    } else {

                        // 如果是强制升级 则要直接下载安装
                        File tempFile = new File(apkPath);

                        // 直接先看ApK文件是否存在
                        if (!tempFile.exists() || !(ThemeParkApplication.getInstance().getCacheData(updateBean.getDownloadUniqueId(), "").toString().length() > 0)) {
                            // A download starts when the file is missing or the cache entry for
                            // the id is empty. Only a successful onPostExecute stores "finish", so
                            // a partial file left by a failed run still counts as not downloaded.
                            showProgressState();

                            // The marker is cleared before the task starts, so an interrupted run
                            // leaves the entry empty and the next tap downloads again instead of
                            // installing a partial file.
                            ThemeParkApplication.getInstance().saveCacheData(updateBean.getDownloadUniqueId(), "");
                            // The link arrives in doInBackground as sUrl[0] and runs on a
                            // background thread.
                            new DownloadTask().execute(updateBean.getDownloadLink());
                        } else {
                            // The file exists and is marked finished, so it is installed without
                            // downloading again.
                            installApk();
                        }
                    }

                }

            }
        });
    }

    /**
     * String concatenation turns a null id into "null.apk".
     */
    private String getApkFileName() {
        return updateBean.getDownloadUniqueId() + ".apk";
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before the dialog's content is set, which happens after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_fragment_update, container, false);

        versionText = (TextView) view.findViewById(R.id.tv_version);
        describeText = (TextView) view.findViewById(R.id.tv_update_describe);
        waveImage = (ImageView) view.findViewById(R.id.iv_wave);
        waveLayout = (RelativeLayout) view.findViewById(R.id.rl_wave);
        progressText = (TextView) view.findViewById(R.id.tv_update_number);

        // 屏幕宽度的80%
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) waveImage.getLayoutParams();
        // d = (40dp)² / (80% of the screen width − 44dp). At a density of 3 on a 1080px screen
        // this gives 14400 / (864 − 132) ≈ 19.67, which is truncated to 19px.
        double d = (DensityUtils.dpToPx(getActivity(), 40.0F) * DensityUtils.dpToPx(getActivity(), 40.0F))
                / (ThemeParkApplication.getInstance().getWidth() * 0.8d - DensityUtils.dpToPx(getActivity(), 44.0F));

        layoutParams.width = (int) d;
        waveImage.setLayoutParams(layoutParams);
        waveDrawable = new WaveDrawable(getActivity(), R.mipmap.bg_update_wave);
        waveImage.setImageDrawable(waveDrawable);

        waveDrawable.setWaveLength(200);
        waveDrawable.setWaveHeight(19);
        waveDrawable.setSpeed(1);

        ObjectAnimator.ofFloat(waveImage, "rotation", 0, 90).start();
        // Each axis scales by 40dp divided by the truncated width, about 120/19 in the example
        // above, so the narrow rotated image fills the 40dp area.
        ObjectAnimator.ofFloat(waveImage, "scaleY", 1, DensityUtils.dpToPx(getActivity(), 40.0F) / (int) d).start();
        ObjectAnimator.ofFloat(waveImage, "scaleX", 1, DensityUtils.dpToPx(getActivity(), 40.0F) / (int) d).start();

        bottomLayout = view.findViewById(R.id.layout_bottom);
        forceUpdateButton = (TextView) view.findViewById(R.id.tv_update_now_force);

        updateNowButton = (TextView) view.findViewById(R.id.tv_update_now);
        nextButton = (TextView) view.findViewById(R.id.tv_update_next);

        // Read here, before any click is possible, because startDownloadOrInstall and DownloadTask
        // use these fields.
        updateBean = getArguments().getParcelable(EXTRA_DTO);
        apkPath = getExternalStoragePath() + "/parkapp/downLoad/" + getApkFileName();
        // The directory is created up front because FileOutputStream in DownloadTask does not
        // create missing parent directories.
        File file = new File(getExternalStoragePath() + "/parkapp/downLoad");
        if (!file.exists()) {
            file.mkdirs();
        }

        forceUpdate = getArguments().getBoolean(EXTRA_FORCE, false);
        // A forced dialog can't be closed with back or by touching outside it.
        setCancelable(!forceUpdate);

        versionText.setText(updateBean != null ? updateBean.getEdition() : "未知");
        describeText.setText(updateBean.getContent());
        describeText.setMovementMethod(ScrollingMovementMethod.getInstance());

        nextButton.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);

        nextButton.setOnClickListener(this);
        updateNowButton.setOnClickListener(this);
        forceUpdateButton.setOnClickListener(this);

        // Forced mode shows the single force button. Otherwise the bottom layout with its next and
        // update-now buttons is shown.
        if (forceUpdate) {
            bottomLayout.setVisibility(View.GONE);
            forceUpdateButton.setVisibility(View.VISIBLE);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
            forceUpdateButton.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * The dismissal is forwarded to the activity if it implements the listener, otherwise to the
     * parent fragment. At most one of them is notified.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if(getActivity() instanceof DialogInterface.OnDismissListener){
            ((DialogInterface.OnDismissListener)getActivity()).onDismiss(dialog);
        }else if(getParentFragment() instanceof DialogInterface.OnDismissListener){
            ((DialogInterface.OnDismissListener)getParentFragment()).onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog is null when the fragment isn't shown as a dialog. In onStart the window
        // exists, so it can be sized here.
        Dialog dialog = getDialog();

        if (dialog != null) {
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent_solid_4dp);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // The window is 80% of the screen width, for example 864px on a 1080px display,
            // matching the width used in the wave calculation.
            dialog.getWindow().setLayout((int) (displayMetrics.widthPixels * 0.8d), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Hides every button while the wave progress is visible, so no second download can be started
     * from this dialog meanwhile.
     */
    private void showProgressState() {
        bottomLayout.setVisibility(View.GONE);
        forceUpdateButton.setVisibility(View.GONE);
        waveLayout.setVisibility(View.VISIBLE);
    }

    /**
     * This inner class uses the fragment's apkPath and views directly. doInBackground returns
     * "finish" on success or null on any exception, and onPostExecute branches on that value.
     */
    private class DownloadTask extends AsyncTask<String, Integer, String> {

        @Override
        protected String doInBackground(String... sUrl) {
            InputStream input = null;
            OutputStream output = null;
            try {
                int count;
                URL url = new URL(sUrl[0]);
                URLConnection connection = url.openConnection();
                connection.connect();

                // Returns -1 when the server sends no length, and no progress is published in that
                // case. The bytes themselves come from a second connection opened by
                // url.openStream().
                int lenghtOfFile = connection.getContentLength();
                Logger.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);

                // download the file
                input = new BufferedInputStream(url.openStream());
                output = new FileOutputStream(apkPath);

                byte data[] = new byte[1024];

                long total = 0;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    // / After this onProgressUpdate will be called
                    if (lenghtOfFile > 0) {
                        // Progress is in hundredths of a percent, 0 to 10000. For example, 512000
                        // of 1024000 bytes gives 5000. total is a long, so total * 10000 can't
                        // overflow an int.
                        publishProgress((int) (total * 10000 / lenghtOfFile));
                    }

                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                // These close calls cover success. The finally block also closes the streams when
                // an exception skips these lines.
                input.close();

            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                closeQuietly(output);
                closeQuietly(input);
            }

            return "finish";
        }

        @Override
        protected void onPostExecute(String s) {

            // On failure the progress view is hidden and the force button shown again. Tapping it
            // clears the marker and downloads again.
            if (s == null) {
                waveLayout.setVisibility(View.GONE);
                forceUpdateButton.setVisibility(View.VISIBLE);
                return;
            }

            // With the marker stored, a later forced tap finds the file and installs it directly.
            ThemeParkApplication.getInstance().saveCacheData(updateBean.getDownloadUniqueId(), "finish");
            installApk();
            updateNowButton.setVisibility(View.VISIBLE);

            // Both buttons now read "安装" (install).
            updateNowButton.setText("安装");
            forceUpdateButton.setText("安装");
            updateNowButton.setEnabled(true);

            if (forceUpdate) {
                forceUpdateButton.setVisibility(View.VISIBLE);
            } else {
                bottomLayout.setVisibility(View.VISIBLE);
            }

            waveLayout.setVisibility(View.GONE);

            if (!forceUpdate) {
                nextButton.setEnabled(true);

                setCancelable(true);
            }
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {

            // The value 0..10000 matches the range Drawable uses for its level.
            waveDrawable.setLevel(progress[0]);
            // Integer division truncates, so 9999 shows as 99%.
            progressText.setText("正在更新 " + progress[0].intValue() / 100 + "%");
        }

    }

    /**
     * A failing close is only printed, so it never replaces the download's own result.
     */
    private void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void installApk() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(getActivity(), "com.cyrotec.ftthemepark.provider", new File(Uri.parse("file://" + apkPath).getPath()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.parse("file://" + apkPath);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // The APK MIME type routes the intent to the system package installer.
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
