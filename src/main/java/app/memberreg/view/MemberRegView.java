/*
 * Callbacks for one MemberRegRecord screen: showing and hiding loading, an offline flag with a
 * modify time, an error message, and a result with create flag and reason.
 */
package app.memberreg.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.memberreg.MemberRegRecord;

public interface MemberRegView extends BaseView {
    void showLoading();
    void hideLoading();

    void showRegisterStatus(boolean isOffline, String itemModifyTime);

    void showRegisterError(String message);
    void showRegisterResult(boolean isCreate, Integer reason, Long id, String bizKey);

    void showRecord(MemberRegRecord record);
}
