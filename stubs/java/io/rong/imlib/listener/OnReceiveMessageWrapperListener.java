// Stand-in for the RongCloud IM SDK's receive listener: the IM host stand-in (ImServerStandIn) hands each message
// that reaches the connected user to it.
package io.rong.imlib.listener;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

public abstract class OnReceiveMessageWrapperListener {
    public abstract void onReceivedMessage(Message message, ReceivedProfile profile);
}
