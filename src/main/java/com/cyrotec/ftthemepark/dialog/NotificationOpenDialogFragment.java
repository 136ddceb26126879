/*
 * Asks the user to turn on notifications, with a don't-remind checkbox whose state is cached each
 * time it changes. Confirm dismisses the dialog and opens the app's notification settings, falling
 * back to the app details screen if that fails. Cancel only dismisses. NotificationDialogFactory
 * creates instances and can show one in a single call, and onResume sizes the window to 80% of the
 * screen width.
 */
package com.cyrotec.ftthemepark.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;

public class NotificationOpenDialogFragment extends DialogFragment {
    public static final String TAG = NotificationOpenDialogFragment.class.getSimpleName();

    private Context context;

    public static class NotificationDialogFactory {
        public NotificationOpenDialogFragment create() {
            return new NotificationOpenDialogFragment();
        }

        public NotificationOpenDialogFragment createAndShow(FragmentManager fragmentManager) {
            NotificationOpenDialogFragment notificationOpenDialogFragment = create();
            notificationOpenDialogFragment.show(fragmentManager);
            return notificationOpenDialogFragment;
        }
    }

    public NotificationOpenDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for onCreateDialog and openNotificationSettings, which need it for inflating and
        // for the package name and uid.
        this.context = getContext();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View customView = inflater.inflate(R.layout.dialog_notification_open, null, false);

        CheckBox cbNotRemind = (CheckBox) customView.findViewById(R.id.cb_notRemind);
        TextView tvCancel = (TextView) customView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) customView.findViewById(R.id.tv_confirm);

        // The preference is written on every toggle, not when the dialog closes, so the last state
        // is kept even if the dialog is left with back.
        cbNotRemind.setOnCheckedChangeListener((buttonView, isChecked) -> ThemeParkApplication.getInstance().saveCacheData("notification_open_dialog_not_remind", isChecked));

        tvCancel.setOnClickListener(v -> dismiss());

        tvConfirm.setOnClickListener(v -> {
            // Dismisses before starting the settings screen, so the dialog is gone when the user
            // returns.
            dismiss();
            openNotificationSettings();
        });

        int themeResId = R.style.PersonDialogFragment;
        Dialog dialog = new Dialog(context, themeResId);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(customView);
        // Back cancels the dialog, but outside taps do not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    private void openNotificationSettings() {
        try {
            Intent intent = new Intent();
            // The intent carries the package name and the app uid under several extra keys
            // alongside the notification settings action.
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            intent.putExtra("android.intent.extra.CHANNEL_ID", context.getApplicationInfo().uid);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // 出现异常则跳转到应用设置界面
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The window is set to 80% of the display width, centred, and as tall as its content. On a
        // screen 1080 pixels wide that gives 864 pixels.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics metrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        params.width = (int) (metrics.widthPixels * 0.8);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    public void show(FragmentManager fragmentManager) {
        // Skips showing if this fragment is already added, so a repeated call does not add it
        // twice.
        if (!isAdded()) {
            super.show(fragmentManager, TAG);
        }
    }
}
