/*
 * Message list screen contract: gets pages of messages with a has-more flag and a refresh-done
 * signal, shows titles, details and tips, and receives the results of per-device and batch
 * operations keyed by sets of ids.
 */
package ui.tenement;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.bundle.message.bean.Message;

import java.util.List;
import java.util.Set;

public interface MessageListView extends BaseView {
    void onMessages(boolean hasMore, List<Message> messages);
    void onRefreshDone();
    void showTitle(String log);
    void onUpdate(String log, String des);
    void showDetail(String id, String log);
    void onStatusChange(boolean isAdd, String log, String des);
    void showTip(String log);
    void onDeviceResult(Set<Long> ids, String errorCode, String resultCode);
    void onBatchResult(Set<Long> ids, String resultCode);
}
