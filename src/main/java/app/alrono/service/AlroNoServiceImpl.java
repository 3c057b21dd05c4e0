/*
 * Connects the app to the Rong Cloud IM and call service as the logged-in user, and sets up the
 * vendor push channels. init stores the context that configurePush later hands to RongManager, so
 * init has to run first. Connecting goes from connectDelayed to connectWithCurrentUser to
 * connectWithToken. connectWithToken skips the attempt when already connected or connecting, or
 * when the token is empty. On success it hands the connected id and token to RongManager.
 * refreshConnection and setOnline(false) disconnect through CallManager and then reset
 * RongManager's connect state.
 */
package app.alrono.service;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.db.entity.User;
import com.meltevel.community.common.util.AppBootstrap;
import com.meltevel.community.common.util.LogUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ThreadUtils;

import app.user.UserManager;
import com.meltevel.call.rtc2.CallManager;
import callback.ConnectCallback;
import im.RongManager;
import service.RongCallService;
import io.rong.imlib.RongIMClient;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

/**
 * 融云服务
 */
@Route(path = "/CallRy/ServiceMain")
public class AlroNoServiceImpl implements RongCallService {
    /**
     * The tag is the interface's simple name, so this class logs under "RongCallService", not
     * under its own class name.
     */
    private final static String TAG = RongCallService.class.getSimpleName();
    /**
     * Set only by init and read only in configurePush; it stays null until init has run.
     */
    private Context appContext;

    @Override
    public void init(Context context) {
        appContext = context;
    }

    @Override
    public void configurePush(Application application) {
        // Builds one push configuration that turns on the OPPO, Xiaomi, Huawei, vivo and Honor
        // channels. It is installed with RongPushClient before CallManager and RongManager are
        // initialised below.
        PushConfig.Builder pushConfigBuilder = new PushConfig.Builder();;
        String oppoPushAppId = "YOUR_OPPO_PUSH_APP_ID";
        String oppoPushAppKey = "YOUR_OPPO_PUSH_APP_KEY";
        pushConfigBuilder.enableOppoPush(oppoPushAppId, oppoPushAppKey);
        // 接入小米推送的应用配置
        String xiaomiPushAppId = "YOUR_XIAOMI_PUSH_APP_ID";
        String xiaomiPushAppKey = "YOUR_XIAOMI_PUSH_APP_KEY";
        pushConfigBuilder.enableMiPush(xiaomiPushAppId, xiaomiPushAppKey);
        pushConfigBuilder.enableHWPush(true);
        pushConfigBuilder.enableVivoPush(true);
        pushConfigBuilder.enableHonorPush(true);
        RongPushClient.setPushConfig(pushConfigBuilder.build());

        // CallManager gets the Application, while RongManager gets the context stored by init;
        // both get the same app key string.
        CallManager.init(application, "YOUR_RONG_CLOUD_APP_KEY", true, true);
        RongManager.getInstance().init(appContext, "YOUR_RONG_CLOUD_APP_KEY");
    }

    @Override
    public void connectDelayed(long delayMillis) {
        // A zero or negative delay connects at once on the calling thread. Otherwise ThreadUtils
        // schedules the attempt, so 3000 runs it about three seconds later. The user is read only
        // when the attempt runs, so if no user is present then, nothing happens.
        if (delayMillis <= 0) {
            connectWithCurrentUser();
        } else {
            ThreadUtils.runDelayed(new Runnable() {
                @Override
                public void run() {
                    connectWithCurrentUser();
                }
            }, delayMillis);
        }
    }

    /**
     * Returns silently when UserManager has no user; otherwise connects with that user's stored
     * Rong token.
     */
    public void connectWithCurrentUser() {
        User user = UserManager.getInstance().getUser();
        if (user == null) return;
        connectWithToken(user.getRyToken());
    }

    /**
     * The connection status is checked before the token, so an existing or pending connection is
     * left alone even when the token passed in is empty or different.
     */
    public void connectWithToken(String token) {
        RongIMClient.ConnectionStatusListener.ConnectionStatus status =
                RongIMClient.getInstance().getCurrentConnectionStatus();
        // CONNECTED or CONNECTING returns without logging, so a delayed connect that fires during
        // an earlier pending attempt starts no second one.
        if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
                || status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING) {
            return;
        }
        if (StringUtils.isEmpty(token)) {
            LogUtils.e(TAG, "connect error, token is empty!!");
            return;
        }
        LogUtils.v(TAG, "connect start");
        // Uses the application from AppBootstrap rather than the stored appContext. A wrong token
        // or any other error is only logged, and no retry is made here.
        CallManager.connect(AppBootstrap.getApp(), token, new ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                LogUtils.e(TAG, "connect token incorrect!!");
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                LogUtils.e(TAG, "connect error: " + errorCode.getValue());
            }

            @Override
            public void onSuccess(String s) {
                LogUtils.i(TAG, "connect success: " + s);
                // The id string and the token used are passed to the same RongManager instance
                // whose resetConnectState is called on disconnect.
                RongManager.getInstance().onConnected(s, token);
            }
        });
    }


    @Override
    public void refreshConnection(boolean clearTokenAndAutoConnect) {
        RongIMClient.ConnectionStatusListener.ConnectionStatus status =
                RongIMClient.getInstance().getCurrentConnectionStatus();
        // only an active or pending connection needs to be torn down
        if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
                || status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING) {
            // The caller's flag goes straight through as the first argument of
            // CallManager.disconnect.
            CallManager.disconnect(clearTokenAndAutoConnect, false);
        }
        // Runs whether or not a disconnect happened above, so RongManager's state is cleared even
        // when the client was already offline.
        RongManager.getInstance().resetConnectState();
    }

    /**
     * Online connects as the current user. Offline ends the user's IM session, so that no
     * door-station call reaches a user who has left, and forgets the connected user.
     */
    @Override
    public void setOnline(boolean online) {
        // Goes through the same guarded path, so calling it while connected or connecting does
        // nothing.
        if (online) {
            connectWithCurrentUser();
            return;
        }
        // Unlike refreshConnection, this disconnects without checking the current status and
        // always passes true as the first argument.
        CallManager.disconnect(true, false);
        RongManager.getInstance().resetConnectState();
    }

}
