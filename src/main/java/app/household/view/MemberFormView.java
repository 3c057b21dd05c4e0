package app.household.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface MemberFormView extends Destroyable {
    /**
     * The ids are boxed and may be null. The boolean comes first here but last in
     * showSubmitResult.
     */
    void showDeleteResult(boolean z, Integer num, Long l, String str);

    void showSubmitResult(Integer num, Integer num2, String str, boolean z);

    void showSubmitted();
}
