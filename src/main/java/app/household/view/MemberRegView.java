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
    void showRegDetail(boolean z, Integer num, Long l, String str);

    void showRegError(String str, String str2);

    void showRegRecords(List<MemberRegRecord> list);

    void showRegResult(boolean z, String str, String str2);

    void showRegWarning(String str, String str2);

    void showRegisterTypes(List<TabInfo> list);
}
