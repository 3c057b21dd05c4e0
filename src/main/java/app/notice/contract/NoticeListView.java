/*
 * View contract for the notice list screen: receives the notices, a title with text, the current
 * page index, and the empty state.
 */
package app.notice.contract;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.notice.Notice;

import java.util.List;

public interface NoticeListView extends BaseView {
    void showNoticeList(List<Notice> noticeList);

    void showNoticeTitle(String title, String text);

    void showPageIndex(int pageIndex);

    void showEmpty();
}
