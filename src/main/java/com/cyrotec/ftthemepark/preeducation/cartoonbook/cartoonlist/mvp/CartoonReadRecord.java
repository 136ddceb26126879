/*
 * Keeps the set of cartoon ids the reader has finished, stored as a JSON list of integers in the
 * application cache under one fixed key. getReadIds always reloads from the cache and replaces the
 * in-memory set. markRead adds one id, loading the set first if it has not been read yet, then
 * writes the whole list back so the mark survives across instances.
 */
package com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.mvp;

import android.text.TextUtils;

import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class CartoonReadRecord {
    private static final String readIdsKey = "cartoon_read_ids";

    private Set<Integer> readIds;

    public CartoonReadRecord() {
    }

    private Set<Integer> loadReadIds(){
        // The empty-string default means a missing key gives an empty set instead of a parse
        // attempt.
        String jsonRead = (String) ThemeParkApplication.getInstance().getCacheData(readIdsKey, "");
        Set<Integer> readIds;
        if (TextUtils.isEmpty(jsonRead)){
            readIds = new HashSet<>();
        }else {
            ArrayList<Integer> IdsArray = JsonUtils.parseList(jsonRead, Integer.class);
            // Repeated ids in the stored list collapse here, so marking the same cartoon twice
            // never grows the record.
            readIds = new HashSet<>(IdsArray);
        }

        return readIds;
    }

    public Set<Integer> getReadIds(){
        readIds = loadReadIds();
        return readIds;
    }

    public void markRead(int id){
        Set<Integer> historyIds;
        if (readIds == null){
            historyIds = getReadIds();
        }else{
            historyIds = readIds;
        }

        historyIds.add(id);

        // The whole set is rewritten each time. For example, stored [3, 7] plus markRead(5) saves
        // all three ids in the set's iteration order.
        ArrayList<Integer> IdsArray = new ArrayList<>(readIds);
        String json = JsonUtils.toJson2(IdsArray);
        ThemeParkApplication.getInstance().saveCacheData(readIdsKey, json);
    }
}
