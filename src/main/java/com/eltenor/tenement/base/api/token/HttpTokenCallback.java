/*
 * Handler that HttpTokenCompat.setExpired calls after it has cleared the stored token.
 */
package com.eltenor.tenement.base.api.token;

public interface HttpTokenCallback {

    /**
     * Token失效的处理
     */
    void onTokenExpired();
}
