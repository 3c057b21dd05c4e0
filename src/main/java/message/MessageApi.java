/*
 * Builds the message-center requests. Each static method names a remote call, applies a fresh
 * DefaultRequestConfig, adds its parameters and returns an Observable of the parsed response,
 * either a string, a list of Message or an UnreadCount.
 */
package message;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.bundle.message.bean.Message;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import config.DefaultRequestConfig;
import request.ApiClient;

public class MessageApi {

    public static Observable<String> deleteMsgLogs(String ids, int isAll) {
        return ApiClient.create("deleteMsgLogs")
                .config(new DefaultRequestConfig())
                .addIf("ids", ids, !StringUtils.isEmpty(ids))
                .add("isAll", isAll)
                .parse(String.class);
    }

    public static Observable<List<Message>> getMsgList(int page) {
        return ApiClient.create("getMsgList")
                .config(new DefaultRequestConfig())
                .add("page", page)
                .parseList(Message.class);
    }

    public static Observable<UnreadCount> getUnreadMsgCount(LifecycleOwner owner) {
        return ApiClient.create("getUnreadMsgCount")
                .config(new DefaultRequestConfig())
                .parse(UnreadCount.class);
    }

    /**
     * Follows the same parameter rules as deleteMsgLogs: ids is optional and isAll is always sent.
     */
    public static Observable<String> updateMsgLogsToRead(String ids, int isAll) {
        return ApiClient.create("updateMsgLogsToRead")
                .config(new DefaultRequestConfig())
                .addIf("ids", ids, !StringUtils.isEmpty(ids))
                .add("isAll", isAll)
                .parse(String.class);
    }

    public static class UnreadCount {
        /**
         * The count is boxed, so getCount returns null when no count was filled in. Callers must
         * check for null before unboxing.
         */
        private Integer count;

        public Integer getCount() {
            return count;
        }
    }
}
