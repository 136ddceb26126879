/*
 * Forwards analytics events to MobclickAgent.onEvent in three shapes: an event id alone, an id
 * with one label, or an id with a map of parameters; the remaining methods are alternative names
 * that reach one of these three.
 */
package com.cyrotec.ftthemepark.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 * 埋点统计（事件 id 见 TrackingEvents）
 */
public class AnalyticsUtils {

    public static void trackEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    public static void onEvent(Context context, String eventId) {
        trackEvent(context, eventId);
    }

    public static void trackPage(Context context, String pageId) {
        // A page is reported as an ordinary event whose id is the page id, so page ids and event
        // ids share one namespace.
        trackEvent(context, pageId);
    }

    public static void trackEventWithExtra(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
    }

    public static void onEvent(Context context, String eventId, String label) {
        trackEventWithExtra(context, eventId, label);
    }

    public static void onEventWithLabel(Context context, String eventId, String label) {
        trackEventWithExtra(context, eventId, label);
    }

    public static void trackEventWithParams(Context context, String eventId, Map<String, String> params) {
        MobclickAgent.onEvent(context, eventId, params);
    }

    public static void onEventWithMap(Context context, String eventId, Map<String, String> params) {
        trackEventWithParams(context, eventId, params);
    }
}
