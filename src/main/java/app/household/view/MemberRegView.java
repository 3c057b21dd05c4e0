package app.household.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.memberreg.MemberRegRecord;

import java.util.List;

import model.TabInfo;

public interface MemberRegView extends BaseView {
    void clearRegRecords();

    /**
     * The argument order is boolean, Integer, Long, String, and the boxed ids may be null.
     * Register types are delivered separately from records.
     */
    void showRegDetail(boolean isSyncDevice, Integer peopleId, Long punitId, String msg);

    void showRegError(String code, String msg);

    void showRegRecords(List<MemberRegRecord> data);

    void showRegResult(boolean success, String code, String msg);

    void showRegWarning(String code, String msg);

    void showRegisterTypes(List<TabInfo> tabTitles);
}
