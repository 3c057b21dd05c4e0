/*
 * Shows and clears a high-priority incoming-call notification with a custom layout. initChannel
 * creates the call_pass_through channel that the notification is posted to, so it must run before
 * show on Android O and later. An instance carries a title and content set through chained
 * setters. show fills in default content, clears existing push notifications, builds a full-screen
 * notification whose tap broadcasts a MESSAGE_CLICKED intent, and posts it under a fixed id that
 * cancelNotifications later removes.
 */
package com.meltevel.call.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;

import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.intellectualproperty.config.AppConfig2;
import com.meltevel.intellectualproperty.rc.rtc.R;

import io.rong.push.RongPushClient;

public class CallNotification {

    /**
     * Holds the Context used for the system services and resources in show.
     */
    private Context context;
    /**
     * title and content are read only when show builds the RemoteViews, so the setters must be
     * called before show.
     */
    private String content;
    private String title;

    public CallNotification(Context context) {
        this.context = context;
    }

    /**
     * The broadcast carries localMessage so its handler can tell local call invites from remote
     * ones. FLAG_UPDATE_CURRENT rewrites the extra on an existing PendingIntent with the same
     * request code, so the latest show's value wins.
     */
    private static PendingIntent createClickIntent(Context context, int requestCode, boolean localMessage) {
        Intent intent = new Intent();
        intent.putExtra("localMessage", localMessage);
        intent.setAction("com.meltevel.voip.intent.MESSAGE_CLICKED");
        intent.setPackage(context.getPackageName());
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Below API O nothing is created, since notification channels do not exist there.
     */
    private static void createChannel(Context context) {
        int importance = NotificationManager.IMPORTANCE_HIGH;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //创建NotificationChannel
            NotificationChannel channel = new NotificationChannel("call_pass_through", "音视频通话邀请通知", importance);
            channel.setDescription("收到音视频通话邀请提醒通知");
            channel.enableVibration(true);
            channel.enableLights(true);
            // The ringtone is the bundled call_incomming raw resource, played on the ring stream
            // with voice-communication usage.
            channel.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.call_incomming),
                    new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setLegacyStreamType(AudioManager.STREAM_RING)
                            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                            .build());
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public static void initChannel(Context context) {
        createChannel(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private Notification buildNotification(Context context, String title, PendingIntent pendingIntent, String msg) {
        boolean isPreL = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
        // getIdentifier returns 0 when no drawable has that name, and that case falls back to the
        // application icon.
        int resId = context.getResources().getIdentifier(
                "notification_small_icon", "drawable", context.getPackageName());
        int smallIcon = (resId <= 0 || isPreL) ? context.getApplicationInfo().icon : resId;

        Notification.Builder builder = new Notification.Builder(context);
        builder.setContentIntent(pendingIntent);
        // The same PendingIntent serves as both the tap action and the full-screen action, so
        // either path sends the same broadcast.
        builder.setFullScreenIntent(pendingIntent, true);
        builder.setPriority(Notification.PRIORITY_HIGH);
        builder.setCategory(Notification.CATEGORY_CALL);
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setSmallIcon(smallIcon);
        builder.setTicker(title);
        // Two separate RemoteViews are built from the current title and content, one for the
        // collapsed view and one for the expanded view.
        builder.setCustomContentView(buildRemoteViews(context));
        builder.setCustomBigContentView(buildRemoteViews(context));

        builder.setAutoCancel(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("call_pass_through");
        }

        Notification mNotification = builder.build();
        return mNotification;
    }

    private RemoteViews buildRemoteViews(Context context) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notify_voip);
        remoteViews.setImageViewResource(R.id.logo, AppConfig2.getLogo());
        remoteViews.setTextViewText(R.id.title_text, title);
        remoteViews.setTextViewText(R.id.content_text, content);
        return remoteViews;
    }

    /**
     * Cancels by fixed ids: 1542019 is the id that show posts under, and 2500 is the id that show
     * also clears before posting.
     */
    public static void cancelNotifications(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        //取消单个notification
        notificationManager.cancel(2500);
        notificationManager.cancel(1542019);
    }

    public CallNotification setContent(String content) {
        this.content = content;
        return this;
    }

    public CallNotification setTitle(String title) {
        this.title = title;
        return this;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void show(boolean localMessage) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return;

        // Falls back to a default invitation text when no content was set or it is empty.
        if (StringUtils2.isEmpty(content))
            content = "邀请您进行通话";

        //清除系统消息会话列表中所有消息提醒
        RongPushClient.clearAllPushNotifications(context);

        // Request code 2 fixes the PendingIntent identity, so repeated calls to show reuse and
        // update one intent.
        PendingIntent pendingIntent = createClickIntent(context, 2, localMessage);
        Notification builder = buildNotification(context, title, pendingIntent, content);

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting under a fixed id replaces any earlier call notification instead of stacking a
        // new one.
        mNotificationManager.cancel(2500);
        if (builder != null) {
            mNotificationManager.notify(1542019, builder);
        }
    }
}
