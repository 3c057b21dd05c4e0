/*
 * A view contract with one callback that shows a door notice from a named source.
 */
package app.door.view;

import com.eltenor.tenement.base.architecture.base.BaseView;

public interface DoorNoticeView extends BaseView {

    /**
     * 门禁通知
     *
     * @param noticeFrom 门禁名称
     */
    void showDoorNotice(String noticeFrom);
}
