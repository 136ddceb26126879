// Stand-in for JMLink's JMLinkCallback: handles a link's parameters.
package cn.jiguang.jmlinksdk.api;

import android.net.Uri;

import java.util.Map;

public interface JMLinkCallback {
    void execute(Map<String, String> params, Uri uri);
}
