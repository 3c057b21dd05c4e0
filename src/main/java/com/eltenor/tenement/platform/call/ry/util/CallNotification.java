/*
 * Builds and posts a heads-up call notification with a custom layout. Tapping it, or its
 * full-screen launch, broadcasts MESSAGE_CLICKED to VoipNotificationReceiver. Callers set the
 * title and then call show. show does nothing below Android O. Otherwise it defaults the content
 * text, clears Rong push notifications, cancels id 2500 and posts under id 1542019.
 * cancelNotification removes both ids. The title and content fields are read only when the remote
 * views are built, so setTitle must come before show.
 */
package com.eltenor.tenement.platform.call.ry.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;

import com.eltenor.tenement.platform.call.ry.R;
import com.meltevel.call.rtc2.CallCommon;
import com.meltevel.community.common.util.StringUtils;

import io.rong.push.RongPushClient;

import config.AboutConfig;

/**
 * 通话通知
 */
public class CallNotification {

    private Context context;
    private String title;
    private String content;


    public CallNotification(Context context) {
        this.context = context;
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    private Notification buildNotification(Context context, String ticker, PendingIntent contentIntent, String content) {
        boolean useLargeIcon = false;

        // This method runs only on O or later, so this check always passes, and smallIcon becomes
        // the app icon only when the notification_small_icon drawable is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            useLargeIcon = true;

        }
        // getIdentifier returns 0 when no drawable with that name exists in the package.
        int smallIcon = context.getResources().getIdentifier("notification_small_icon", "drawable", context.getPackageName());
        if (smallIcon <= 0 || !useLargeIcon) {
            smallIcon = context.getApplicationInfo().icon;
        }
        Notification.Builder builder = new Notification.Builder(context);

        builder.setContentIntent(contentIntent);
        // The same broadcast intent serves both the tap and the full-screen launch, so both reach
        // the same receiver.
        builder.setFullScreenIntent(contentIntent, true);
        builder.setPriority(Notification.PRIORITY_HIGH);
        builder.setCategory(Notification.CATEGORY_CALL);
        builder.setDefaults(Notification.DEFAULT_ALL);


        builder.setSmallIcon(smallIcon);
        builder.setTicker(ticker);
        // Separate RemoteViews are created for the collapsed and expanded views, each filled from
        // the current title and content fields.
        builder.setCustomContentView(createRemoteViews(context));
        builder.setCustomBigContentView(createRemoteViews(context));
        builder.setAutoCancel(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later, a notification is shown only when a channel with this id exists.
            builder.setChannelId("call_pass_through");
        }

        return builder.build();

    }


    private static PendingIntent createPendingIntent(Context context, int id, boolean localMessage, CallCommon.Core core) {
        Intent intent = new Intent();
        intent.putExtra("localMessage", localMessage);
        intent.putExtra("callCore", core.getType());
        intent.setAction("com.meltevel.voip.intent.MESSAGE_CLICKED");
        intent.setPackage(context.getPackageName());
        // A fixed request code of 2 with FLAG_UPDATE_CURRENT means every show reuses one
        // PendingIntent and overwrites its extras with the latest localMessage and core.
        return PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }


    private RemoteViews createRemoteViews(Context context) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.notify_voip);
        views.setImageViewResource(R.id.logo, AboutConfig.getLogoRes());
        views.setTextViewText(R.id.title_text, title);
        views.setTextViewText(R.id.content_text, content);
        return views;
    }


    /**
     * Cancels both the id that show clears first and the id it posts under.
     */
    public static void cancelNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(2500);
        manager.cancel(1542019);

    }


    public CallNotification setTitle(String title) {
        this.title = title;
        return this;
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    public void show(boolean localMessage, CallCommon.Core core) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        if (StringUtils.isEmpty(content)) {
            // content is only defaulted here; once set, the value stays on this instance for later
            // calls to show.
            content = "邀请您进行通话";
        }

        // Existing Rong push notifications are cleared so that the call notification stands alone.
        RongPushClient.clearAllPushNotifications(context);

        PendingIntent contentIntent = createPendingIntent(context, 2, localMessage, core);
        Notification notification = buildNotification(context, title, contentIntent, content);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        manager.cancel(2500);

        if (notification != null) {
            manager.notify(1542019, notification);
        }

    }
}
