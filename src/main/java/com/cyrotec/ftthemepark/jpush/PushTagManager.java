/*
 * Keeps the JPush alias and tags in line with the cached login id and the device udid.
 * updateAliasAndTags sets or deletes the alias, then replaces all tags with one udid-based tag.
 */
package com.cyrotec.ftthemepark.jpush;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.utils.DensityUtils;

import java.util.HashSet;
import java.util.Set;

public class PushTagManager {

    // 最近一次传入的推送开关状态
    public static boolean enabled;

    public static void updateAliasAndTags(Context context, boolean enable){

        ThemeParkApplication application = ThemeParkApplication.getInstance();

        // Only recorded; nothing in this method reads it, so alias and tags are updated even when
        // enable is false.
        enabled = enable;

        String loginId = (String) application.getCacheData("login_id" , "0");
        String udid = DensityUtils.getUdid(application);
        // Dashes are stripped and a prefix added; for example, a-b-c becomes udid_abc.
        udid = "udid_"+udid.replace("-","");

        // The cache default "0" and an empty id both count as logged out. Sequence numbers 1 and 2
        // let the alias and tag results be told apart when they come back.
        if("0".equals(loginId) || TextUtils.isEmpty(loginId)) {
            //注销别名
            JPushInterface.deleteAlias(context,1);
        } else {
            //别名
            JPushInterface.setAlias(context,1,loginId);
        }

        // 标签最长取前40个字符
        Set<String> tagSet = new HashSet<>();
        tagSet.add(udid.length()>40?udid.substring(0,40):udid);

        //标签,会覆盖
        JPushInterface.setTags(context,2,tagSet);
    }

}
