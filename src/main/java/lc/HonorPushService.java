/*
 * Honor push provider. It reports availability from HonorPushClient's support check and, on
 * register, fetches a push token asynchronously. Registration proceeds only in the main process.
 * It first installs a notification-click listener, then requests the token on a ThreadUtils
 * executor. A non-empty token is passed to the Rong PushManager under PushType.HONOR and reported
 * through a freshly initialized NotifManager as "HONOR_TOKEN". Errors are logged, not rethrown.
 */
package lc;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.hihonor.push.sdk.HonorPushCallback;
import com.hihonor.push.sdk.HonorPushClient;
import com.taobao.accs.utl.ALog;
import com.taobao.agoo.BaseNotifyClickActivity;
import com.meltevel.community.common.util.ProcessUtils;
import com.meltevel.community.common.util.ThreadUtils;

import io.rong.push.PushManager;
import io.rong.push.PushType;
import io.rong.push.platform.IPush;
import io.rong.push.pushconfig.PushConfig;

import push.manager.PushProvider;

import org.android.agoo.control.NotifManager;

public class HonorPushService extends PushProvider implements IPush {

    private static final String TAG = "a";


    @Override
    public boolean isAvailable(Context context) {
        return HonorPushClient.getInstance().checkSupportHonorPush(context);
    }

    @Override
    public PushType getPushType() {
        return PushType.HONOR;
    }

    @Override
    public void register(Context context, PushConfig pushConfig, long token) {
        // The catch covers only synchronous setup; exceptions inside the later token callbacks run
        // outside this try.
        try {
            if (!isAvailable(context)) {
                return;
            }

            // Secondary processes log and return before adding the listener or requesting a token.
            if (!ProcessUtils.isMainProcess()) {
                ALog.e(TAG, "register not in main process, return");
                return;
            }

            ALog.i(TAG, "register begin");

            // Each register call that passes both checks adds a new NotifyListener instance.
            BaseNotifyClickActivity.addNotifyListener(new NotifyListener());

            ThreadUtils.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    // The token request is issued from the executor thread, not the caller's
                    // thread.
                    HonorPushClient.getInstance().getPushToken(new HonorPushCallback<String>() {

                        @Override
                        public void onSuccess(String token) {

                            // TextUtils.isEmpty is true for both null and "", so neither consumer
                            // receives a missing token.
                            if (!TextUtils.isEmpty(token)) {
                                PushManager.getInstance().onReceiveToken(context, PushType.HONOR, token);
                            }

                            if (!TextUtils.isEmpty(token)) {
                                ALog.i(TAG, "onToken", "token", token);
                                // A new NotifManager is created and initialized on every
                                // successful token delivery.
                                NotifManager notifManager = new NotifManager();
                                notifManager.init(context);
                                notifManager.reportThirdPushToken(token, "HONOR_TOKEN");
                            }

                        }

                        @Override
                        public void onFailure(int errorCode, String errorString) {
                            // Only errorString is logged; errorCode is dropped.
                            ALog.e(TAG, "getToken failed.", errorString);
                        }
                    });
                }
            });

        } catch (Throwable e) {
            ALog.e(TAG, "register", e);
        }
    }

    private static class NotifyListener implements BaseNotifyClickActivity.INotifyListener {

        @Override
        public String parseMsgFromIntent(Intent intent) {
            if (intent == null) {
                ALog.e(TAG, "parseMsgFromIntent null");
                return null;
            }
            String extraObj = null;
            try {
                extraObj = intent.getStringExtra("extras");
            } catch (Throwable e) {
                ALog.e(TAG, "parseMsgFromIntent", e);
            }
            return extraObj;
        }

        @Override
        public String toString() {
            return "INotifyListener: " + getMsgSource();
        }

        @Override
        public String getMsgSource() {
            return "honor";
        }
    }
}
