/*
 * Launch screen that forwards straight to the "/App/ActivityMainInit" route and then finishes with
 * no transition animation. A push message parsed in onMessage is passed along as hasMessage plus
 * its custom and text fields. pushMessage is read right after super.onCreate, so it carries a
 * message only if onMessage has run by that point.
 */
package com.eltenor.tenement.module.init.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import com.alibaba.android.arouter.launcher.ARouter;

import io.rong.common.rlog.RLog;

import org.json.JSONObject;

public class SplashActivity extends UmengNotifyClickActivity {

    private UMessage pushMessage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        StatusBarUtils.immersive(this);
        StatusBarUtils.setDarkMode(this);
        Postcard accept = ARouter.getInstance()
                .build("/App/ActivityMainInit")
                .withBoolean("hasMessage", pushMessage != null);
        if (pushMessage != null) {
            accept.withString("customMessage", pushMessage.custom);
            accept.withString("textMessage", pushMessage.text);
        }
        accept.navigation(this);
        finish();
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        try {
            // A null intent gives an empty body, which is skipped. Any JSON or parse failure is
            // swallowed, and pushMessage keeps its previous value.
            String message = intent == null ? "" : intent.getStringExtra("body");
            RLog.d("SplashActivity", "onMessage body: " + message);
            if (!TextUtils.isEmpty(message)) {
                JSONObject bodyJson = new JSONObject(message);
                pushMessage = new UMessage(bodyJson);
            }
        } catch (Exception e) {
            //ignore
        }
    }

    @Override
    public void onBackPressed() {
        //禁用返回
    }

    /**
     * Applies to every finish call, so this screen always closes with no animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_none, R.anim.activity_none);
    }
}
