/*
 * Keeps one process-wide map from string keys to objects, shared by map screens; values are stored
 * as Object, so readers cast them to the type the writer used.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.cache;

import java.util.HashMap;

public class MapDataStore {

    public static final String mapIconsKey = "key_map_icons";
    public static final String reminderIdsKey = "key_reminder_ids";
    public static final String collectIdsKey = "key_collect_ids";

    private static volatile MapDataStore instance;

    private HashMap<String, Object> dataMap = new HashMap<>();

    public static MapDataStore getInstance() {
        // Double-checked locking with the volatile field creates exactly one instance.
        if (instance == null) {
            synchronized (MapDataStore.class) {
                if (instance == null) {
                    instance = new MapDataStore();
                }
            }
        }
        return instance;
    }

    public Object get(String key) {
        return dataMap.get(key);
    }

    public void put(String key, Object value) {
        dataMap.put(key, value);
    }
}
