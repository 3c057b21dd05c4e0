/*
 * Stand-in for the WeCom (WeWork) share SDK (com.tencent.wework.api), which no registry serves.
 * The WeCom app is outside this machine: the API it makes hands a message on only when an app
 * answers the share intent, and refuses it otherwise.
 */
package com.tencent.wework.api;

import android.content.Context;
import android.content.Intent;

import com.tencent.wework.api.model.WWBaseMessage;

public class WWAPIFactory {

    static final String WEWORK_PACKAGE = "com.tencent.wework";

    public static IWWAPI createWWAPI(final Context context) {
        return new IWWAPI() {
            private String corpId;

            @Override
            public boolean registerApp(String id) {
                corpId = id;
                return id != null;
            }

            @Override
            public void unregisterApp() {
                corpId = null;
            }

            @Override
            public boolean sendMessage(WWBaseMessage message) {
                if (corpId == null || message == null) {
                    return false;
                }
                Intent intent = new Intent(Intent.ACTION_SEND).setPackage(WEWORK_PACKAGE)
                        .putExtra("corpId", corpId).putExtra("appId", message.appId)
                        .putExtra("agentId", message.agentId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                message.fill(intent);
                if (intent.resolveActivity(context.getPackageManager()) == null) {
                    return false;
                }
                context.startActivity(intent);
                return true;
            }
        };
    }
}
