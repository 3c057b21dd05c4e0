/*
 * Registers with OPPO push as a PushProvider and IPush implementation, identified by
 * PushType.OPPO. register returns early when HeytapPushManager reports no push support or when the
 * call is not on the main process. Otherwise it adds a click listener and registers the SDK with
 * an OppoPushCallBackResultService that handles the results. The nested listener reads a clicked
 * notification's payload from the "oppo_payload" intent extra and names its source "oppo". Any
 * Throwable during registration is caught and logged.
 */
package com.eltenor.tenement.platform.push.platform.oppo;

import android.content.Context;
import android.content.Intent;

import com.heytap.msp.push.HeytapPushManager;
import com.taobao.accs.utl.ALog;
import com.taobao.agoo.BaseNotifyClickActivity;
import com.meltevel.community.common.util.ProcessUtils;

import io.rong.push.PushType;
import io.rong.push.platform.IPush;
import io.rong.push.pushconfig.PushConfig;

import push.manager.PushProvider;

/**
 * oppo
 */
public class OppoPushService extends PushProvider implements IPush {
    private static final String TAG = "a";

    @Override
    public boolean isAvailable(Context context) {
        // Availability is decided entirely by the OPPO SDK's own support check for this device.
        return HeytapPushManager.isSupportPush(context);
    }

    @Override
    public PushType getPushType() {
        return PushType.OPPO;
    }

    @Override
    public void register(Context context, PushConfig pushConfig, long mPort) {
        try {
            if (!isAvailable(context)) {
                return;
            }

            // Secondary processes return here, so neither the click listener nor the SDK
            // registration is set up for them.
            if (!ProcessUtils.isMainProcess()) {
                ALog.e(TAG, "register not in main process, return");
                return;
            }
            ALog.i(TAG, "register begin");
            // A new listener instance is created each time register gets past both checks.
            BaseNotifyClickActivity.addNotifyListener(new OppoNotifyListener());
            // 在此处初始化SDK
            HeytapPushManager.register(context,
                    "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET", new OppoPushCallBackResultService(context));
        } catch (Throwable e) {
            ALog.e(TAG, "register", e);
        }
    }

    private static class OppoNotifyListener implements BaseNotifyClickActivity.INotifyListener {

        @Override
        public String parseMsgFromIntent(Intent intent) {
            String msg = null;
            // A null intent yields null without touching the extras; an intent without the extra
            // also yields null.
            if (intent == null) {
                ALog.e(TAG, "parseMsgFromIntent null");
                return null;
            }

            try {
                msg = intent.getStringExtra("oppo_payload");
                ALog.i(TAG, "parseMsgFromIntent", "msg", msg);
            } catch (Throwable e) {
                ALog.e(TAG, "parseMsgFromIntent", e);
            }
            return msg;
        }

        @Override
        public String toString() {
            // Built from getMsgSource, so it reads "INotifyListener: oppo".
            return "INotifyListener: " + getMsgSource();
        }

        @Override
        public String getMsgSource() {
            return "oppo";
        }
    }
}
