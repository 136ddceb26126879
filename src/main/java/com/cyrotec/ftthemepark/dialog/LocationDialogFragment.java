/*
 * Shows a non-cancelable prompt that sends the user to settings, either to turn on GPS or to grant
 * a permission. The host activity must implement LocationDialogListener. It is told when the
 * dialog is built, when the settings button is pressed, and when the dialog closes. The isGps flag
 * and the optional message from the arguments decide which of three layouts is visible. On
 * dismissal the current time is cached under a key that depends on isGps.
 */
package com.cyrotec.ftthemepark.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;

public class LocationDialogFragment extends BaseDialogFragment {

    /**
     * Callbacks the host context must implement; onAttach throws if it does not.
     */
    public interface LocationDialogListener {
        void onShown();

        void onSettingsClicked(boolean isGps);

        void onDismissed();
    }

    public static final String ARG_IS_GPS = "is_gps";
    public static final String ARG_MESSAGE = "message";

    public static final String TAG = LocationDialogFragment.class.getSimpleName();

    private LocationDialogListener listener;

    private boolean isGps;
    private String message;

    private ThemeParkApplication app;

    public LocationDialogFragment() {
    }

    /**
     * Without a message, the non-GPS case shows the location-permission layout.
     */
    public static LocationDialogFragment createInstance(boolean isGps) {
        LocationDialogFragment instance = new LocationDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_IS_GPS, isGps);

        instance.setArguments(bundle);

        return instance;
    }

    public static LocationDialogFragment createInstance(boolean isGps, String message) {
        LocationDialogFragment dialogFragment = new LocationDialogFragment();

        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_GPS, isGps);
        args.putString(ARG_MESSAGE, message);

        dialogFragment.setArguments(args);

        return dialogFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Attaching to a context that does not implement LocationDialogListener fails immediately
        // with a RuntimeException.
        if (!(context instanceof LocationDialogListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnContentListener");
        } else {
            listener = (LocationDialogListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isGps = getArguments().getBoolean(ARG_IS_GPS);
            // A missing message becomes empty, which onCreateDialog treats the same as no message.
            String defaultMessage = "";
            message = getArguments().getString(ARG_MESSAGE, defaultMessage);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        app = ThemeParkApplication.getInstance();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View customView = inflater.inflate(R.layout.dialog_location_layout, null, false);

        RelativeLayout gpsLayout = (RelativeLayout) customView.findViewById(R.id.gps_layout);
        RelativeLayout permissionLayout = (RelativeLayout) customView.findViewById(R.id.permission_layout);
        RelativeLayout yearcardPermissionLayout = (RelativeLayout) customView.findViewById(R.id.yearcard_permission_layout);
        ImageView permissionImg = (ImageView) customView.findViewById(R.id.top_iv);
        LinearLayout permissonImgLin = (LinearLayout) customView.findViewById(R.id.permission_img_lin);
        TextView textMessage = (TextView) customView.findViewById(R.id.message_tv);
        TextView yearcard_textMessage = (TextView) customView.findViewById(R.id.yearcard_message_tv);
        TextView toSetting = (TextView) customView.findViewById(R.id.to_setting);
        TextView cancel = (TextView) customView.findViewById(R.id.cancel);
        // message_tv falls back to the open-location-service string when no message is given.
        textMessage.setText(TextUtils.isEmpty(message) ? getString(R.string.open_location_service_str) : message);

        // Layout choice: isGps shows gps_layout. Otherwise an empty message shows
        // permission_layout, and a non-empty one shows yearcard_permission_layout with that text.
        // For example, createInstance(false, "x") shows yearcard_permission_layout displaying x.
        if (isGps) {
            gpsLayout.setVisibility(View.VISIBLE);
            permissionLayout.setVisibility(View.GONE);
            yearcardPermissionLayout.setVisibility(View.GONE);

        } else {
            if (TextUtils.isEmpty(message)) {
                // 定位权限
                yearcardPermissionLayout.setVisibility(View.GONE);
                permissionLayout.setVisibility(View.VISIBLE);
            } else {
                // 年卡领取权限
                yearcard_textMessage.setText(message);
                yearcardPermissionLayout.setVisibility(View.VISIBLE);
                permissionLayout.setVisibility(View.GONE);
            }

            gpsLayout.setVisibility(View.GONE);

        }

        // Called while the dialog is being built, before it is actually on screen.
        listener.onShown();

        // The settings button does not dismiss the dialog. The listener decides what to do and is
        // told which mode is shown.
        toSetting.setOnClickListener(v -> {
            listener.onSettingsClicked(isGps);
        });

        cancel.setOnClickListener(v -> {
            dismiss();
        });

        int themeResId = R.style.PersonDialogFragment;
        Dialog dialog = new Dialog(getActivity(), themeResId);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(customView);
        // Neither outside taps nor the back key close the dialog, because the key listener
        // consumes back. In the UI, only the cancel button dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            return false;
        });

        return dialog;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Caches the dismissal time in milliseconds under a key for the current mode, using the
        // app instance obtained in onCreateDialog. The listener is told afterwards.
        if (isGps) {
            app.saveCacheData("pre_close_gps_time", System.currentTimeMillis());
        } else {
            app.saveCacheData("pre_close_permission_time", System.currentTimeMillis());
        }
        listener.onDismissed();
    }

    public void show(FragmentManager fragmentManager) {
        // Skips showing if this fragment is already added, so a repeated call does not add it
        // twice.
        if (!isAdded()) {
            super.show(fragmentManager, TAG);
        }
    }
}
