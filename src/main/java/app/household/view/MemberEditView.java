package app.household.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface MemberEditView extends Destroyable {
    void showMemberDeleted(Integer peopleId);

    void showMemberLoaded(Integer peopleId);

    /**
     * peopleId and validDate are boxed and may be null. The boolean travels with the saved result.
     */
    void showMemberSaved(Integer peopleId, boolean isValidRoom, Long validDate);
}
