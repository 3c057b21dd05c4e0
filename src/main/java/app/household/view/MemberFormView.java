package app.household.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface MemberFormView extends Destroyable {
    /**
     * The ids are boxed and may be null. The boolean comes first here but last in
     * showSubmitResult.
     */
    void showDeleteResult(boolean accept, Integer id, Long punitId, String remark);

    void showSubmitResult(Integer page, Integer state, String keyword, boolean showLoading);

    void showSubmitted();
}
