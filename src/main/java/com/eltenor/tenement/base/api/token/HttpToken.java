/*
 * Plain bean for a token plus its expiry and refresh-interval values; HttpTokenCompat stores it as
 * JSON and compares both values against the clock in epoch seconds.
 */
package com.eltenor.tenement.base.api.token;

/**
 * 通用的请求携带Token信息（适用于大部分的接口鉴权）
 */
public class HttpToken {

    private String token;
    /**
     * Absolute expiry point in epoch seconds; a null or 0 value means the token is never treated
     * as expired.
     */
    private Long expireTime;
    private Long updateCycle;

    public HttpToken() {
    }

    public Long getExpireTime() {
        return expireTime;
    }

    public String getToken() {
        return token;
    }

    public Long getUpdateCycle() {
        return updateCycle;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUpdateCycle(Long updateCycle) {
        this.updateCycle = updateCycle;
    }

    public HttpToken(String token, Long expireTime, Long updateCycle) {
        this.token = token;
        this.expireTime = expireTime;
        this.updateCycle = updateCycle;
    }
}
