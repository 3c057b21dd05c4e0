/*
 * Callbacks for member registration: records and their errors, register-type tabs, a loading page
 * and audit results.
 */
package app.household.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.memberreg.MemberRegRecord;

import java.util.List;

import model.TabInfo;

public interface MemberRegView extends BaseView {
    void showLoadingPage();

    /**
     * The audit result carries the ids and whether a device sync applies, alongside the message.
     */
    void showAuditSuccess(boolean isSyncDevice, Integer peopleId, Long punitId, String msg);

    void showRegError(String code, String msg);

    void showRegRecords(List<MemberRegRecord> data);

    void showRegResult(boolean success, String code, String msg);

    void showRegRecordsError(String code, String msg);

    void showRegisterTypes(List<TabInfo> tabTitles);
}
