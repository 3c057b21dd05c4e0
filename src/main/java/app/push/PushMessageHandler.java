/*
 * Handles UMessage push events from the Umeng SDK: when a message arrives, when it is opened, and
 * for custom actions.
 */
package app.push;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public interface PushMessageHandler {

    void onArrived(Context context, UMessage uMessage);

    void onOpened(Context context, UMessage uMessage);

    void onCustomAction(Context context, UMessage uMessage);

}
