/*
 * Runs a started foreground service whose ongoing notification is minimum priority and silent, and
 * which holds a partial wake lock while the screen is off, each acquire timing out after 30
 * minutes. onCreate goes foreground, registers a receiver for screen off, screen on and user
 * present, and acquires the lock at once if the screen is already off. The receiver then acquires
 * or renews the lock on screen off and releases it on screen on or unlock; the two lock methods
 * are synchronized on the service and share the wakeLock field. onDestroy unregisters the receiver
 * before releasing the lock, and onStartCommand returns START_STICKY.
 */
package com.eltenor.tenement.platform.push.keepalive;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.eltenor.tenement.platform.push.notification.AppNotificationChannel;
import com.meltevel.community.common.util.LogUtils;

/**
 * 前台保活服务：提升进程存活率以便锁屏时及时播放推送铃声。
 * 使用 PUSH_KEEP_ALIVE 渠道，通知静默且不干扰用户。
 */
public class PushKeepAliveService extends Service {

    /** 锁屏时保持唤醒的最大时长（毫秒），到期自动释放，避免全天耗电 */
    private static final long WAKE_LOCK_TIMEOUT_MS = 30 * 60 * 1000L;

    /**
     * Null until the first acquire and again after each release; a lock that timed out stays set
     * but reports isHeld false.
     */
    private PowerManager.WakeLock wakeLock;
    /**
     * Lets register and unregister each run only once, so onDestroy never unregisters a receiver
     * that was not registered.
     */
    private boolean screenReceiverRegistered;

    /**
     * 息屏时申请 WakeLock 保持 CPU 在线；亮屏/解锁时释放。
     * 持有时长最多 30 分钟，超时后自动释放。
     */
    private final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) return;
            // Exceptions are logged rather than rethrown, so a failure in either lock method never
            // propagates out of onReceive.
            try {
                String action = intent.getAction();
                if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                    acquireScreenOffWakeLock();
                } else if (Intent.ACTION_SCREEN_ON.equals(action) || Intent.ACTION_USER_PRESENT.equals(action)) {
                    releaseWakeLock();
                }
            } catch (Exception e) {
                LogUtils.error("PushKeepAliveService screen receiver: " + e.getMessage());
            }
        }
    };

    private synchronized void acquireScreenOffWakeLock() {
        try {
            // Because the lock is not reference counted, acquiring it again while held only
            // restarts the timeout instead of stacking holds, so a single release still frees it.
            if (wakeLock != null && wakeLock.isHeld()) {
                // 仍持有：续期 30 分钟
                wakeLock.acquire(WAKE_LOCK_TIMEOUT_MS);
                return;
            }
            PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
            // Without a PowerManager no lock is taken and the screen-off period runs unheld.
            if (pm == null) return;
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "pmanage:push_keepalive");
            // Non-counted, so repeated screen-off acquires need just one release; with counting,
            // each acquire would need its own release.
            wakeLock.setReferenceCounted(false);
            // Once WAKE_LOCK_TIMEOUT_MS passes the system drops the lock, isHeld turns false, and
            // the next screen-off creates a new lock instead of renewing this one.
            wakeLock.acquire(WAKE_LOCK_TIMEOUT_MS);
            LogUtils.i("PushKeepAliveService WakeLock acquired (screen off, timeout=" + WAKE_LOCK_TIMEOUT_MS + "ms)");
        } catch (Exception e) {
            LogUtils.error("PushKeepAliveService acquireScreenOffWakeLock: " + e.getMessage());
        }
    }

    private synchronized void releaseWakeLock() {
        if (wakeLock == null) {
            return;
        }
        try {
            // Releases only a lock that is still held; one already dropped by its timeout is just
            // discarded.
            if (wakeLock.isHeld()) {
                wakeLock.release();
                LogUtils.i("PushKeepAliveService WakeLock released");
            }
        } catch (Exception e) {
            LogUtils.error("PushKeepAliveService releaseWakeLock: " + e.getMessage());
        } finally {
            // Clears the field even if release throws, so the next screen-off always starts over
            // with a new lock.
            wakeLock = null;
        }
    }

    private Notification buildNotification() {
        String channelId = AppNotificationChannel.PUSH_KEEP_ALIVE.getId();
        // Uses the application icon declared for the app as the notification's small icon.
        int smallIconId = getApplicationInfo().icon;
        // Minimum priority, a null sound and zero defaults keep the notification quiet before
        // Android O; from O on, the PUSH_KEEP_ALIVE channel's own settings decide its sound and
        // importance.
        return new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(smallIconId)
                .setContentTitle("消息提醒服务运行中")
                .setContentText("用于锁屏时及时播放推送铃声")
                .setOngoing(true)
                .setShowWhen(false)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setSound(null)
                .setDefaults(0)
                .build();
    }

    public static void start(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, PushKeepAliveService.class);
        try {
            // From O on, starting a service from the background needs startForegroundService, and
            // the service must then call startForeground, which onCreate does first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            // A start the system refuses is only logged, so callers get no error back.
            LogUtils.error("PushKeepAliveService start failed: " + e.getMessage());
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Only started, never bound, so binding returns no interface.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Going foreground before any other setup meets the startForegroundService requirement
        // early; the fixed id means the same notification slot is reused each time the service is
        // created.
        startForeground(1347109196, buildNotification());
        registerScreenReceiver();
        try {
            PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
            // isInteractive false means the screen is already off and no SCREEN_OFF broadcast will
            // arrive for this period, so the lock is taken here when the service starts while the
            // screen is off.
            if (pm != null && !pm.isInteractive()) {
                acquireScreenOffWakeLock();
            }
        } catch (Exception e) {
            LogUtils.error("PushKeepAliveService check screen state: " + e.getMessage());
        }
        LogUtils.i("PushKeepAliveService onCreate, foreground started");
    }

    private void registerScreenReceiver() {
        if (screenReceiverRegistered) return;
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            // Screen on and off broadcasts reach only receivers registered at runtime, which is
            // why this is done in code.
            registerReceiver(screenReceiver, filter);
            // Set only after registration succeeds, so a failed register is not later
            // unregistered.
            screenReceiverRegistered = true;
        } catch (Exception e) {
            LogUtils.error("PushKeepAliveService registerScreenReceiver: " + e.getMessage());
        }
    }

    private void unregisterScreenReceiver() {
        if (!screenReceiverRegistered) return;
        try {
            unregisterReceiver(screenReceiver);
        } catch (Exception e) {
            LogUtils.error("PushKeepAliveService unregisterScreenReceiver: " + e.getMessage());
        } finally {
            screenReceiverRegistered = false;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after killing it; the intent is
        // ignored, so a null intent on restart changes nothing.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Unregistering before releasing keeps a late screen-off broadcast from acquiring a new
        // lock that nothing would release.
        unregisterScreenReceiver();
        releaseWakeLock();
        LogUtils.i("PushKeepAliveService onDestroy");
        super.onDestroy();
    }
}
