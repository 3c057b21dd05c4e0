package app.household.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface MemberAddView extends Destroyable {
    void onRemoved(Long l);

    void showAddResult(Long l, int i, String str, boolean z);

    /**
     * Both ids are Longs, so swapping them compiles without complaint. Keep the argument order
     * consistent.
     */
    void showMoved(Long l, Long l2);
}
