/*
 * Runs message requests for a MessageListView through the SelectionView callbacks. updateCount
 * loads a list of the given count, showEmpty marks every message read, onSelected marks the chosen
 * ids read, and onDeleted deletes them. Marking and deleting send the ids as one comma-joined
 * string and show progress while they run. Each request is tied to the view's lifecycle owner. The
 * view field is the shared state; onDestroy clears it, and every result callback returns early
 * once it is null.
 */
package app.main;

import com.eltenor.tenement.bundle.message.R;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;
import java.util.Set;

import net.quavotia.NetErrorHelper;
import message.MessageApi;
import io.reactivex.rxjava3.disposables.Disposable;
import ui.tenement.MessageListView;
import ui.tenement.SelectionView;

public class MessagePresenter implements SelectionView {

    private MessageListView view;

    public MessagePresenter(MessageListView view) {
        this.view = view;
    }

    private void showDeletingProgress(Disposable d)
            throws Throwable {
        if (view == null) return;

        // Deleting uses the load_deleting string as progress text, while marking read shows
        // progress with empty text.
        view.onShowProgress(view.getViewContext().getString(R.string.load_deleting));
    }

    private void onDeleteSuccess(String result)
            throws Throwable {
        if (view == null) return;

        // The server's result string becomes the view title.
        view.showTitle(result);
        view.onHideProgress();
    }

    private void onDeleteError(Throwable t)
            throws Throwable {
        if (view == null) return;

        view.showDetail(NetErrorHelper.getErrorDescription(t), NetErrorHelper.getErrorMessage(t));
        view.onHideProgress();
    }

    private void showLoadingIfNeeded(boolean showLoading, Disposable d)
            throws Throwable {
        if (view == null) return;

        if (showLoading) view.onRefreshDone();
    }

    private void onListLoaded(boolean showLoading, List messages)
            throws Throwable {

        if (view == null) return;

        view.onMessages(showLoading, messages);
    }

    private void onListLoadError(boolean showLoading, Throwable t)
            throws Throwable {

        if (view == null) return;

        view.onStatusChange(showLoading,
                NetErrorHelper.getErrorDescription(t), NetErrorHelper.getErrorMessage(t));
    }

    private void showLoadingProgress(Disposable d)
            throws Throwable {
        if (view == null) return;

        view.onShowProgress("");
    }

    private void onMarkReadSuccess(boolean markAllRead, Set<Long> list, String result)
            throws Throwable {

        if (view == null) return;

        // Mark-all shows a fixed tip. Marking selected ids hands the ids and the server result
        // back to the view.
        if (markAllRead) {
            view.showTip("已全部标记为已读");
        } else {
            view.onBatchResult(list, result);
        }
        view.onHideProgress();
    }

    private void onMarkReadError(boolean markAllRead, Set<Long> list, Throwable t)
            throws Throwable {

        if (view == null) return;

        // Failures split the same way: mark-all reports through onUpdate, and selected ids report
        // through onDeviceResult together with the ids.
        if (markAllRead) {
            view.onUpdate(NetErrorHelper.getErrorDescription(t),
                    NetErrorHelper.getErrorMessage(t));
        } else {
            view.onDeviceResult(list,
                    NetErrorHelper.getErrorDescription(t), NetErrorHelper.getErrorMessage(t));
        }

        view.onHideProgress();
    }

    /**
     * 标记消息已读
     */
    private void markMessagesRead(Set<Long> idList, boolean markAllRead) {

        //将id列表转换为字符串
        String ids = StringUtils.join(idList, ",");

        // markAllRead is sent as 1 or 0. Ids are comma-joined in set iteration order, so ids 3 and
        // 7 give "3,7" or "7,3". For mark-all the set is null.
        MessageApi
                .updateMsgLogsToRead(ids, markAllRead ? 1 : 0)
                .doOnSubscribe(this::showLoadingProgress)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(result -> onMarkReadSuccess(markAllRead, idList, result),
                        t -> onMarkReadError(markAllRead, idList, t));
    }

    /**
     * showLoading is captured by each lambda below, so the start, success and failure steps all
     * see the value the caller passed. count goes straight to getMsgList.
     */
    @Override
    public void updateCount(boolean showLoading, int count) {

        //获取消息列表
        MessageApi
                .getMsgList(count)
                .doOnSubscribe(d -> showLoadingIfNeeded(showLoading, d))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(messages -> onListLoaded(showLoading, messages),
                        t -> onListLoadError(showLoading, t));
    }

    /**
     * Passes a null id set together with the mark-all flag.
     */
    @Override
    public void showEmpty() {

        //全部标记为已读
        markMessagesRead(null, true);
    }

    @Override
    public void onSelected(Set<Long> idList) {

        //必须设置列表
        if (idList == null || idList.size() == 0) return;

        //标记列表为已读
        markMessagesRead(idList, false);
    }

    @Override
    public void onDeleted(Set<Long> idList) {

        //必须设置列表
        if (idList == null || idList.size() == 0) return;

        //将id列表转换为字符串
        String ids = StringUtils.join(idList, ",");

        // Sends the same comma-joined id string as marking read; the second argument is always 0
        // from here.
        MessageApi
                .deleteMsgLogs(ids, 0)
                .doOnSubscribe(this::showDeletingProgress)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onDeleteSuccess, this::onDeleteError);
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
