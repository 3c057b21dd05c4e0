package app.household.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface MemberEditView extends Destroyable {
    void showMemberDeleted(Integer num);

    void showMemberLoaded(Integer num);

    /**
     * Both ids are boxed and may be null. The boolean travels with the saved result.
     */
    void showMemberSaved(Integer num, boolean z, Long l);
}
