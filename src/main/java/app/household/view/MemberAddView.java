package app.household.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface MemberAddView extends Destroyable {
    void loadHouseInfo(Long l);

    void loadMembers(Long l, int i, String str, boolean z);

    /**
     * Both ids are Longs, so swapping them compiles without complaint. Keep the argument order
     * consistent.
     */
    void updateValidDate(Long l, Long l2);
}
