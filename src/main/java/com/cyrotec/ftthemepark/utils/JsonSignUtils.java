/*
 * Signs a JSON request string. signJsonParams adds a signature field holding the key and flattens
 * the object into sorted key=value pairs joined by &. It hashes that with DensityUtils.hash, then
 * appends a signature field holding the hash to the original text and prefixes the request's cmd
 * value and a space. The key therefore shapes the hash but never appears in the output.
 */
package com.cyrotec.ftthemepark.utils;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JsonSignUtils
 * 数据加签
 */
public final class JsonSignUtils {

    /**
     * 拼接: json的cmd + 空格 + json_string
     */
    private static String prefixWithCommand(String jsonStr) {
        try {
            JSONObject jsonObject =new JSONObject(jsonStr);
            String cmd = jsonObject.getString("cmd");

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(cmd);
            stringBuilder.append(" ");                                 // 命令后面必须添加一个空格
            stringBuilder.append(jsonStr);

            return stringBuilder.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 按照key值排序, 拼接为key=value形式, 各参数对用&连接
     */
    private static String buildSortedQueryString(JSONObject jsonObject) throws Exception{
        StringBuilder stringBuilder = new StringBuilder();

        // TreeMap orders keys by String.compareTo, that is by UTF-16 code unit, so upper-case
        // names sort before lower-case ones. getString turns numbers and booleans into text and
        // nested objects or arrays into their JSON text.
        final Map<String,String> strMap = new TreeMap<String,String>();

        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String name = iterator.next();
            String value = jsonObject.getString(name);
            strMap.put(name,value);
        }
        int index = 0;
        Set<String> keySet = strMap.keySet();
        for(Iterator iter = keySet.iterator(); iter.hasNext();) {
            String key = (String) iter.next();

            if(index!=0)
            {
                stringBuilder.append("&");
            }

            stringBuilder.append(key);
            stringBuilder.append("=");
            stringBuilder.append(strMap.get(key));

            index++;
        }

        return stringBuilder.toString();
    }

    private static String toSortedQueryString(String jsonString) {
        try {
            JSONObject jsonObject =new JSONObject(jsonString);

            return buildSortedQueryString(jsonObject);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 计算参数的签名, 写入signature字段后加上cmd前缀
    public static String signJsonParams(String jsonParams, String key) {


        // Example: {"cmd":"a","b":1} with key K flattens to b=1&cmd=a&signature=K, which is hashed
        // to H, giving a {"cmd":"a","b":1, "signature": "H"}. A missing cmd makes
        // prefixWithCommand return null, which is reported as an exception.
        String valueTemp = toSortedQueryString(appendSignature(jsonParams,key));

        if (valueTemp == null) {
            throw new RuntimeException("数据转换错误");
        } else {
            String hashString = DensityUtils.hash(valueTemp);

            String signed = prefixWithCommand(appendSignature(jsonParams,hashString));
            if (signed == null) {
                throw new RuntimeException("数据转换错误");
            }
            return signed;
        }
    }

    // 在json参数末尾追加signature字段
    private static String appendSignature(String jsonParams, String hashString)  {

        // Expects the text to end exactly in the closing brace of a non-empty object. The last
        // character is dropped and the field appended after a comma, so {} or a trailing space
        // yields text that no longer parses. The hash is inserted without escaping.
        String subString = jsonParams.substring(0, jsonParams.length() - 1);
        StringBuilder builder = new StringBuilder(subString);

        builder.append(", \"signature\": \"");
        builder.append(hashString);
        builder.append("\"}");

        return builder.toString();
    }
}
