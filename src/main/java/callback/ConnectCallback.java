package callback;

import io.rong.imlib.RongIMClient;

/**
 * Result of a call-service connect: a refused token, another error, or the connected user id.
 */
public interface ConnectCallback {

    void onTokenIncorrect();

    void onError(RongIMClient.ConnectionErrorCode errorCode);

    void onSuccess(String userId);
}
