package app.household.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface MemberFormView extends Destroyable {
    /**
     * The ids are boxed and may be null. The boolean comes first here but last in
     * loadRegRecords.
     */
    void auditApplication(boolean accept, Integer id, Long punitId, String remark);

    void loadRegRecords(Integer page, Integer state, String keyword, boolean showLoading);

    void loadRegStates();
}
