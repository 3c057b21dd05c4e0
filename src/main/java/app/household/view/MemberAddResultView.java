package app.household.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface MemberAddResultView extends Destroyable {
    void showAddOutcome(Long l, int i, String str, boolean z);

    /**
     * The index is a primitive int, so unlike the boxed ids it can never be null.
     */
    void showMemberIndex(int i);
}
