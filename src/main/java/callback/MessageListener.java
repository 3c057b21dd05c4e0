package callback;

import io.rong.imlib.model.Message;

/** Every IM message that the call manager receives, call signal or not. */
public interface MessageListener {
    void onMessageReceived(Message message, int left);
}
