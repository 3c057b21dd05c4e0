/*
 * Receives HMS push messages on top of the Rong push service and sends each one down two paths.
 * onMessageReceived first lets the parent class handle the message. It may then ping an external
 * channel service, and passes the raw data string as bytes to a lazily created AgooFactory tagged
 * "huawei". handleRemoteCallMessage then shows a call notification for VOIP payloads, but only on
 * API 26 or higher and only when the Rong IM client is neither connected nor connecting.
 */
package org.android.agoo.huawei;

import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hms.push.RemoteMessage;
import com.taobao.accs.utl.ALog;
import com.meltevel.call.rtc2.CallTimeUtils;
import com.meltevel.call.util.CallNotification;
import com.meltevel.community.common.util.StringUtils2;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;

import org.android.agoo.control.AgooFactory;

public class HMSPushService extends io.rong.push.platform.hms.HMSPushService {
    private static final String TAG = HMSPushService.class.getSimpleName();
    private static final String EXTRA_HMS_PUSH_VOIP = "hms_push_voip";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        try {
            // The ping is sent only when HuaWeiRegister marks the channel as registered. It starts
            // an explicit service in another package with the extra source set to huawei-bundle.
            if (HuaWeiRegister.isChannelRegister) {  // 判断用户是否是使用了华为bundle的方式集成的
                //accs 保活
                Intent intent =new Intent();
                intent.setAction("org.agoo.android.intent.action.PING_V4");//ping
                intent.setClassName("com.taobao.taobao", "com.taobao.accs.ChannelService");
                intent.putExtra("source", "huawei-bundle");
                startService(intent);
            }
            String content = remoteMessage.getData();
            ALog.i("HuaweiPushMessageService", "onPushMsg", "content", content);
            // The factory is created and initialised on the first message, then reused for later
            // messages on this service instance.
            if(agooFactory==null){
                agooFactory = new AgooFactory();
                agooFactory.init(this,null,null);
            }
            agooFactory.msgRecevie(content.getBytes(),"huawei",null);
        } catch (Throwable t) {
            ALog.e("HuaweiPushMessageService", "onPushMsg", t, new Object[0]);
        }
        // This call sits outside the try, and the catch takes any Throwable, so call handling
        // still runs after a forwarding failure.
        handleRemoteCallMessage(remoteMessage);
    }

    private AgooFactory agooFactory;

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.e(TAG, "requestHMSToken onNewToken: " + token);
    }

    @Override
    public void onTokenError(Exception exception) {
        super.onTokenError(exception);
        Log.e(TAG, "requestHMSToken onTokenError: " + exception.getMessage());
    }


    /**
     * 处理VOIP通话消息
     */
    private void handleRemoteCallMessage(RemoteMessage message) {
        // Android 8.0 以下直接返回
        if (Build.VERSION.SDK_INT < 26) return;
        // A connected or connecting client makes the method return without parsing the payload.
        ConnectionStatus currentConnectionStatus = RongIMClient.getInstance().getCurrentConnectionStatus();
        String remoteMessage = "HMSPushService onMessageReceived remoteMessage [ " + message.getData() + " ]";
        // 已连接或正在连接时不处理
        if (currentConnectionStatus == ConnectionStatus.CONNECTED || currentConnectionStatus == ConnectionStatus.CONNECTING) {
        } else {
            // Only payloads whose hms_push_voip key holds boolean true go further. A missing key
            // or a null or false value returns silently, and malformed JSON is caught and ignored.
            try {
                JSONObject json = JSON.parseObject(message.getData());
                // 通话消息
                if (json == null || !json.containsKey(EXTRA_HMS_PUSH_VOIP) || json.getBoolean(EXTRA_HMS_PUSH_VOIP) == null || !json.getBoolean(EXTRA_HMS_PUSH_VOIP)) return;

                // 如果推送时间不在有效范围内则不显示推送
                if (!CallTimeUtils.isWithinValidTime(message.getSentTime())) return;
                String title = json.getString("title");
                String content = json.getString("content");
                // The title is cut to the part before its first colon before it is shown.
                new CallNotification(getApplicationContext())
                        .setTitle(formatCallPushTitle(title))
                        .setContent(content)
                        .show(false);

            } catch (JSONException ignore) {

            }
        }
    }

    /**
     * 格式化推送标题
     * 无消息：视频来电
     * 有消息：发送人:视频来电
     */
    private String formatCallPushTitle(String title) {
        // For example, "A:video call" yields "A", a title with no colon is returned whole, and a
        // null or empty title gives an empty string.
        if (StringUtils2.isEmpty(title)) return "";
        // 不存在":"直接显示title
        if (title.indexOf(":") == -1) return title;
        // 截取":"前的名称
        return title.substring(0, title.indexOf(":"));
    }

}
