package com.meltevel.community.common.util;

import com.alibaba.fastjson.JSON;

/** A deep copy of an object as another (or the same) class, through its JSON form. */
public final class ObjectConverter {

    private ObjectConverter() {
    }

    public static <T> T convert(Object source, Class<T> type) {
        if (source == null) {
            return null;
        }
        return JSON.parseObject(JSON.toJSONString(source), type);
    }
}
