/*
 * Supplies an access token for the open API, reusing the caller's token while it is still valid
 * and fetching a new one otherwise. fetchToken first checks that the key and secret are present,
 * and treats expireTime -1 as a token that needs no renewal. Otherwise it posts the key and secret
 * to /api/lapp/token/get when the token is empty or within a day of expiry. onResult reports
 * newToken true only after a successful fetch. The network path calls back on an OkHttp thread,
 * and every other path calls back synchronously on the caller's thread.
 */
package app.playback;

import android.text.TextUtils;

import com.eltenor.tenement.platform.monitoring.bo.RequestAccessTokenBO;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.meltevel.community.common.util.StringUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Calendar;

public class TokenFetcher {

    private static final String TAG = "zb.a";

    /**
     * The Ezviz open API; the system property "tenement.ezvizApi" points a run or a test at a stand-in.
     */
    static String openApi() {
        return System.getProperty("tenement.ezvizApi", "https://open.ys7.com");
    }

    public void fetchToken(AccessTokenParams params, TokenCallback callback) {
        if (TextUtils.isEmpty(params.getAppKey())) {
            // Code -1 marks local and transport errors; server rejections pass on the server's own
            // code.
            callback.onError("播放的Key为空，请联系开发商", -1);
            return;
        }
        if (TextUtils.isEmpty(params.getAppSecret())) {
            callback.onError("播放的Secret为空，请联系开发商", -1);
            return;
        }
        // -1 means the token does not expire, and the given token is returned as is, even when
        // empty.
        if (params.getExpireTime() == -1) {
            callback.onResult(false, params.getAccessToken(), params.getExpireTime());
            return;
        }

        // the cached token is renewed one day before it expires
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(params.getExpireTime());
        calendar.add(Calendar.DATE, -1);

        // expireTime is in epoch milliseconds. A token expiring at T is refreshed once now passes
        // T minus one calendar day. With expireTime 0 that threshold lies before the epoch, so any
        // non-empty token is refreshed.
        if (StringUtils.isEmpty(params.getAccessToken()) ||
                System.currentTimeMillis() > calendar.getTimeInMillis()) {
            OkHttpClient okHttpClient = new OkHttpClient();
            FormBody formBody = new FormBody.Builder()
                    .add("appKey", params.getAppKey())
                    .add("appSecret", params.getAppSecret())
                    .build();
            Request request = new Request.Builder()
                    .url(openApi() + "/api/lapp/token/get")
                    .post(formBody)
                    .build();

            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onError("获取Token错误", -1);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A parse failure and a null parse result both end in the same generic error.
                    String responseText = response.body().string();
                    RequestAccessTokenBO requestAccessTokenBO;
                    try {
                        requestAccessTokenBO = new Gson().fromJson(responseText, RequestAccessTokenBO.class);
                    } catch (JsonParseException e) {
                        callback.onError("获取Token错误", -1);
                        return;
                    }
                    if (requestAccessTokenBO == null) {
                        callback.onError("获取Token错误", -1);
                        return;
                    }
                    if (requestAccessTokenBO.isSuccess()) {
                        RequestAccessTokenBO.Data data = requestAccessTokenBO.getData();
                        // The fetched token and expiry are handed on without caching here, so
                        // reuse depends on the caller passing them back in params.
                        callback.onResult(true, data.getAccessToken(), data.getExpireTime());
                    } else {
                        callback.onError("获取Token错误，Code: " + requestAccessTokenBO.getCode(), requestAccessTokenBO.getCode());
                    }
                }
            });
        } else {
            callback.onResult(false, params.getAccessToken(), params.getExpireTime());
        }
    }

    public interface TokenCallback {
        void onResult(boolean newToken, String token, long expireTime);

        void onError(String e, int code);
    }

    /**
     * Input for fetchToken. expireTime is in milliseconds, and -1 means the token does not expire.
     */
    public static class AccessTokenParams {

        private String appKey;
        private String appSecret;
        private String accessToken;
        private long expireTime;

        public String getAccessToken() {
            return accessToken;
        }

        public String getAppKey() {
            return appKey;
        }

        public String getAppSecret() {
            return appSecret;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public void setAppSecret(String appSecret) {
            this.appSecret = appSecret;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }
    }
}
