/*
 * Opens WeChat mini programs. A URL's s, p and t query values become a store-detail page path on
 * the store mini program, or a bean supplies the mini program id and path directly. Every launch
 * goes through launchByUserName, which needs a non-empty user name and an installed WeChat app and
 * always requests the release build.
 */
package com.cyrotec.ftthemepark.wxapi;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.home.mvp.MiniProgramInfoBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.widget.toast.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 启动微信小程序
 */
public class MiniProgramLauncher {

    public static final String TAG = "c";
    /**
     * 门店 小程序id
     */
    private static final String WECHAT_STORE_ID = "gh_000000000000";

    public static void launchFromUrl(Context context, String url) {
        if (TextUtils.isEmpty(url))
            return;

        try {
            Uri uri = Uri.parse(url);
            // Query keys s, p and t become storeId, parkId and table; any parsing exception is
            // printed and the launch is skipped.
            String s = DensityUtils.getQueryParameter(uri, "s");
            String p = DensityUtils.getQueryParameter(uri, "p");
            String t = DensityUtils.getQueryParameter(uri, "t");

            launchStoreDetail(context, s, p, t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 门店详情
     *
     * @param storeId
     * @param parkId
     * @param table
     */
    public static void launchStoreDetail(Context context, String storeId, String parkId, String table) {
        // For storeId "S1", parkId "2" and an empty table, the path becomes
        // "/pages/store/Detail?storeCode=S1&parkId=2".
        StringBuilder builder = new StringBuilder();
        builder.append("/pages/store/Detail");
        builder.append("?storeCode=").append(storeId);
        builder.append("&parkId=").append(parkId);
        if(!TextUtils.isEmpty(table)) {
            builder.append("&table=").append(table);
        }

        launchByUserName(context, WECHAT_STORE_ID, builder.toString());
    }

    /**
     * 跳转小程序
     *
     * @param context
     * @param miniProgramInfoBean
     */
    public static void launchMiniProgram(Context context, MiniProgramInfoBean miniProgramInfoBean) {
        // A null bean makes the call do nothing.
        if (miniProgramInfoBean == null)
            return;

        launchByUserName(context, miniProgramInfoBean.getId(), miniProgramInfoBean.getUrl());
    }

    public static void launchByUserName(Context context, String userName, String path) {
        // Returns before creating the API object, so an empty id never shows the toast.
        if (TextUtils.isEmpty(userName)) {
            return;
        }
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        // Without WeChat installed, the user sees the uninstalled tip and no request is sent.
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.showToast(context, context.getString(R.string.wechat_uninstalled_tip));
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        wxapi.sendReq(req);
    }
}
