/*
 * A destroyable view that receives an owner's title and id.
 */
package ui.monitoring;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface SecondaryOwnerView extends Destroyable {
    void onOwnerResult(String title, Long ownerId);
}
