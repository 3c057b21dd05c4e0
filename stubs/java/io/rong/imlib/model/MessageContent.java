// Stand-in for the RongCloud IM SDK's message content base class: a content encodes itself to bytes (JSON).
package io.rong.imlib.model;

public abstract class MessageContent {
    public abstract byte[] encode();
}
