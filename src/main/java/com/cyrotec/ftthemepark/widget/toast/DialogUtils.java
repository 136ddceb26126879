package com.cyrotec.ftthemepark.widget.toast;

import android.app.Activity;

/**
 * 页面关闭时收起其等待框。等待框由页面自己的 SVProgressHUD 显示（见 BaseComActivity.dismiss），
 * 不经过这里，所以这里没有要收起的。
 */
public class DialogUtils {

    public static void dismiss(Activity activity) {
    }
}
