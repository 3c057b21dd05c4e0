// Stand-in for the RongCloud IM SDK's text message content.
package io.rong.message;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag("RC:TxtMsg")
public class TextMessage extends MessageContent {
    private final String content;

    private TextMessage(String content) {
        this.content = content;
    }

    public static TextMessage obtain(String text) {
        return new TextMessage(text);
    }

    public String getContent() {
        return content;
    }

    @Override
    public byte[] encode() {
        // Gives the bare UTF-8 text, unlike the SDK, which encodes a JSON object holding it.
        return content == null ? new byte[0] : content.getBytes(StandardCharsets.UTF_8);
    }
}
