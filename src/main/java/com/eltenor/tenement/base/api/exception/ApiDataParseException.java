/*
 * RxHttp ParseException that also carries a data string next to the code, message and response,
 * readable through getData.
 */
package com.eltenor.tenement.base.api.exception;

import okhttp3.Response;

import rxhttp.wrapper.exception.ParseException;

public class ApiDataParseException extends ParseException {

    private final String data;

    public ApiDataParseException(String code, String message, Response response, String data) {
        super(code, message, response);
        this.data = data;
    }

    public String getData() {
        return data;
    }

    /**
     * Prints only the data field, so the code, message and response from the parent are left out.
     */
    @Override
    public String toString() {
        return "ApiDataParseException{" +
                "data='" + data + '\'' +
                '}';
    }
}
