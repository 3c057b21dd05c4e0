package com.eltenor.tenement.platform.call.ry.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.meltevel.call.rtc2.CallCommon;

public class VoipNotificationReceiver extends BroadcastReceiver {
    private static final String TAG = VoipNotificationReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {


        if (intent.getAction().equals("com.meltevel.voip.intent.MESSAGE_CLICKED")) {
            boolean localMessage = intent.getBooleanExtra("localMessage", false);
            // callCore falls back to -1 when the extra is absent, and that value is passed to
            // valueOf unchanged.
            CallCommon.Core core = CallCommon.Core.valueOf(intent.getIntExtra("callCore", -1));


            Intent i = new Intent();
            String path;
            if (localMessage && core == CallCommon.Core.RTC_LIB) {
                // rtclib 本地通知
                path = "callFromRTC";

            } else {
                // 使用融云 或者 收到推送通知后 走会话窗口
                path = "conversation";
            }
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri.Builder builder = Uri.parse("rong://" + context.getPackageName()).buildUpon();
            builder.appendPath(path);


            i.setData(builder.build());
            i.setPackage(context.getPackageName());
            context.startActivity(i);
        }

    }
}
