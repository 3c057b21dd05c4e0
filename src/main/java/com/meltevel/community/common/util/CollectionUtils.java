/*
 * Null-tolerant checks on collections and values, where a null collection counts as empty.
 */
package com.meltevel.community.common.util;

import java.util.Collection;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isNotNull(Object o) {
        return o != null;
    }

    /** Equal values (ids of any type); two nulls are equal. */
    public static boolean isEqual(Object a, Object b) {
        // Relies on a.equals, so Integer 1 and Long 1 are not equal.
        return a == null ? b == null : a.equals(b);
    }
}
