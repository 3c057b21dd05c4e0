package com.meltevel.call.rtc2;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.call.rtc2.bean.RTCCallInfo;

import callback.CallStatusListener;

import android.content.Context;

import callback.ConnectCallback;
import io.rong.imlib.RongIMClient;

/**
 * The IM connection that door-station calls arrive on: set-up, connect with the user's token and
 * disconnect.
 */
public final class CallManager {

    private CallManager() {
    }

    public static void init(Context context, String appKey, boolean enablePush, boolean listenCalls) {
        RongIMClient.init(context, appKey, enablePush);
        if (listenCalls) {
            // door-station calls arrive as IM messages: the call manager listens, and a ringing call opens the call screen
            RtcCallManager.getInstance().init();
            RtcCallManager.getInstance().setCallListener(new CallStatusListener() {
                @Override
                public void onIncomingCall(RTCCallInfo callInfo, String extra) {
                    ARouter.getInstance().build("/CallRy/ActivityCallFromRTC")
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .navigation(context);
                }

                @Override
                public void onBusyCall(RTCCallInfo callInfo, String extra, boolean connected) {
                }

                @Override
                public void onCallEnded(RTCCallInfo callInfo) {
                }
            });
        }
    }

    public static void connect(Context context, String token, final ConnectCallback callback) {
        RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                callback.onSuccess(userId);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT) {
                    callback.onTokenIncorrect();
                } else {
                    callback.onError(errorCode);
                }
            }
        });
    }

    /**
     * Leaves the connection. clearToken ends the token's session on the IM host (the user is
     * logged out); otherwise only the connection is dropped, and receivePush tells whether push
     * messages still arrive.
     */
    public static void disconnect(boolean clearToken, boolean receivePush) {
        if (clearToken) {
            RongIMClient.getInstance().logout();
        } else {
            RongIMClient.getInstance().disconnect(receivePush);
        }
    }
}
