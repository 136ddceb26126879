/*
 * Keeps a view's size matched to the window's visible display frame. On each global layout pass it
 * reads the frame, and if the relevant edge changed it sets the view's height (portrait) or width
 * (landscape) to that edge and requests layout. attach is the only way to create an instance,
 * which stays alive through the listener it registers. hasNavigationBar is a separate static
 * check.
 */
package com.cyrotec.ftthemepark.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;

import java.lang.reflect.Method;

public class ViewLayoutFixer {
    private View hostView;
    /**
     * Starts at 0, so the first layout pass always applies a size.
     */
    private int previousHeight;
    /**
     * Largest frame bottom seen so far; a smaller bottom while an input method is active is taken
     * as the keyboard covering part of the window.
     */
    private int maxDisplayHeight = 0;
    private ViewGroup.LayoutParams layoutParams;

    private ViewLayoutFixer(View target) {
        hostView = target;
        target.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustLayout();
            }
        });
        // This is the same object the view holds, so fields set in adjustLayout take effect on
        // requestLayout.
        layoutParams = hostView.getLayoutParams();
    }

    private int getVisibleFrameSize() {
        Rect rect = new Rect();
        hostView.getWindowVisibleDisplayFrame(rect);
        int orientation = ThemeParkApplication.getInstance().getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the right edge is returned, and adjustLayout applies it as a width.
            return rect.right;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return rect.bottom;
        }
        return rect.bottom;
    }

    public static boolean hasNavigationBar(Context ctx) {
        Resources res = ctx.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean result = (id > 0) && res.getBoolean(id);
        try {
            Class<?> sp = Class.forName("android.os.SystemProperties");
            Method m = sp.getMethod("get", String.class);
            String val = (String) m.invoke(sp, "qemu.hw.mainkeys");
            // A value of "1" forces false and "0" forces true; anything else, including null,
            // falls back to the resource flag.
            return "1".equals(val) ? false : "0".equals(val) || result;
        } catch (Exception e) {
            return result;
        }
    }

    public static void attach(View target) {
        new ViewLayoutFixer(target);
    }

    private void adjustLayout() {
        int newHeight = getVisibleFrameSize();
        InputMethodManager imm = (InputMethodManager) ThemeParkApplication.getInstance()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        Rect rect = new Rect();
        hostView.getWindowVisibleDisplayFrame(rect);
        maxDisplayHeight = Math.max(maxDisplayHeight, rect.bottom);
        // Skip while the soft keyboard is shrinking the visible frame
        if (imm.isActive() && maxDisplayHeight > rect.bottom) {
            return;
        }
        // Only a changed value calls requestLayout, so the layout pass this triggers finds no
        // change and stops there.
        if (newHeight != previousHeight) {
            int orientation = ThemeParkApplication.getInstance().getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                layoutParams.width = newHeight;
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                layoutParams.height = newHeight;
            }
            hostView.requestLayout();
            previousHeight = newHeight;
        }
    }
}
