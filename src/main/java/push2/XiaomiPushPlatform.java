/*
 * Plugs Xiaomi push into the Rong push framework. isAvailable accepts only three brand strings
 * from Build.BRAND, compared case-insensitively. register returns early on other devices and
 * outside the main process; otherwise it adds a click listener to BaseNotifyClickActivity and
 * registers with MiPushClient, logging any Throwable instead of throwing. The nested listener
 * names its source "xiaomi" and pulls the message content out of a clicked notification's intent.
 */
package push2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.taobao.accs.utl.ALog;
import com.taobao.agoo.BaseNotifyClickActivity;
import com.meltevel.community.common.util.ProcessUtils;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;

import io.rong.push.PushType;
import io.rong.push.platform.IPush;
import io.rong.push.pushconfig.PushConfig;
import push.manager.PushProvider;

/**
 * @description 小米推送平台
 **/
public class XiaomiPushPlatform extends PushProvider implements IPush{
    /**
     * Log tag shared with the nested listener.
     */
    private static final String TAG = "a";


    @Override
    public boolean isAvailable(Context context) {
        return "Xiaomi".equalsIgnoreCase(Build.BRAND)
                || "Redmi".equalsIgnoreCase(Build.BRAND)
                || "blackshark".equalsIgnoreCase(Build.BRAND);
    }

    @Override
    public PushType getPushType() {
        return PushType.XIAOMI;
    }

    @Override
    public void register(final Context context, PushConfig pushConfig, long paramLong) {
        try {
            if (!isAvailable(context)) {
                return;
            }
            // Registration goes ahead only in the main process; any other process logs and
            // returns.
            if (!ProcessUtils.isMainProcess()) {
                ALog.e(TAG, "register not in main process, return");
                return;
            }
            ALog.i(TAG, "register begin");
            // Each call that gets this far adds another listener instance.
            BaseNotifyClickActivity.addNotifyListener(new XiaomiNotifyListener());
            MiPushClient.registerPush(context, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
        } catch (Throwable throwable) {
            ALog.e(TAG, "register", throwable, new Object[0]);
        }
    }

    private static class XiaomiNotifyListener implements BaseNotifyClickActivity.INotifyListener {
        @Override
        public String getMsgSource() {
            return "xiaomi";
        }

        /**
         * Returns null for a null intent; otherwise it logs the content, null or not, before
         * returning it.
         */
        @Override
        public String parseMsgFromIntent(Intent intent) {
            String content = null;
            if (intent == null) {
                ALog.e(XiaomiPushPlatform.TAG, "parseMsgFromIntent null");
                return null;
            }
            try {
                // A missing or non-MiPushMessage extra throws in this block; the catch leaves
                // content null, so null is logged and returned.
                MiPushMessage miPushMessage = (MiPushMessage)intent.getSerializableExtra("key_message");
                content = miPushMessage.getContent();
            } catch (Throwable throwable) {
                ALog.e(XiaomiPushPlatform.TAG, "parseMsgFromIntent", throwable, new Object[0]);
            }
            ALog.i(XiaomiPushPlatform.TAG, "parseMsgFromIntent", "msg", new Object[] { content });
            return content;
        }

        @Override
        public String toString() {
            // Yields "INotifyListener: xiaomi".
            return new StringBuilder(128).append("INotifyListener: ").append(getMsgSource()).toString();
        }
    }
}
