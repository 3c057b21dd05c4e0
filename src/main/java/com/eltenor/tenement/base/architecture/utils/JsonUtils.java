package com.eltenor.tenement.base.architecture.utils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON text of the server's answers to beans and back (fastjson).
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    /**
     * A JSON array as a list of beans; null or empty text gives an empty list.
     */
    public static <T> ArrayList<T> parseList(String json, Class<T> clazz) {
        ArrayList<T> list = new ArrayList<>();
        if (json != null && !json.isEmpty()) {
            List<T> parsed = JSON.parseArray(json, clazz);
            if (parsed != null) {
                list.addAll(parsed);
            }
        }
        return list;
    }

    /**
     * A JSON object as a bean; null or empty text gives null.
     */
    public static <T> T parseObject(String json, Class<T> clazz) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return JSON.parseObject(json, clazz);
    }

    public static String toJson(Object value) {
        return JSON.toJSONString(value);
    }
}
