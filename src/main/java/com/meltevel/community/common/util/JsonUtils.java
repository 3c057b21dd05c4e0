/*
 * Turns any object into JSON text through fastjson's JSON.toJSONString.
 */
package com.meltevel.community.common.util;

import com.alibaba.fastjson.JSON;

public final class JsonUtils {

    private JsonUtils() {
    }

    public static String toJson(Object o) {
        return JSON.toJSONString(o);
    }
}
