/*
 * Centred dialog with no title and a transparent window background; callers supply the content
 * view.
 */
package com.cyrotec.ftthemepark.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * 屏幕中间的小浮层（例如“取消收藏”确认）：无标题、透明底，宽度为屏幕的 80%，
 * 内容由调用方 setContentView 提供。
 */
public class FTCentenSheet extends Dialog {

    public FTCentenSheet(Context context) {
        super(context);
        // Must run before any content is set; a window feature can't be requested after that.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void show() {
        // The window attributes are set after super.show, while the window exists. For example, a
        // 1080px-wide screen gives an 864px-wide sheet, and the height follows the content.
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
    }
}
