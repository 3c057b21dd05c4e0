/*
 * Parses an HTTP response for rxhttp. It reads the body as a ResponseResult envelope and, for a
 * success status with data, converts the data with Gson into the requested type. When no value
 * results, String, List and PageList types get empty defaults instead of null. Login-related
 * status codes then mark the shared token expired and throw TokenExpireException, and any other
 * non-success code throws, carrying the data when present.
 */
package app.network;

import com.eltenor.tenement.base.api.exception.ApiDataParseException;
import com.eltenor.tenement.base.api.exception.TokenExpireException;
import com.eltenor.tenement.base.api.response.PageList;
import com.eltenor.tenement.base.api.response.ResponseResult;
import com.eltenor.tenement.base.api.response.ResponseStatusCode;
import com.eltenor.tenement.base.api.token.HttpTokenCompat;

import okhttp3.Response;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.exception.ParseException;

import rxhttp.wrapper.parse.AbstractParser;
import rxhttp.wrapper.utils.Converter;
import rxhttp.wrapper.utils.GsonUtil;

public class ResponseParser<T> extends AbstractParser<T> {

    public ResponseParser(Type type) {
        super(type);
    }

    /**
     * Public and static. Besides returning true, it marks the token held by HttpTokenCompat as
     * expired.
     */
    public static boolean isTokenExpired(int code) {

        if (code == ResponseStatusCode.NotLogin.getStatusCode() ||
                code == ResponseStatusCode.LoginTimeOut.getStatusCode()) {
            HttpTokenCompat.get().setExpired();
            return true;
        }

        return false;
    }

    @Override
    public T onParse(Response response) throws IOException {

        ResponseResult bbResponseResult = Converter.convert(response, ResponseResult.class);

        T bb = null;

        if (bbResponseResult.getStatusCode() == ResponseStatusCode.Success.getStatusCode()
                && bbResponseResult.getData() != null) {
            // mType is the Type given to the constructor, so a generic type such as a List of some
            // element type keeps its element type.
            bb = GsonUtil.fromJson(bbResponseResult.getData(), mType);
        }

        // Empty fallbacks so callers never receive null for strings, lists or pages
        if (bb == null && mType == String.class) {
            bb = (T) "";
        } else if (bb == null) {
            // Only parameterized List and PageList types get defaults. Other types, including a
            // raw List.class, stay null.
            if (mType instanceof ParameterizedType) {

                ParameterizedType parameterizedType = (ParameterizedType) mType;

                if (parameterizedType.getRawType() == List.class) {
                    bb = (T) new ArrayList<>();
                } else if (parameterizedType.getRawType() == PageList.class) {
                    // The empty page reports page 1 of 0 pages with an empty data list.
                    PageList pagedList = new PageList();
                    pagedList.setData(new ArrayList());
                    pagedList.setCurrentPage(1);
                    pagedList.setPageCount(0);
                    bb = (T) pagedList;
                }
            }
        }

        // These checks run after the defaults, so any non-success status discards the default by
        // throwing. The token check comes first, so expired-login codes never reach the generic
        // errors.
        if (isTokenExpired(bbResponseResult.getStatusCode())) {
            throw new TokenExpireException(String.valueOf(bbResponseResult.getStatusCode()), "", response);
        } else if (bbResponseResult.getStatusCode() != ResponseStatusCode.Success.getStatusCode()) {

            // When data accompanies an error, ApiDataParseException carries it. Otherwise rxhttp's
            // ParseException carries only the code and message.
            if (bbResponseResult.getData() != null) {
                throw new ApiDataParseException(String.valueOf(bbResponseResult.getStatusCode()), bbResponseResult.getMessage(), response, bbResponseResult.getData());
            } else {
                throw new ParseException(String.valueOf(bbResponseResult.getStatusCode()), bbResponseResult.getMessage(), response);
            }

        }

        // On success this is the parsed value or a default. It can still be null for other types
        // when data is absent.
        return bb;
    }
}
