package rxhttp.wrapper.parse;

import java.io.IOException;

import okhttp3.Response;

/**
 * Stand-in for RxHttp's parser type (RxHttp is not served): turns an HTTP answer into a value.
 */
public interface Parser<T> {

    T onParse(Response response) throws IOException;
}
