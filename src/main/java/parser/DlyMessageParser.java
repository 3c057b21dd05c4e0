/*
 * This parser reads and writes the same JSON signal as CallMessageParser. The JSON travels inside
 * a CallInviteMessage, and any other content leaves the status null.
 */
package parser;

import com.meltevel.call.rtc2.message.CallInviteMessage;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/** A call signal in the door stations' own message (CallInviteMessage). */
public class DlyMessageParser extends CallMessageParser {

    public DlyMessageParser() {
    }

    public DlyMessageParser(Message message) {
        // The parse step runs only when the content is a CallInviteMessage.
        if (message.getContent() instanceof CallInviteMessage) {
            parse(((CallInviteMessage) message.getContent()).getContent());
        }
    }

    @Override
    protected MessageContent wrap(String json) {
        return new CallInviteMessage(json);
    }
}
