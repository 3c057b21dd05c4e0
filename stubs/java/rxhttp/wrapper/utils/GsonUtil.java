package rxhttp.wrapper.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Stand-in for RxHttp's GsonUtil: JSON text to an object of the given type; String keeps the text.
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    @SuppressWarnings("unchecked")
    public static <T> T fromJson(String json, Type type) {
        if (type == String.class) {
            return (T) json;
        }
        return GSON.fromJson(json, type);
    }
}
