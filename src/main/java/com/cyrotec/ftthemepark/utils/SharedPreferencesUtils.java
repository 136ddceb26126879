/*
 * Stores values in SharedPreferences files through one app-wide instance, where a null or empty
 * file name means the default file. saveData keeps Integer, Long, Float and Boolean in their own
 * types and everything else as text. The list and map methods store Gson JSON strings through
 * saveJson and read them back through getJson with a type token, giving an empty collection when
 * nothing is stored. Each save or remove uses apply, so the change is seen at once in memory and
 * written to disk later.
 */
package com.cyrotec.ftthemepark.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 本地缓存：fileName 为空时使用应用的默认缓存文件，列表和 Map 以 json 保存
 */
public class SharedPreferencesUtils {

    private static final String DEFAULT_FILE_NAME = "ft_theme_sp";

    /**
     * Created on the first getInstance call with that caller's application context; contexts
     * passed later are ignored.
     */
    private static SharedPreferencesUtils instance;

    private final Context context;

    private final Gson gson = new Gson();

    private SharedPreferencesUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * synchronized so two threads calling first at the same time still create only one instance.
     */
    public static synchronized SharedPreferencesUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreferencesUtils(context);
        }
        return instance;
    }

    private SharedPreferences getPreferences(String fileName) {
        // Files are opened MODE_PRIVATE, so only this app can read them.
        return context.getSharedPreferences(TextUtils.isEmpty(fileName) ? DEFAULT_FILE_NAME : fileName,
                Context.MODE_PRIVATE);
    }

    /**
     * 按值的类型保存
     */
    public void saveData(String fileName, String key, Object value) {
        SharedPreferences.Editor editor = getPreferences(fileName).edit();
        // Only these four types keep their own type; a Double, for example, is stored as its text,
        // and getData then returns a String. A null value puts a null string, which
        // SharedPreferences treats as removing the key.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /**
     * 取保存的值，没有时返回 defaultValue
     */
    public Object getData(String fileName, String key, Object defaultValue) {
        // Returns the stored object as it is, with no check against the type of defaultValue,
        // which is used only when the key is absent.
        Object value = getPreferences(fileName).getAll().get(key);
        return value == null ? defaultValue : value;
    }

    public Object getValue(String fileName, String key, Object defaultValue) {
        return getData(fileName, key, defaultValue);
    }

    public void removeData(String key) {
        // Always removes from the default file; removeListData takes the file name.
        getPreferences("").edit().remove(key).apply();
    }

    public void removeListData(String fileName, String key) {
        getPreferences(fileName).edit().remove(key).apply();
    }

    private void saveJson(String fileName, String key, Object value) {
        getPreferences(fileName).edit().putString(key, gson.toJson(value)).apply();
    }

    private <T> T getJson(String fileName, String key, Type type) {
        String json = getPreferences(fileName).getString(key, null);
        // A missing or empty string gives null, which each public getter turns into an empty
        // collection.
        return TextUtils.isEmpty(json) ? null : gson.<T>fromJson(json, type);
    }

    public void saveListData(String fileName, String key, List<Map<String, String>> list) {
        saveJson(fileName, key, list);
    }

    public List<Map<String, String>> getListData(String fileName, String key) {
        List<Map<String, String>> list = getJson(fileName, key,
                new TypeToken<ArrayList<HashMap<String, String>>>() {}.getType());
        return list == null ? new ArrayList<Map<String, String>>() : list;
    }

    public <T> void saveTListData(String fileName, String key, List<T> list) {
        saveJson(fileName, key, list);
    }

    public <T> List<T> getTListData(String fileName, String key, Class<T> clazz) {
        // getParameterized builds ArrayList<clazz> from the runtime class, so elements come back
        // as clazz objects.
        List<T> list = getJson(fileName, key, TypeToken.getParameterized(ArrayList.class, clazz).getType());
        return list == null ? new ArrayList<T>() : list;
    }

    public void saveStringListData(String fileName, String key, List<String> list) {
        saveJson(fileName, key, list);
    }

    public List<String> getStringListData(String fileName, String key) {
        return getTListData(fileName, key, String.class);
    }

    public void putStringList(String fileName, String key, List<String> list) {
        saveStringListData(fileName, key, list);
    }

    public List<String> getStringList(String fileName, String key) {
        return getStringListData(fileName, key);
    }

    public void saveTreeMapData(String fileName, String key, Map<String, String> map) {
        saveJson(fileName, key, map);
    }

    public Map<String, String> getTreeMapData(String fileName, String key) {
        // Read back as a TreeMap, so keys come out in sorted order whatever order they were saved
        // in.
        Map<String, String> map = getJson(fileName, key, new TypeToken<TreeMap<String, String>>() {}.getType());
        return map == null ? new TreeMap<String, String>() : map;
    }

    public void saveMapData(String fileName, String key, Map<String, String> map) {
        saveJson(fileName, key, map);
    }

    public Map<String, String> getMapData(String fileName, String key) {
        Map<String, String> map = getJson(fileName, key, new TypeToken<HashMap<String, String>>() {}.getType());
        return map == null ? new HashMap<String, String>() : map;
    }
}
