package message;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.bundle.message.bean.Message;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

import call.ApiCall;
import config.DefaultRequestConfig;
import net.ApiClient;

public class MessageApi {

    /**
     * ids is sent only when it is non-empty, while isAll is always sent.
     */
    public static ApiCall<String> deleteMsgLogs(String ids, int isAll) {
        return ApiClient.request("deleteMsgLogs")
                .config(new DefaultRequestConfig())
                .paramIf("ids", ids, !StringUtils.isEmpty(ids))
                .param("isAll", isAll)
                .asObject(String.class);
    }

    public static ApiCall<List<Message>> getMsgList(int page) {
        return ApiClient.request("getMsgList")
                .config(new DefaultRequestConfig())
                .param("page", page)
                .asList(Message.class);
    }

    public static ApiCall<UnreadCount> getUnreadMsgCount(LifecycleOwner owner) {
        return ApiClient.request("getUnreadMsgCount")
                .config(new DefaultRequestConfig())
                .asObject(UnreadCount.class);
    }

    /**
     * Same parameter rules as deleteMsgLogs.
     */
    public static ApiCall<String> updateMsgLogsToRead(String ids, int isAll) {
        return ApiClient.request("updateMsgLogsToRead")
                .config(new DefaultRequestConfig())
                .paramIf("ids", ids, !StringUtils.isEmpty(ids))
                .param("isAll", isAll)
                .asObject(String.class);
    }

    public static class UnreadCount {
        /**
         * Boxed, so it stays null when deserialization never sets it.
         */
        private Integer count;

        public Integer getCount() {
            return count;
        }
    }
}
