/*
 * Opens the call screen for a pending WebRTC call. scheduleIncomingCheck waits one second, then
 * fetches the current calling info on the io scheduler and hands it to openCallPage. openCallPage
 * drops the info when it is missing, has no call time, is more than 120 seconds old, or arrives
 * while a call is already active. init stores the context and creates a random session id, which
 * getSessionId returns; getSessionId gives null until init has run.
 */
package app.call;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.platform.call.rh.bean.WebRTCCallingInfo;
import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.ThreadUtils;

import java.util.UUID;

import app.webrtc.WebRtcRequests;
import callservice.ICallRhService;
import callstate.CallManager;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.rxjava3.schedulers.Schedulers;

@Route(path = "/CallRh/ServiceMain")
public class CallRhService implements ICallRhService {

    private static final String TAG = ICallRhService.class.getSimpleName();

    private Context context;
    private String sessionId;

    @Override
    public void openCallPage(WebRTCCallingInfo callingInfo) {
        if (callingInfo == null) {
            return;
        }
        // A null or 0 call time means there is no pending call. The value is compared with the
        // current time in seconds, so it must be epoch seconds.
        Long callTime = callingInfo.getCallTime();
        if (callTime == null || callTime == 0) {
            return;
        }
        // Milliseconds are divided by 1000 so that the age is in seconds. For example, callTime
        // 1000 and now 1121 give an age of 121, which is over 120, so the call is dropped. A call
        // time in the future gives a negative age and passes.
        Long currentTime = DateUtils2.getNowMillis() / 1000;
        // calls older than two minutes are ignored
        if (currentTime - callTime > 120) {
            return;
        }
        // An incoming call never interrupts an active one.
        if (CallManager.getInstance().isInCall()) {
            return;
        }

        // The call screen receives only w, callToken and deviceId; the call time is not forwarded.
        ARouter.getInstance()
                .build("/CallRh/ActivityCallFromWebRTC")
                .withString("w", callingInfo.getW())
                .withString("callToken", callingInfo.getCallToken())
                .withString("deviceId", callingInfo.getDeviceId())
                .navigation();
    }

    @Override
    public void init(Context context) {
        this.context = context;
        // Every init call replaces the session id with a new random one.
        this.sessionId = UUID.randomUUID().toString();
    }

    @Override
    public void scheduleIncomingCheck() {
        // The lookup runs once, one second after scheduling. Failures are only logged. There is no
        // observeOn, so openCallPage runs on whichever thread emits the result.
        ThreadUtils.runDelayed(new Runnable() {
            @SuppressLint("CheckResult")
            @Override
            public void run() {
                WebRtcRequests.getWebRtcCalling()
                        .subscribeOn(Schedulers.io())
                        .subscribe(callingInfo -> {
                            openCallPage(callingInfo);
                        }, throwable -> Log.w(TAG, "Incoming call lookup failed", throwable));
            }
        }, 1 * 1000);
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }
}
