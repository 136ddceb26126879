/*
 * Converts between JSON and objects with one shared Gson instance. toJson2 and fromJson2 do the
 * same as toJson and fromJson. fromJsonList and parseListSafe both go through parseList, which
 * catches Gson parse errors and returns an empty list in place of null.
 */
package com.cyrotec.ftthemepark.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * json 与对象的转换
 */
public class JsonUtils {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static String toJson2(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static <T> T fromJson2(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * json 数组转为列表，内容不是数组时返回空列表
     */
    public static <T> ArrayList<T> parseList(String json, Class<T> clazz) {
        ArrayList<T> list = null;
        try {
            // TypeToken.getParameterized builds ArrayList<clazz> at run time, so the elements
            // become clazz objects instead of Gson's generic maps.
            list = gson.fromJson(json, TypeToken.getParameterized(ArrayList.class, clazz).getType());
        } catch (JsonParseException | IllegalStateException e) {
            LogUtils.log("parseList: " + e.getMessage());
        }
        // A null result, as from null input or the text "null", also becomes an empty list, so
        // callers never need a null check here.
        return list == null ? new ArrayList<T>() : list;
    }

    public static <T> ArrayList<T> fromJsonList(String json, Class<T> clazz) {
        return parseList(json, clazz);
    }

    public static <T> ArrayList<T> parseListSafe(String json, Class<T> clazz) {
        return parseList(json, clazz);
    }
}
