/*
 * View contract for a single notice: shows its id and sets the read state for an id.
 */
package app.notice.contract;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface NoticeDetailView extends Destroyable {
    void showNoticeId(int noticeId);

    void setReadState(int noticeId, boolean isRead);
}
