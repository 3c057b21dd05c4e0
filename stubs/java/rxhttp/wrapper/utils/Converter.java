package rxhttp.wrapper.utils;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for RxHttp's Converter: reads the answer's body as JSON into the given type (fastjson,
 * so that a nested object read into a String field keeps its JSON text).
 */
public class Converter {

    public static <T> T convert(Response response, Type type) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty response body");
        }
        try {
            return JSON.parseObject(body.string(), type);
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
    }
}
