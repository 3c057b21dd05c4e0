// Stand-in for vivo push's receiver (com.vivo.push.sdk.OpenClientPushMessageReceiver), an SDK that no registry
// serves: the vivo push host sends the app's subclass a tapped notification ("notification", an
// UPSNotificationMessage) or a new registration id ("reg_id").
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION = "com.vivo.pushclient.action.RECEIVE";

    @Override
    public void onReceive(Context context, Intent intent) {
        UPSNotificationMessage message = (UPSNotificationMessage) intent.getSerializableExtra("notification");
        if (message != null) {
            onNotificationMessageClicked(context, message);
        }
        if (intent.hasExtra("reg_id")) {
            onReceiveRegId(context, intent.getStringExtra("reg_id"));
        }
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }
}
