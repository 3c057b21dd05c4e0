/*
 * Stand-in for the WeCom (WeWork) share SDK (com.tencent.wework.api), which no registry serves:
 * only the members the program calls, written from its callers.
 */
package com.tencent.wework.api;

import com.tencent.wework.api.model.WWBaseMessage;

/** Hands messages to the WeCom app. */
public interface IWWAPI {

    boolean registerApp(String corpId);

    void unregisterApp();

    /** @return whether the WeCom app took the message */
    boolean sendMessage(WWBaseMessage message);
}
