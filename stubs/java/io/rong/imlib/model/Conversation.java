// Stand-in for the RongCloud IM SDK's conversation: only its types.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType { PRIVATE, GROUP, SYSTEM }
}
