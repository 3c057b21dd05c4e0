package com.eltenor.tenement.base.api.response;

/**
 * The envelope of every server answer: {"statusCode": 0, "message": "...", "data": ...}.
 * statusCode is a {@link ResponseStatusCode}; data is kept as JSON text and parsed by the caller.
 */
public class ResponseResult {

    private int statusCode;
    private String message;
    private String data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
