package parser;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

/** A call signal carried as the JSON text of a plain text message. */
public class TextMessageParser extends CallMessageParser {

    public TextMessageParser() {
    }

    public TextMessageParser(Message message) {
        if (message.getContent() instanceof TextMessage) {
            parse(((TextMessage) message.getContent()).getContent());
        }
    }

    @Override
    protected MessageContent wrap(String json) {
        return TextMessage.obtain(json);
    }
}
