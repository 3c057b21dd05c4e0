/*
 * Keeps the current HttpToken in memory and mirrors it to MMKV as JSON, together with a
 * last-update time in epoch seconds. init reloads the token from MMKV. setToken and removeToken
 * write or clear both copies. The two check methods use the clock to decide whether the token has
 * expired or is due for a refresh, and both return false until a callback is set. MMKV must
 * already be initialized before any method here touches storage.
 */
package com.eltenor.tenement.base.api.token;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

/**
 * 适配http请求携带的Token
 */
public class HttpTokenCompat {

    private static final String EXTRA_HTTP_TOKEN = "http_token";
    private static final String EXTRA_TOKEN_LAST_UPDATE_TIME = "token_last_update_time";

    private HttpToken mHttpToken;
    private HttpTokenCallback mTokenCallback;
    private static HttpTokenCompat mInstance = null;

    private HttpTokenCompat() {
    }

    private void addCacheToken(HttpToken httpToken) {
        MMKV mmkv = MMKV.defaultMMKV();
        // Saves the time of this call in seconds; checkNeedRefreshToken measures the refresh
        // interval from this point.
        mmkv.putString(EXTRA_HTTP_TOKEN, JSON.toJSONString(httpToken));
        mmkv.putLong(EXTRA_TOKEN_LAST_UPDATE_TIME, System.currentTimeMillis() / 1000);
    }

    public static HttpTokenCompat get() {
        if (mInstance == null) {
            synchronized (HttpTokenCompat.class) {
                if (mInstance == null) {
                    mInstance = new HttpTokenCompat();
                }
            }
        }
        return mInstance;
    }

    private HttpToken getDefaultHttpToken() {
        MMKV mmkv = MMKV.defaultMMKV();
        String tokenCache = mmkv.getString(EXTRA_HTTP_TOKEN, "");
        return JSON.parseObject(tokenCache, HttpToken.class);
    }

    private void removeCacheToken() {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.remove(EXTRA_HTTP_TOKEN);
        mmkv.remove(EXTRA_TOKEN_LAST_UPDATE_TIME);
    }

    /**
     * The expiry check runs first, so an expired token is cleared here and is never reported as
     * needing a refresh. Example: with updateCycle 3600 and a last update at 1000, a refresh is
     * due once the clock reaches 4600.
     */
    public boolean checkNeedRefreshToken() {
        if (checkTokenExpired()) {
            return false;
        }

        if (mHttpToken == null || mTokenCallback == null) {
            return false;
        }

        Long current = System.currentTimeMillis() / 1000;
        Long updateCycle = mHttpToken.getUpdateCycle();
        Long lastUpdateTime = getLastTokenUpdateTime();

        //没有获取到更新时长、本地缓存更新时间为空、时间为0，不做更新Token操作
        if (updateCycle == null || updateCycle == 0 || lastUpdateTime == null || lastUpdateTime == 0) {
            return false;
        }

        //重复更新Token间隔为多久
        return current - lastUpdateTime >= updateCycle;
    }

    public boolean checkTokenExpired() {
        if (mHttpToken == null || mTokenCallback == null) {
            return false;
        }

        Long current = System.currentTimeMillis() / 1000;
        Long expireTime = mHttpToken.getExpireTime();

        //没有获取到失效时长、时长为0，不做失效处理
        if (expireTime == null || expireTime == 0) {
            return false;
        }

        //Token到达失效时间点，做失效处理
        if (current >= expireTime) {
            // Clears the token without calling the callback; later checks then see a null token
            // and return false.
            removeToken();
            return true;
        }

        return false;
    }

    public HttpToken getHttpToken() {
        return mHttpToken;
    }

    public Long getLastTokenUpdateTime() {
        MMKV mmkv = MMKV.defaultMMKV();
        // Returns 0 when no update time was saved, and checkNeedRefreshToken treats 0 as meaning
        // no refresh.
        return mmkv.getLong(EXTRA_TOKEN_LAST_UPDATE_TIME, 0L);
    }

    public void init() {
        mHttpToken = getDefaultHttpToken();
    }

    public void removeToken() {
        mHttpToken = null;
        removeCacheToken();
    }

    /**
     * Unlike checkTokenExpired, which clears the token silently, this clears it and then notifies
     * the callback if one is set.
     */
    public void setExpired() {
        removeToken();
        if (mTokenCallback != null) {
            mTokenCallback.onTokenExpired();
        }
    }

    public void setToken(HttpToken httpToken) {
        this.mHttpToken = httpToken;
        addCacheToken(httpToken);
    }

    public void setTokenCallback(HttpTokenCallback callback) {
        this.mTokenCallback = callback;
    }
}
