// Stand-in for RxHttp 2.x (rxhttp.wrapper.exception.ParseException), a library that no registry serves: only
// the members the program calls, written from its callers.
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

/** A response that came back but could not be turned into data: the server's error code and message. */
public class ParseException extends IOException {

    private final String errorCode;

    public ParseException(String code, String message, Response response) {
        super(message);
        this.errorCode = code;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
