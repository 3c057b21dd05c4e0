/*
 * Null-tolerant collection checks and a varargs-to-list helper.
 */
package com.meltevel.community.common.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ListUtils {

    private ListUtils() {
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }

    /** A modifiable list of the items. */
    @SafeVarargs
    public static <T> List<T> toList(T... items) {
        // Copying into an ArrayList makes the result growable, unlike the fixed-size Arrays.asList
        // view; a null array gives an empty list.
        return items == null ? new ArrayList<T>() : new ArrayList<>(Arrays.asList(items));
    }
}
