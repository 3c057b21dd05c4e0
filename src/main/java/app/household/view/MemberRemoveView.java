/*
 * One action: load house information for a building id.
 */
package app.household.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface MemberRemoveView extends Destroyable {
    void loadHouseInfo(Long burId);
}
