/*
 * Turns a Throwable from a network call into text. getErrorMessage gives a message for display,
 * and getErrorDescription gives the code carried by parse or HTTP status errors.
 */
package net.quavotia;

import java.net.ConnectException;
import java.net.UnknownHostException;

import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.exception.ParseException;

/*
    网络错误信息提取工具类

    将各种网络和解析异常转换为用户可读的提示文本。
 */
public class NetErrorHelper {
    // 根据异常类型生成错误提示消息
    public static String getErrorMessage(Throwable throwable) {
        if (throwable == null) {
            return null;
        }
        if (throwable instanceof ParseException) {
            return ((ParseException) throwable).getMessage();
        }
        // Host lookup failures and refused connections share one fixed message instead of the
        // exception text.
        if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
            return "网络无法连接，请稍后重试！";
        }
        if (throwable instanceof HttpStatusCodeException) {
            // A status code of 404 gives "HTTP异常：404".
            return "HTTP异常：" + ((HttpStatusCodeException) throwable).getStatusCode();
        }
        // Any other exception falls back to its own message, which may be null.
        return throwable.getMessage();
    }

    // 获取解析异常或 HTTP 状态异常携带的描述信息，其它情况返回空串
    public static String getErrorDescription(Throwable throwable) {
        // Unlike getErrorMessage, null input gives an empty string rather than null.
        if (throwable == null) {
            return "";
        }
        if (throwable instanceof ParseException) {
            return ((ParseException) throwable).getErrorCode();
        }
        if (throwable instanceof HttpStatusCodeException) {
            return ((HttpStatusCodeException) throwable).getStatusCode();
        }
        return "";
    }
}
