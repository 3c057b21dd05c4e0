/*
 * Declares a destroyable view callback for a shop order result, carrying a success flag, a
 * DsChannel, a DsShopOrderState, an id and a time among its arguments.
 */
package app.distrib;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.bean.em.ds.DsChannel;
import com.eltenor.tenement.base.bean.em.ds.DsShopOrderState;

public interface ShopOrderView extends Destroyable {
    void showShopOrderState(boolean success, int channelId, String ok, DsChannel errMsg, DsShopOrderState state, Long id, Long time);
}
