package com.cyrotec.ftthemepark.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Turns a JSON array of objects into rows the older list adapters read: one map a row, holding the
 * given keys as text.
 */
public class JsonListParser {

    public static ArrayList<HashMap<String, String>> parseList(JSONArray array, String[] keys) throws JSONException {
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            HashMap<String, String> row = new HashMap<>();
            for (String key : keys) {
                row.put(key, object.optString(key));
            }
            rows.add(row);
        }
        return rows;
    }

    public static ArrayList<HashMap<String, String>> parse(JSONArray array, String[] keys) throws JSONException {
        return parseList(array, keys);
    }
}
