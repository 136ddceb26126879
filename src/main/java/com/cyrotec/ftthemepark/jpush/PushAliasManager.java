/*
 * Registers this device with JPush when pushes are enabled: the alias is the cached login id, and
 * the only tag is built from the device udid. Each JPush result is only logged.
 */
package com.cyrotec.ftthemepark.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.LogUtils;

import java.util.HashSet;
import java.util.Set;

public class PushAliasManager {

    /**
     * 设置别名 以登录id为别名
     * 设置tags 根据设备的唯一标识符设置tags
     */

    /**
     * 是否需要开启
     */
    public static boolean pushEnabled ;

    /**
     * 设置别名和tags
     * @param context 上下文
     * @param pushEnabled 是否需要设置
     */
    public static void setAliasAndTags(Context context, boolean pushEnabled){

        ThemeParkApplication application = ThemeParkApplication.getInstance();


        // The flag is stored before the early return, so a disabled state is also recorded for
        // later readers.
        PushAliasManager.pushEnabled = pushEnabled;
        if (!pushEnabled) {
            return;
        }


        // The cached default is "0", so every device without a cached login gets the same alias.
        String loginId = (String) application.getCacheData("login_id","0");

        String udid = "udid_"+ DensityUtils.getUdid(application).replace("-","");
        //1.设置别名
        JPushInterface.setAlias(context, loginId, (i, s, set) -> LogUtils.d("设置别名结果："+i+s));

        //2.设置tags 最长取40个字符
        Set<String> tags = new HashSet<>();
        // The tag is capped at 40 characters; e.g. a 36-character UUID loses its 4 dashes, giving
        // 5 + 32 = 37 characters, which are kept whole.
        tags.add(udid.length()>40?udid.substring(0,40):udid);
        JPushInterface.setTags(context, tags, (i, s, set) -> LogUtils.d("设置Tags结果："+i+s));

    }

}
