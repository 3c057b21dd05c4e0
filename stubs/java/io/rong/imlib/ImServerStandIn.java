// Stand-in for the RongCloud IM host (not a class of the SDK): the tokens it accepts and the user id of each.
// A run or a test adds them; the RongIMClient stand-in asks it on connect.
package io.rong.imlib;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;

import java.util.HashMap;
import java.util.Map;

public final class ImServerStandIn {

    private static final Map<String, String> USERS = new HashMap<>();

    private static final List<Message> SENT = new ArrayList<>();

    private ImServerStandIn() {
    }

    public static synchronized void addUser(String token, String userId) {
        USERS.put(token, userId);
    }

    public static synchronized void clear() {
        USERS.clear();
        SENT.clear();
        RongIMClient.receivers().clear();
    }

    static synchronized void sent(Message message) {
        SENT.add(message);
    }

    /** The messages that the app's user sent, oldest first. */
    public static synchronized List<Message> sentMessages() {
        return new ArrayList<>(SENT);
    }

    /**
     * A message from {@code senderUserId} reaches the connected user (if any): handed to the receive
     * listeners. {@code offline} with {@code left} stands for a batch kept while the user was away.
     */
    public static void deliver(String senderUserId, MessageContent content, long sentTime, boolean offline, int left) {
        RongIMClient client = RongIMClient.getInstance();
        if (client.getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            return;
        }
        Message message = Message.obtain(client.getCurrentUserId(), Conversation.ConversationType.PRIVATE, content);
        message.setSenderUserId(senderUserId);
        message.setSentTime(sentTime);
        ReceivedProfile profile = new ReceivedProfile(left, offline);
        for (OnReceiveMessageWrapperListener listener : RongIMClient.receivers()) {
            listener.onReceivedMessage(message, profile);
        }
    }

    static synchronized String userOf(String token) {
        return token == null ? null : USERS.get(token);
    }
}
