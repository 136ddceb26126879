package com.cyrotec.ftthemepark.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;

/**
 * A dialog holding one list (lv_dialog); the screen that shows it fills the list in initViews.
 */
public abstract class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom);
        initViews();
    }

    public abstract void initViews();

    public void closeDialog() {
        dismiss();
    }
}
