package app.household.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface MemberAddView extends Destroyable {
    void loadHouseInfo(Long roomId);

    void loadMembers(Long roomId, int pageNum, String keyword, boolean isShow);

    /**
     * Both are Longs, so swapping them compiles without complaint. Keep the argument order
     * consistent.
     */
    void updateValidDate(Long roomId, Long validDate);
}
