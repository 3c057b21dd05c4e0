// Stand-in for the RongCloud RTC host (not a class of the SDK): the rooms, who is in them and what they publish.
// A run or a test puts the far end (the door station) in a room; the app's engine joins, publishes and subscribes.
package cn.rongcloud.rtc.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.base.RCRTCMediaType;

public final class RtcServerStandIn {

    private static final Map<String, Map<String, RCRTCRemoteUser>> ROOMS = new HashMap<>();
    private static final Map<String, RCRTCRoom> JOINED = new HashMap<>();
    private static final List<String> SUBSCRIBED = new ArrayList<>();
    private static final List<String> PUBLISHED = new ArrayList<>();

    private RtcServerStandIn() {
    }

    /** The far end {@code userId} is in the room and publishes streams of these types. */
    public static void publish(String roomId, String userId, RCRTCMediaType... types) {
        List<RCRTCInputStream> streams = new ArrayList<>();
        for (RCRTCMediaType type : types) {
            streams.add(type == RCRTCMediaType.VIDEO ? new RCRTCVideoInputStream(userId) : new RCRTCInputStream(userId, type));
        }
        RCRTCRemoteUser user = new RCRTCRemoteUser(userId, streams);
        IRCRTCRoomEventsListener listener;
        synchronized (RtcServerStandIn.class) {
            ROOMS.computeIfAbsent(roomId, k -> new LinkedHashMap<>()).put(userId, user);
            listener = listenerOf(roomId);
        }
        if (listener != null) {
            listener.onRemoteUserPublishResource(user, user.getStreams());
        }
    }

    /** The far end drops out of the room (offline). */
    public static void offline(String roomId, String userId) {
        RCRTCRemoteUser user;
        IRCRTCRoomEventsListener listener;
        synchronized (RtcServerStandIn.class) {
            Map<String, RCRTCRemoteUser> room = ROOMS.get(roomId);
            user = room == null ? null : room.remove(userId);
            listener = listenerOf(roomId);
        }
        if (user != null && listener != null) {
            listener.onUserOffline(user);
        }
    }

    /** The room that the app's user is in, or null. */
    public static synchronized String joinedRoom() {
        return JOINED.isEmpty() ? null : JOINED.keySet().iterator().next();
    }

    /** "room/user" of each remote stream owner that the app subscribed to. */
    public static synchronized List<String> subscriptions() {
        return new ArrayList<>(SUBSCRIBED);
    }

    /** "room/user" of each time the app's user published its streams. */
    public static synchronized List<String> publications() {
        return new ArrayList<>(PUBLISHED);
    }

    public static synchronized void clear() {
        ROOMS.clear();
        JOINED.clear();
        SUBSCRIBED.clear();
        PUBLISHED.clear();
    }

    static synchronized void joined(RCRTCRoom room) {
        JOINED.put(room.getRoomId(), room);
    }

    static synchronized void left(RCRTCRoom room) {
        JOINED.remove(room.getRoomId());
    }

    static synchronized RCRTCRemoteUser remoteUser(String roomId, String userId) {
        Map<String, RCRTCRemoteUser> room = ROOMS.get(roomId);
        return room == null ? null : room.get(userId);
    }

    static synchronized boolean published(String roomId, String userId) {
        if (!JOINED.containsKey(roomId)) {
            return false;
        }
        PUBLISHED.add(roomId + "/" + userId);
        return true;
    }

    static synchronized boolean subscribed(String roomId, List<RCRTCInputStream> streams) {
        if (!JOINED.containsKey(roomId)) {
            return false;
        }
        for (RCRTCInputStream stream : streams) {
            String key = roomId + "/" + stream.getUserId();
            if (!SUBSCRIBED.contains(key)) {
                SUBSCRIBED.add(key);
            }
        }
        return true;
    }

    private static IRCRTCRoomEventsListener listenerOf(String roomId) {
        RCRTCRoom room = JOINED.get(roomId);
        return room == null ? null : room.listener();
    }
}
