/*
 * Works as the launcher screen that also receives push-notification clicks: onMessage parses the
 * notification "body" JSON into the uMessage field. onCreate then goes straight on to the
 * "/Main/Init" route with a flag and the message's custom and text fields, and finishes. The
 * message is forwarded only if uMessage is already non-null when onCreate builds the route.
 */
package com.meltevel.intellectualproperty;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.intellectualproperty.utils.StatusBarUtils;
import com.meltevel.launchstarter.LaunchTimer;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import io.rong.common.rlog.RLog;

import org.json.JSONObject;

/**
 * Splash Activity
 */
public class SplashActivity extends UmengNotifyClickActivity {

    /**
     * Stays null unless onMessage parsed a non-empty body.
     */
    private UMessage uMessage;

    @Override
    public void finish() {
        super.finish();
        // Overriding finish clears the exit animation on every close, including the one right
        // after routing.
        overridePendingTransition(R.anim.activity_none, R.anim.activity_none);
    }

    /**
     * 初始化页面
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LaunchTimer.startRecord(SplashActivity.class);

        setContentView(R.layout.activity_splash);

        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setFullScreen(this);

        // When there is no message, only the boolean extra is set and the two string extras are
        // left out.
        Postcard postcard = ARouter.getInstance()
                .build("/Main/Init")
                .withBoolean("hasMessage", this.uMessage != null);
        if (this.uMessage != null) {
            postcard.withString("customMessage", this.uMessage.custom);
            postcard.withString("textMessage", this.uMessage.text);
        }
        postcard.navigation(this);
        finish();
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        try {
            // A null intent is treated like an empty body, which skips parsing.
            String body = intent != null ? intent.getStringExtra("body") : "";
            RLog.d(SplashActivity.class.getSimpleName(), "onMessage body: " + body);
            if (!TextUtils.isEmpty(body)) {
                // Malformed JSON throws here and is swallowed by the catch, leaving uMessage
                // unchanged.
                JSONObject parentJson = new JSONObject(body);
                uMessage = new UMessage(parentJson);
            }
        } catch (Exception e) {
            //dont care
        }
    }

    /**
     * Back presses are ignored on this screen.
     */
    @Override
    public void onBackPressed() {
        // Nothing
    }
}
