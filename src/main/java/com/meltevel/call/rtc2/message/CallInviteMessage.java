package com.meltevel.call.rtc2.message;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * The door stations' own call-signal message (object name "DLY:CallInvite"): its content is the
 * signal's JSON.
 */
@MessageTag("DLY:CallInvite")
public class CallInviteMessage extends MessageContent {
    private final String content;

    public CallInviteMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public byte[] encode() {
        return content == null ? new byte[0] : content.getBytes(StandardCharsets.UTF_8);
    }
}
