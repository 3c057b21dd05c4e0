/*
 * Registers as an AppLike with priority 10 and does all of its setup in onPreInit, leaving onInit
 * empty. The order matters: MMKV is initialized before HttpTokenCompat.init reads the cached token
 * from it, the download client is built with fixed timeouts, and the token callback is installed
 * last so that an expired token sends the user-out broadcast.
 */
package com.eltenor.tenement.base.api;

import android.app.Application;
import android.content.Intent;

import com.eltenor.tenement.base.api.token.HttpTokenCallback;
import com.eltenor.tenement.base.api.token.HttpTokenCompat;
import com.eltenor.tenement.rxhttp.DownloadRequest;
import com.tencent.mmkv.MMKV;

import okhttp3.OkHttpClient;

import api.signing.ApiClient;

import applike.AppLike;

import java.util.concurrent.TimeUnit;

public class ApiAppLike implements AppLike {

    @Override
    public int getPriority() {
        return 10;
    }

    @Override
    public void onInit(Application application) {

    }

    @Override
    public void onPreInit(final Application application) {

        ApiClient.getInstance().init(application);

        //初始化存储
        MMKV.initialize(application);

        //http的Token
        HttpTokenCompat.get().init();

        //productHttpClient
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        DownloadRequest.setHttpClient(httpClient, false);

        // HttpTokenCompat.setExpired invokes this callback after clearing the token, and both of
        // its check methods return false while no callback is set.
        HttpTokenCompat.get().setTokenCallback(new HttpTokenCallback() {
            @Override
            public void onTokenExpired() {
                Intent intent = new Intent("com.eltenor.tenement.action.USER_OUT");
                application.sendBroadcast(intent);
            }
        });
    }
}
