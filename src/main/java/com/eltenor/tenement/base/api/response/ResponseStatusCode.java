/*
 * Maps named response states to the integer status codes 0 to 3, read through getStatusCode.
 */
package com.eltenor.tenement.base.api.response;

public enum ResponseStatusCode {

    Success(0),
    Failure(1),
    NotLogin(2),
    LoginTimeOut(3);

    private int statusCode;

    ResponseStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
