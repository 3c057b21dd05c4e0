package app.household.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface MemberEditView extends Destroyable {
    void deleteMember(Integer peopleId);

    void loadMember(Integer peopleId);

    /**
     * peopleId and validDate are boxed and may be null. The boolean travels with the saved result.
     */
    void updateValidDate(Integer peopleId, boolean isValidRoom, Long validDate);
}
