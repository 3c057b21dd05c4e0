package com.eltenor.tenement.platform.monitoring.bo;

/**
 * Reply of the Ezviz open API token request (api/lapp/token/get): code "200" is success, data
 * holds the access token and its expiry in epoch milliseconds.
 */
public class RequestAccessTokenBO {

    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 200 && data != null;
    }

    public static class Data {
        private String accessToken;
        private long expireTime;

        public String getAccessToken() {
            return accessToken;
        }

        public long getExpireTime() {
            return expireTime;
        }
    }
}
