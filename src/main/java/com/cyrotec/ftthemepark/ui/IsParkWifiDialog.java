package com.cyrotec.ftthemepark.ui;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.cyrotec.ftthemepark.R;

/**
 * Tells a visitor outside the park that an order can only be placed in the park or on its wifi.
 */
public class IsParkWifiDialog extends AlertDialog {

    public IsParkWifiDialog(Context context, int theme) {
        super(context, theme);
        setMessage(context.getString(R.string.park_wifi_tip));
        setButton(BUTTON_POSITIVE, context.getString(R.string.app_base_confirm), (OnClickListener) null);
    }
}
