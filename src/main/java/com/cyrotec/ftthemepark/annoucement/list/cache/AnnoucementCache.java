/*
 * Static helpers over the application cache. They keep a list of viewed announcement ids and the
 * time the list was last saved, and the presenter uses that time to decide whether the list still
 * applies.
 */
package com.cyrotec.ftthemepark.annoucement.list.cache;

import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;

import java.util.ArrayList;
import java.util.List;

public class AnnoucementCache {

    public static final String VIEWED_IDS_KEY = "annouce_save_viewed_ids";
    public static final String SAVE_TIME_KEY = "annouce_save_time";

    public static List<Integer> getViewedIds() {
       return ThemeParkApplication.getInstance().getCacheTListData(VIEWED_IDS_KEY, Integer.class);
    }

    public static void saveViewed(List<Integer> viewedIds, int id) {
        if (viewedIds == null) {
            viewedIds = new ArrayList<>();
        }
        // The save time is refreshed on every call, even when the id is already stored.
        ThemeParkApplication.getInstance().saveCacheData(SAVE_TIME_KEY, System.currentTimeMillis());
        // Duplicate ids are skipped, so the list is written back only when a new id is added.
        if (!viewedIds.contains(id)) {
            viewedIds.add(id);
            ThemeParkApplication.getInstance().saveCacheTListData(VIEWED_IDS_KEY, viewedIds);
        }
    }

    public static void clearViewedIds() {
        // Writes an empty list instead of removing the key.
        ThemeParkApplication.getInstance().saveCacheTListData(VIEWED_IDS_KEY, new ArrayList<>());
    }

    public static long getSaveTime() {
        return (long) ThemeParkApplication.getInstance().getCacheData(SAVE_TIME_KEY, 0L);
    }
}
