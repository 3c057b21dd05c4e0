package app.dtd.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Single action that cancels the order with the given id.
 */
public interface DtdCancelView extends Destroyable {
    void cancelOrder(Long orderId);
}
