/*
 * A dialog fragment that shows a caller-supplied view in a transparent window, centred, 100 px
 * narrower than the screen and optionally shifted vertically. setContent and setOffsetY must be
 * called before the fragment creates its view, because onCreateView returns the stored view and
 * applies the stored offset to the window.
 */
package com.cyrotec.ftthemepark.widget;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.cyrotec.ftthemepark.R;

public class FTCenterDialogFragmnet extends DialogFragment {

    private View contentView;
    private int offsetY = 0;

    /**
     * Measures the view against the screen width and height as upper bounds, so it has a measured
     * size before it is shown.
     */
    public void setContent(@NonNull View view) {
        contentView = view;
        // measure
        Resources resources = contentView.getContext().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        contentView.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST));
        int measuredHeight = contentView.getMeasuredHeight();
    }
    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is called here in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.transparent_fragment_dialog_style);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // With centre gravity, y shifts the window up or down from the centre by this many pixels.
        params.y = offsetY;
        params.gravity = Gravity.CENTER;
        // Leaves 100 px in total as side margins; on a 1080 px wide screen the dialog is 980 px
        // wide.
        params.width = getContext().getResources().getDisplayMetrics().widthPixels - 100;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        getDialog().setCanceledOnTouchOutside(true);
        // Returns the view given to setContent. If none was set this is null, and the dialog shows
        // no content.
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
