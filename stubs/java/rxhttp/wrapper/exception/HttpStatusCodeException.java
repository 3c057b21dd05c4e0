// Stand-in for RxHttp 2.x (rxhttp.wrapper.exception.HttpStatusCodeException), a library that no registry
// serves: only the members the program calls, written from its callers.
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

/** A response whose HTTP status is not a success. */
public class HttpStatusCodeException extends IOException {

    private final String statusCode;

    public HttpStatusCodeException(Response response) {
        super(response.message());
        this.statusCode = String.valueOf(response.code());
    }

    public String getStatusCode() {
        return statusCode;
    }
}
