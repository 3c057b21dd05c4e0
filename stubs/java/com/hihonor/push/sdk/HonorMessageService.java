// Stand-in for Honor Push's messaging service (com.hihonor.push.sdk.HonorMessageService), an SDK that no registry
// serves: the push host starts the app's subclass with an intent whose "data" extra is a data message and
// "token" a new token; each goes to the callback that the subclass overrides.
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HonorMessageService extends Service {

    public static final String ACTION = "com.hihonor.push.action.MESSAGING_EVENT";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (intent.hasExtra("data")) {
                onMessageReceived(new HonorPushDataMsg(intent.getStringExtra("data")));
            }
            if (intent.hasExtra("token")) {
                onNewToken(intent.getStringExtra("token"));
            }
        }
        return START_NOT_STICKY;
    }

    public void onMessageReceived(HonorPushDataMsg msg) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
