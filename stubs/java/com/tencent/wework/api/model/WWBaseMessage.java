/*
 * Stand-in for the WeCom (WeWork) share SDK's message base, which no registry serves.
 */
package com.tencent.wework.api.model;

import android.content.Intent;

public abstract class WWBaseMessage {
    public String appPkg;
    public String appName;
    public String appId;
    public String agentId;

    /** Puts the message's content into the share intent. */
    public abstract void fill(Intent intent);
}
