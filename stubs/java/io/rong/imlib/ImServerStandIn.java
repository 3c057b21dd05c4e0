// Stand-in for the RongCloud IM host (not a class of the SDK): the tokens it accepts and the user id of each.
// A run or a test adds them; the RongIMClient stand-in asks it on connect.
package io.rong.imlib;

import java.util.HashMap;
import java.util.Map;

public final class ImServerStandIn {

    private static final Map<String, String> USERS = new HashMap<>();

    private ImServerStandIn() {
    }

    public static synchronized void addUser(String token, String userId) {
        USERS.put(token, userId);
    }

    public static synchronized void clear() {
        USERS.clear();
    }

    static synchronized String userOf(String token) {
        return token == null ? null : USERS.get(token);
    }
}
