/*
 * Replacement for SVProgressHUD (com.bigkoo.svprogresshud), which no registry serves: a spinner
 * with a status text laid over the activity's content. With a mask type the overlay also takes
 * every touch, so the screen below waits: Clear leaves the screen as it is, Gradient dims it.
 */
package com.bigkoo.svprogresshud;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SVProgressHUD {

    public enum MaskType {Clear}

    public enum SVProgressHUDMaskType {Gradient}

    private static final int DIM = 0x99000000;

    private final Context context;
    private final FrameLayout overlay;
    private final TextView statusText;

    public SVProgressHUD(Context context) {
        this.context = context;
        overlay = new FrameLayout(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        box.setPadding(padding, padding, padding, padding);
        box.setBackgroundColor(0xCC333333);
        box.addView(new ProgressBar(context));
        statusText = new TextView(context);
        statusText.setTextColor(Color.WHITE);
        box.addView(statusText);
        overlay.addView(box, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public boolean isShowing() {
        return overlay.getParent() != null;
    }

    /** Touches go on to the screen below. */
    public void showWithStatus(String status) {
        show(status, false, Color.TRANSPARENT);
    }

    /** Clear: the screen stays as it is, but takes no touches. */
    public void showWithMaskType(MaskType maskType, String status) {
        show(status, true, Color.TRANSPARENT);
    }

    public void showWithStatus(String status, SVProgressHUDMaskType maskType) {
        show(status, true, DIM);
    }

    private void show(String status, boolean blockTouches, int background) {
        statusText.setText(status);
        overlay.setClickable(blockTouches);
        overlay.setBackgroundColor(background);
        if (!isShowing()) {
            ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
            content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (isShowing()) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }
}
