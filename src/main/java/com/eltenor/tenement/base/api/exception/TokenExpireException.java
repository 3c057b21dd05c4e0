/*
 * IOException for an expired token that copies the request method, URL and response headers out of
 * the OkHttp Response when it is built, so toString can describe the failed call.
 */
package com.eltenor.tenement.base.api.exception;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * Token失效异常{@link TokenExpireException}
 */
public class TokenExpireException extends IOException {

    private final String errorCode;
    private final String requestMethod;
    private final HttpUrl requestUrl;
    private final Headers responseHeaders;

    /**
     * response must be non-null, since its request and headers are read right away.
     */
    public TokenExpireException(String errorCode, String errorMessage, Response response) {
        super(errorMessage);
        this.errorCode = errorCode;
        Request request = response.request();
        this.requestMethod = request.method();
        this.requestUrl = request.url();
        this.responseHeaders = response.headers();
    }

    /**
     * Returns the error code instead of the message, so callers of getLocalizedMessage see the
     * code.
     */
    @Override
    public String getLocalizedMessage() {
        return errorCode;
    }

    @Override
    public String toString() {
        return getClass().getName() + ":\n" +
                requestMethod + " " + requestUrl + "\n" +
                "\nCode=" + errorCode + " message=" + getMessage() + "\n" + responseHeaders;
    }
}
