package app.household.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface MemberAddResultView extends Destroyable {
    void searchMembers(Long roomId, int pageNum, String keyword, boolean isShow);

    /**
     * The id is a primitive int, so unlike the boxed ids it can never be null.
     */
    void deleteMember(int peopleId);
}
