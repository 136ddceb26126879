/*
 * Stand-in for JMLink's JMLinkAPI (deep links). A link's parameters are its URI's query
 * parameters; router(uri) hands them to the handler registered under the URI's last path segment,
 * else to the default one, and keeps them for getParam. There is no link server, so there is no
 * deferred link.
 */
package cn.jiguang.jmlinksdk.api;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class JMLinkAPI {
    private static final JMLinkAPI INSTANCE = new JMLinkAPI();

    private final Map<String, JMLinkCallback> handlers = new HashMap<>();
    private final Map<String, String> params = new HashMap<>();
    private JMLinkCallback defaultHandler;

    public static JMLinkAPI getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void register(String key, JMLinkCallback callback) {
        handlers.put(key, callback);
    }

    public void registerDefault(JMLinkCallback callback) {
        defaultHandler = callback;
    }

    public void unregister(String key) {
        handlers.remove(key);
    }

    public void unregisterDefault() {
        defaultHandler = null;
    }

    public void router(Uri uri) {
        if (uri == null) {
            return;
        }
        Map<String, String> linkParams = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            linkParams.put(name, uri.getQueryParameter(name));
        }
        params.putAll(linkParams);
        JMLinkCallback handler = handlers.get(uri.getLastPathSegment());
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler != null) {
            handler.execute(linkParams, uri);
        }
    }

    public void deferredRouter() {
    }

    public String getParam(String key) {
        return params.get(key);
    }
}
