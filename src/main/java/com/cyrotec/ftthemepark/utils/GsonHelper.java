package com.cyrotec.ftthemepark.utils;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 描述：Json转换辅助类
 *
 */
public class GsonHelper {

    Gson gson = null;

    public GsonHelper() {
        gson = new Gson();
    }

    /**
     * 从Json转换 到 类
     *
     * @param jsonString Json字符串
     * @param classz     类
     * @return 转换得到的对象
     */
    public <T> T fromJson(String jsonString, Class<T> classz) {
        // Malformed JSON makes Gson throw JsonSyntaxException.
        return gson.fromJson(jsonString, classz);
    }

    /**
     * 从Json转换 到 列表
     *
     * @param jsonString Json字符串
     * @param entityType 列表元素的类
     * @return 转换得到的列表
     */
    public <T> List<T> fromJsonList(String jsonString, Class<T> entityType) {
        // Class<T> alone loses the element type to erasure. Passing List<entityType> makes Gson
        // build real entityType elements instead of maps.
        return gson.<List<T>> fromJson(jsonString, new ListParameterizedType(entityType));
    }

    /**
     * 封装泛型类型
     *
     * @param <X> 类型
     */
    class ListParameterizedType<X> implements ParameterizedType {
        /**
         * Describes List<X> at runtime for Gson.
         */
        private Class<?> entityType;

        public ListParameterizedType(Class<X> entityType) {
            this.entityType = entityType;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[] { entityType };
        }

        @Override
        public Type getRawType() {
            return List.class;
        }

        @Override
        public Type getOwnerType() {
            // Null because List is a top-level type.
            return null;
        }
    }

}
