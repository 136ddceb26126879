/*
 * Decides whether a URL opens a page that draws its own title bar. The URL must contain the path
 * marker "/hasHead/", and its parsed host must contain one of the entries from
 * obtainCheckHostList. An empty URL, one that fails to parse, or one with no host always gives
 * false.
 */
package com.cyrotec.ftthemepark.articledetail.extra;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：判断url对应的H5页面是否自带标题栏
 */
public class HostUrlUtil {

    //url包含/hasHead/且域名在校验列表中时返回true
    public static boolean isExistH5Title(String url){
        if (TextUtils.isEmpty(url)){
            return false;
        }

        // If parsing throws, mHost stays null and the host check below fails, so the method
        // returns false.
        String mHost = null;
        try {
            mHost = Uri.parse(url).getHost();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(mHost)&&url.contains("/hasHead/")){
            List<String> checkHostList = obtainCheckHostList();
            for (String host : checkHostList) {
                // contains is used rather than equality, so any host whose text includes a listed
                // entry, such as a subdomain, also matches.
                if (mHost!=null && mHost.contains(host)){
                    return true;
                }
            }
        }
        return false;
    }



    /**
     * A new list is built on every call, so a caller that edits the returned list does not change
     * later checks.
     */
    public static List<String> obtainCheckHostList(){
        List<String> mList = new ArrayList<>();
        mList.add("park-h5.example");
        mList.add("assets-cdn.example");
        return mList;
    }


}
