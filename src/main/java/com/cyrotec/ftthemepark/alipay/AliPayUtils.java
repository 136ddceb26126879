/*
 * Opens an Alipay mini program: from a link's mini program info (its app id and page) or from a
 * full alipays:// address. Without Alipay installed, PayUtils.openAlipay shows its notice.
 */
package com.cyrotec.ftthemepark.alipay;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.cyrotec.ftthemepark.home.mvp.MiniProgramInfoBean;
import com.cyrotec.ftthemepark.utils.PayUtils;

public class AliPayUtils {

    public static void openMiniProgram(Context context, MiniProgramInfoBean miniProgramInfoBean) {
        if (miniProgramInfoBean == null)
            return;

        openMiniProgram(context, "alipays://platformapi/startapp?appId=" + miniProgramInfoBean.getId()
                + "&page=" + Uri.encode(miniProgramInfoBean.getUrl()));
    }

    public static void openMiniProgram(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            PayUtils.openAlipay(context);
        }
    }
}
